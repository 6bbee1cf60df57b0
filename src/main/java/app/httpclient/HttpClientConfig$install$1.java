/*
 * Chains plugin configuration functions: HttpClientConfig.install stores one of these per plugin
 * key, wrapping whatever was stored before, so repeated installs run every configure block oldest
 * first.
 */
package app.httpclient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Runs the previously registered plugin configuration, if any, then the new one.
final class HttpClientConfig$install$1 extends Lambda implements Function1 {
    final Function1 previous;
    final Function1 configure;

    HttpClientConfig$install$1(Function1 previous, Function1 configure) {
        super(1);
        this.previous = previous;
        this.configure = configure;
    }

    public final void apply(Object $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Function1 function = previous;
        // previous is null on the first install for a key; after install(P, A) then install(P, B),
        // the stored function runs A, then B.
        if (function != null) {
            function.invoke($this$null);
        }
        configure.invoke($this$null);
    }

    @Override
    public Object invoke(Object o) {
        apply(o);
        return Unit.INSTANCE;
    }
}
