/*
 * No-op engine configuration used as HttpClientConfig's initial engineConfig; one shared INSTANCE
 * serves every config, and invoke casts its argument to HttpClientEngineConfig before the null
 * check in apply.
 */
package app.httpclient;

import io.ktor.client.engine.HttpClientEngineConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default engine configuration: leaves the engine config unchanged.
final class HttpClientConfig$engineConfig$1 extends Lambda implements Function1 {
    public static final HttpClientConfig$engineConfig$1 INSTANCE = new HttpClientConfig$engineConfig$1();

    HttpClientConfig$engineConfig$1() {
        super(1);
    }

    public final void apply(HttpClientEngineConfig $this$null) {
        // A null argument throws here; otherwise nothing changes.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
    }

    @Override
    public Object invoke(Object o) {
        apply((HttpClientEngineConfig) o);
        return Unit.INSTANCE;
    }
}
