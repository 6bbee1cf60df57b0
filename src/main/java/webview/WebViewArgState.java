/*
 * Holds the web view argument string, either read from saved state and passed through a
 * transformer, or given directly.
 */
package webview;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import app.transform.StringTransformer;

public final class WebViewArgState {
    private final String webViewArgs;

    public WebViewArgState(SavedStateHandle savedStateHandle, StringTransformer stringTransformer) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(stringTransformer, "stringDecoder");
        // Reads the value under key webViewArg. A missing or null value throws
        // IllegalStateException, and a non-String value fails at the cast below.
        Object webViewArg = savedStateHandle.get("webViewArg");
        if (webViewArg == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // The transformer's output, not the raw saved value, becomes the stored argument string.
        this.webViewArgs = stringTransformer.transform((String) webViewArg);
    }

    public WebViewArgState(String webViewArgs) {
        Intrinsics.checkNotNullParameter(webViewArgs, "webViewArgs");
        this.webViewArgs = webViewArgs;
    }

    public final String getWebViewArgs() {
        return this.webViewArgs;
    }
}
