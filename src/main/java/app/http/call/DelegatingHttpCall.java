package app.http.call;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards method, attributes, coroutine context, content, headers and URL to origin on every read, so they
 * are not copied at construction. getCall reports the wrapping call instead, so code that walks
 * from this request reaches the replacement call.
 */
public final class DelegatingHttpCall implements HttpRequest {
    private final HttpClientCall call;
    private final HttpRequest origin;

    public DelegatingHttpCall(HttpClientCall call, HttpRequest origin) {
        super();
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.call = call;
        this.origin = origin;
    }

    @Override
    public HttpMethod getMethod() {
        return this.origin.getMethod();
    }

    @Override
    public Attributes getAttributes() {
        return this.origin.getAttributes();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.origin.getCoroutineContext();
    }

    @Override
    public OutgoingContent getContent() {
        return this.origin.getContent();
    }

    @Override
    public Headers getHeaders() {
        return this.origin.getHeaders();
    }

    @Override
    public Url getUrl() {
        return this.origin.getUrl();
    }

    @Override
    public HttpClientCall getCall() {
        // Returns the call given to the constructor, not origin's call.
        return this.call;
    }
}
