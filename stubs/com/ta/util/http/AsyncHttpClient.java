// Stand-in for the ThinkAndroid framework's HTTP client (com.ta.util.http.AsyncHttpClient). This app
// only has it injected (@TAInject) and never calls it (its requests go through OkHttpHelper), so
// the stand-in has no members beyond the constructor that injection uses.
package com.ta.util.http;

public class AsyncHttpClient {
}
