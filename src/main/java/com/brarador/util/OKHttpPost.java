/*
 * Sends a JSON body in a blocking POST through one shared OkHttp client and returns the response
 * text.
 */
package com.brarador.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OKHttpPost {
    private static final OkHttpClient client = new OkHttpClient();

    public static String Post(String url, String json) {
        try {
            // Any IOException becomes an empty string, so callers cannot tell a network failure
            // apart from an empty reply.
            return doPostRequest(url, json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String doPostRequest(String url, String json) throws IOException {
        RequestBody body = RequestBody.create(
                json.getBytes("UTF-8"),
                MediaType.parse("application/json")
        );
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // execute blocks the calling thread, so this must run off Android's main thread. The body
        // is returned whatever the HTTP status, and try-with-resources closes the response after
        // reading it.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
