/*
 * Carries an OkHttp Response in a Kotlin coroutine context as a context element. The constructor
 * rejects a null response and stores only the rebuilt copy from stripBodies. fold, get, plus and
 * minusKey defer to the standard element behavior, which finds this element through the shared KEY
 * returned by getKey.
 */
package app.http;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

/**
 * Holds a body-free copy of a response so it can sit in a CoroutineContext under KEY.
 */
public final class ResponseStripper implements CoroutineContext.Element {
    /**
     * One shared key instance that every ResponseStripper reports from getKey, so a context holds
     * at most one of them.
     */
    public static final Key KEY = new Key(null);
    /**
     * The same object as KEY, so looking up with either finds the element.
     */
    public static final Key DEFAULT_KEY = ResponseStripper.KEY;
    private final Response response;
    private final CoroutineContext.Key key;

    public ResponseStripper(Response response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.response = this.stripBodies(response);
        this.key = KEY;
    }

    // Copies the response without its body, doing the same for the cache and network responses.
    private final Response stripBodies(Response response) {
        // The builder starts from the original, so status, headers and request carry over, and
        // only the body and nested responses change.
        Response.Builder builder = response.newBuilder();
        if (response.body() != null) {
            builder.body(null);
        }

        Response cacheResponse = response.cacheResponse();
        if (cacheResponse != null) {
            // Nested responses go through the same method, so none keeps a body; recursion ends
            // where a nested reference is null.
            builder.cacheResponse(this.stripBodies(cacheResponse));
        }

        Response networkResponse = response.networkResponse();
        if (networkResponse != null) {
            builder.networkResponse(this.stripBodies(networkResponse));
        }

        Response stripped = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(stripped, "builder.build()");
        return stripped;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.Element.DefaultImpls.plus(this, other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    public static final class Key implements CoroutineContext.Key {
        private Key() {
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}
