/*
 * Maps navigation web view arguments to WebViewMetaData by passing the URL, cap id, cookies,
 * scripts, the three flags and the screen title in constructor order.
 */
package webview;

import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs;

import kotlin.jvm.internal.Intrinsics;
import app.webview.WebViewMetaData;

public abstract class WebViewArgsKt {
    public static final WebViewMetaData toWebViewParams(NAWebViewArgs args) {
        Intrinsics.checkNotNullParameter(args, "<this>");
        return new WebViewMetaData(args.getWebUrl(), args.getCapId(), args.getCookieValues(), args.getJavaScripts(), args.getEnableDomStorage(), args.getEnableJavaScript(), args.getSupportMultiWindows(), args.getScreenTitle());
    }
}
