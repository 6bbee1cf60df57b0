package app.http.progress;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.GlobalScope;

import io.ktor.client.content.ProgressListener;
import io.ktor.client.utils.ByteChannelUtilsKt;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response wrapper that forwards all metadata to the delegate and exposes its body as a readable
 * channel.
 */
public final class ProgressObservingResponse extends OutgoingContent.ReadChannelContent {
    private final CoroutineContext callContext;
    private final ByteReadChannel content;
    private final OutgoingContent delegate;
    private final ProgressListener listener;

    public ProgressObservingResponse(OutgoingContent delegate, CoroutineContext callContext, ProgressListener listener) {
        super();
        ByteReadChannel source;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.callContext = callContext;
        this.listener = listener;
        // Normalizes the four delegate kinds into a single readable source up front, so readFrom() never
        // branches on them.
        if(delegate instanceof OutgoingContent.ByteArrayContent){
            byte[] bytes = ((OutgoingContent.ByteArrayContent)delegate).bytes();
            source = ByteChannelCtorKt.ByteReadChannel(bytes, 0, bytes.length);
        }
        else if(delegate instanceof OutgoingContent.NoContent){
            // A delegate with no content is given the empty channel.
            source = ByteReadChannel.Companion.getEmpty();
        }
        else if(delegate instanceof OutgoingContent.ReadChannelContent){
            source = ((OutgoingContent.ReadChannelContent)delegate).readFrom();
        }
        else if(delegate instanceof OutgoingContent.WriteChannelContent){
            // A writer coroutine in the call's context writes the body into a channel as it is read.
            OutgoingContent.WriteChannelContent writeContent = (OutgoingContent.WriteChannelContent)delegate;
            source = ByteWriteChannelOperationsKt.writer(GlobalScope.INSTANCE, callContext, true,
                    (scope, continuation) -> writeContent.writeTo(scope.getChannel(), continuation)).getChannel();
        }
        else
            throw new NoWhenBranchMatchedException();

        this.content = source;
        this.delegate = delegate;
    }

    @Override
    public Long getContentLength() {
        return this.delegate.getContentLength();
    }

    @Override
    public ContentType getContentType() {
        return this.delegate.getContentType();
    }

    @Override
    public Headers getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public HttpStatusCode getStatus() {
        return this.delegate.getStatus();
    }

    // Wraps the delegate's body so that reading it reports progress to the listener.
    @Override
    public ByteReadChannel readFrom() {
        // Each call builds a new wrapper over the same content, using the content length as the expected length,
        // which may be null. Since the source is shared, the body can only be consumed once.
        return ByteChannelUtilsKt.observable(this.content, this.callContext, this.getContentLength(), this.listener);
    }
}
