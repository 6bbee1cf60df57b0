/*
 * Sends POST requests to CONFIG.BASE_URL plus a path through one shared OkHttpClient, with either
 * a JSON body made from a JSONObject or a prepared form body. Both entry points go through post,
 * which enqueues the call and passes the outcome to the OkHttp callback on OkHttp's thread.
 * CONFIG.BASE_URL is read each time a request is built, so it must be set before the first call.
 */
package com.helper;

import com.sellebex.CONFIG;
import com.tallalin.OkHttp;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the reader's requests to the edition server (CONFIG.BASE_URL plus a path) and answers
 * on OkHttp's thread.
 */
public class REST {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void postOkHttp(String path, JSONObject json, OkHttp callback) {
        post(path, RequestBody.create(json.toString(), JSON), callback);
    }

    public static void postOkForm(String path, RequestBody form, OkHttp callback) {
        post(path, form, callback);
    }

    private static void post(String path, RequestBody body, final OkHttp callback) {
        final Request request = new Request.Builder().url(CONFIG.BASE_URL + path).post(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed once the callback returns, so the callback must read the
                // body before then. Anything it throws goes to onFailure, wrapped in an
                // IOException if it is not one already.
                try (Response r = response) {
                    callback.onResponse(r);
                } catch (Exception e) {
                    callback.onFailure(request, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }
        });
    }
}
