/*
 * Wraps a blocking OkHttp call in an Observable that runs the request again on each subscription,
 * on the subscribing thread.
 */
package com.news.screens.frames.network;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 *  turn okhttp3 request into rx observable
 */

public class ObservableFromOkHttpRequest {

    public static final ObservableFromOkHttpRequest INSTANCE = new ObservableFromOkHttpRequest();

    public Observable<Response> call(OkHttpClient okHttpClient,
                                     Request request) {
        return Observable.create((ObservableEmitter<Response> e) -> {
            try {
                // execute() blocks until the response arrives or an IOException is thrown.
                Response response = okHttpClient.newCall(request).execute();

                if (!e.isDisposed()) {
                    // A non-success status becomes an OkHttpException; the onComplete that follows
                    // is ignored by RxJava, since the stream has already ended.
                    if (response.isSuccessful())
                        e.onNext(response);
                    else
                        e.onError(new OkHttpException(response));

                    e.onComplete();
                } else {
                    // No subscriber remains to receive the response, so it is closed here.
                    response.close();
                }

            } catch (IOException ex) {
                if (!e.isDisposed()) {
                    e.onError(ex);
                }
            }
        });
    }
}
