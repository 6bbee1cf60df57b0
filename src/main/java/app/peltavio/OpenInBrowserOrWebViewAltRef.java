/*
 * Adapts a bound TabletHomeContentFragment to a two-argument Kotlin function that passes a URL and
 * an item type to openUrl and returns Unit.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OpenInBrowserOrWebViewAltRef extends FunctionReferenceImpl implements Function2 {
    OpenInBrowserOrWebViewAltRef(Object receiver) {
        super(2, receiver, TabletHomeContentFragment.class, "openInBrowserOrWebView", "openInBrowserOrWebView(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        forward((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    /**
     * Both strings must be non-null; openUrl uses the second to choose between the in-app web view
     * and the external browser.
     */
    public final void forward(String p0, String p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((TabletHomeContentFragment) this.receiver).openUrl(p0, p1);
    }
}
