package app.httpclient;

import io.ktor.client.engine.HttpClientEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Closes the engine once the client's job has completed.
final class HttpClientBuilder$createClientWithFactory$1 extends Lambda implements Function1 {
    final HttpClientEngine engine;

    HttpClientBuilder$createClientWithFactory$1(HttpClientEngine engine) {
        super(1);
        this.engine = engine;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    /**
     * Runs whether the job completed normally, failed or was cancelled. cause is null on normal
     * completion and is not used.
     */
    public final void invoke(Throwable cause) {
        try {
            engine.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, including checked ones from close(), without wrapping it.
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
