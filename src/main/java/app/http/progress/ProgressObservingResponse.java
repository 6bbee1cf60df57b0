package app.http.progress;

import kotlin.coroutines.CoroutineContext;

import io.ktor.utils.io.d_2;
import io.ktor.utils.io.f_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import l20.q_2;

import oz.k_2;
import oz.v_2;

import pz.c_2;

/**
 * Response wrapper that forwards all metadata to the delegate and exposes its body as a readable
 * channel.
 */
public final class ProgressObservingResponse extends c_2.c_3{
    private final CoroutineContext callContext;
    private final f_2 content;
    private final c_2 delegate;
    private final q_2 listener;

    public ProgressObservingResponse(c_2 delegate, CoroutineContext callContext, q_2 listener) {
        super();
        f_2 source;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.callContext = callContext;
        this.listener = listener;
        // Normalizes the three delegate kinds into a single readable source up front, so e() never
        // branches on them.
        if(delegate instanceof c_2.a_2){
            source = d_2.b(((c_2.a_2)delegate).e());
        }
        else if(delegate instanceof c_2.b_2){
            // A b_2 delegate is given the empty channel from f_2.a_5.a().
            source = f_2.a_5.a();
        }
        else if(delegate instanceof c_2.c_3){
            source = ((c_2.c_3)delegate).e();
        }
        else
            throw new NoWhenBranchMatchedException();

        this.content = source;
        this.delegate = delegate;
    }

    @Override
    public Long a() {
        return this.delegate.a();
    }

    @Override
    public oz.b_2 b() {
        return this.delegate.b();
    }

    @Override
    public k_2 c() {
        return this.delegate.c();
    }

    @Override
    public v_2 d() {
        return this.delegate.d();
    }

    // Wraps the delegate's body so that reading it reports progress to the listener.
    @Override
    public f_2 e() {
        // Each call builds a new wrapper over the same content, using a() as the expected length,
        // which may be null. Since the source is shared, the body can only be consumed once.
        return mz.a_2.a(this.content, this.callContext, this.a(), this.listener);
    }
}
