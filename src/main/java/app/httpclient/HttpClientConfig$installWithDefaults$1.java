/*
 * No-op plugin configuration that installWithDefaults$default substitutes when the caller omits
 * configure; a single shared INSTANCE is reused, and invoke only null-checks its argument before
 * returning Unit.
 */
package app.httpclient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default plugin configuration: changes nothing.
final class HttpClientConfig$installWithDefaults$1 extends Lambda implements Function1 {
    public static final HttpClientConfig$installWithDefaults$1 INSTANCE = new HttpClientConfig$installWithDefaults$1();

    HttpClientConfig$installWithDefaults$1() {
        super(1);
    }

    public final void apply(Object $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
    }

    @Override
    public Object invoke(Object o) {
        apply(o);
        return Unit.INSTANCE;
    }
}
