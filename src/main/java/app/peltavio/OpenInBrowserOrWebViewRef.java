/*
 * Turns a bound TabletHomeContentFragment into a Kotlin function of two strings; invoke forwards
 * the URL and item type to openUrl and yields Unit.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OpenInBrowserOrWebViewRef extends FunctionReferenceImpl implements Function2 {
    OpenInBrowserOrWebViewRef(Object receiver) {
        super(2, receiver, TabletHomeContentFragment.class, "openInBrowserOrWebView", "openInBrowserOrWebView(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        forward((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    /**
     * A null in either string stops the call here; openUrl treats only an item type of exactly
     * "webview" as in-app.
     */
    public final void forward(String p0, String p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((TabletHomeContentFragment) this.receiver).openUrl(p0, p1);
    }
}
