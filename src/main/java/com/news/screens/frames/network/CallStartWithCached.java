/*
 * Turns a cached call and a network call into one stream that emits the cached result first and
 * then the network result only if it differs. callOkHttp and callNOkHttp wrap each Response for
 * callN and unwrap what it emits. callN gathers each source into a list sorted by URL and swallows
 * errors from the first source only. It drops a list whose etag key matches the previous list's
 * key.
 */
package com.news.screens.frames.network;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class CallStartWithCached {

    /**
     * Static, so every instance and thread shares it; each missing etag takes the next value, so a
     * key built from it never repeats.
     */
    private static final AtomicLong uniqueEtagGenerator = new AtomicLong(0);

    /**
     * @param network    network call, emitted after {@code connection}
     * @param connection call emitted first; its errors are logged and skipped
     * @return the first response of each distinct result
     */
    public Observable<Response> callOkHttp(Observable<Response> network,
                                           Observable<Response> connection) {
        // Keeps only the first response of each emitted list.
        return callNOkHttp(network, connection)
                .map(responseWrappers -> responseWrappers.get(0));
    }

    public Observable<List<Response>> callNOkHttp(Observable<Response> network,
                                                  Observable<Response> connection) {
        return callN(
                network.map(ResponseWrapperOkHttp::new),
                connection.map(ResponseWrapperOkHttp::new)
        )
                .map(responseWrappers -> Stream.of(responseWrappers)
                        .map(ResponseWrapper::okHttpResponse)
                        .collect(Collectors.toList()));
    }


    public <R> Observable<List<ResponseWrapper<R>>> callN(
            Observable<ResponseWrapper<R>> network,
            Observable<ResponseWrapper<R>> connection) {
        // connection is subscribed first, and concatWith subscribes to network only after
        // connection completes or its error is swallowed; errors from network are not caught and
        // reach the subscriber.
        return connection
                .toSortedList(compareResponseByUrl)
                .toObservable()
                .onErrorResumeNext(e -> {
                    Timber.e(e);
                    return Observable.empty();
                })
                .concatWith(network
                        .toSortedList(compareResponseByUrl)
                        .toObservable())
                // The key of each list is the concatenation of its responses' etags
                // (or a unique number for a response without one), so a list is only
                // emitted when it differs from the previous one.
                .distinctUntilChanged((previous, current) -> {
                    // Example: cached etags "a" and "b" give key "ab"; a network list whose key is
                    // also "ab" is dropped. A response without an etag gets a fresh number each
                    // time, so its list never matches.
                    boolean same = etagKey(previous).equals(etagKey(current));
                    if (same) {
                        // Only the dropped list is closed, because no subscriber will receive it;
                        // the previous list was already emitted and is left to whoever got it.
                        closeAll(current);
                    }
                    return same;
                });
    }

    private <R> String etagKey(List<ResponseWrapper<R>> responseWrappers) {
        return Stream.of(responseWrappers)
                .reduce("", (s, response) -> s + etagOrUniqueNumber(
                        response
                                .okHttpResponse()
                                .headers()
                                .get("etag")));
    }

    private static <R> void closeAll(List<ResponseWrapper<R>> responseWrappers) {
        for (ResponseWrapper<R> wrapper : responseWrappers) {
            Response response = wrapper.okHttpResponse();
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }
    }

    private String etagOrUniqueNumber(String etag) {
        return etag == null ? "NcEtag" + Long.toString(uniqueEtagGenerator.incrementAndGet()) : etag;
    }

    private static Optional<String> urlOf(ResponseWrapper responseWrapper) {
        return Optional.ofNullable(responseWrapper)
                .map(ResponseWrapper::okHttpResponse)
                .map(Response::request)
                .map(Request::url)
                .map(HttpUrl::toString);
    }

    private static Comparator<ResponseWrapper> compareResponseByUrl = (o1, o2) ->
            urlOf(o1).orElse(o1.toString())
                    .compareTo(urlOf(o2).orElse(o1.toString()));

}
