/*
 * Sends POST requests through one shared OkHttpClient, carrying either a JSON string or a JPEG
 * bitmap plus a text part as a multipart form. Both build a body and go through post, which
 * enqueues the call and maps the outcome to HttpCallback. A successful reply hands over the body
 * text, any other reply gives "code message", and a transport error gives the exception's message.
 */
package com.brarador.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp 异步请求，回调在 OkHttp 的线程上执行
 */
public class OkHttpHelper {
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType JPEG = MediaType.get("image/jpeg");

    public static void postJson(String url, String json, HttpCallback cb) {
        post(url, RequestBody.create(json, JSON), cb);
    }

    /** multipart/form-data：图片（file, face.jpg）和 desc（JSON 文本） */
    public static void PostBitmapAsync(String url, Bitmap bitmap, String desc, HttpCallback cb) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Quality 100 keeps full detail, and the whole JPEG is held in memory, so a large bitmap
        // makes a large request.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "face.jpg", RequestBody.create(os.toByteArray(), JPEG))
                .addFormDataPart("desc", desc)
                .build();
        post(url, body, cb);
    }

    private static void post(String url, RequestBody body, HttpCallback cb) {
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                cb.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response after the body is read or the error is
                // reported, releasing the connection.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        cb.onSuccess(r.body().string());
                    } else {
                        cb.onFailure(r.code() + " " + r.message());
                    }
                }
            }
        });
    }
}
