package app.http;

import context.RequestContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

/**
 * Holds a body-free copy of a response so it can sit in a RequestContext under KEY.
 */
public final class ResponseStripper implements RequestContext.Element {
    public static final Key KEY = new Key(null);
    /**
     * Both constants are one Key instance, so lookups with either match.
     */
    public static final Key DEFAULT_KEY = ResponseStripper.KEY;
    private final Response response;
    private final RequestContext.Key key;

    public ResponseStripper(Response response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Storing only the stripped copy keeps a body's stream from being held by this element.
        this.response = this.stripBodies(response);
        this.key = KEY;
    }

    // Copies the response without its body, doing the same for the cache and network responses.
    private final Response stripBodies(Response response) {
        Response.Builder builder = response.newBuilder();
        if (response.body() != null) {
            // Only the body is cleared; headers, code and other fields stay as copied by
            // newBuilder.
            builder.body(null);
        }

        Response cacheResponse = response.cacheResponse();
        if (cacheResponse != null) {
            // Recurses into nested responses so no body survives anywhere in the chain.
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
        return RequestContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public RequestContext.Element get(RequestContext.Key key) {
        return RequestContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public RequestContext plus(RequestContext other) {
        return RequestContext.Element.DefaultImpls.plus(this, other);
    }

    @Override
    public RequestContext minusKey(RequestContext.Key key) {
        return RequestContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public RequestContext.Key getKey() {
        return this.key;
    }

    public static final class Key implements RequestContext.Key {
        private Key() {
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}
