/*
 * Value wrapper around one WebViewMetaData. Two instances are equal when their wrapped values are
 * equal or both null, the hash is the wrapped value's hash or 0, and toString shows the wrapped
 * value.
 */
package app.webview2;

import app.webview.WebViewMetaData;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewUIMetaData {

    private final WebViewMetaData webViewMetaData;

    public WebViewUIMetaData(WebViewMetaData webViewMetaData) {
        this.webViewMetaData = webViewMetaData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WebViewUIMetaData)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.webViewMetaData, ((WebViewUIMetaData) other).webViewMetaData)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        WebViewMetaData metaData = this.webViewMetaData;

        // Returning 0 for null keeps hashCode consistent with equals treating two nulls as equal.
        return metaData == null ? 0 : metaData.hashCode();
    }

    @Override
    public String toString() {
        return "WebViewUIMetaData(webViewMetaData=" + this.webViewMetaData + ")";
    }
}
