/*
 * Immutable settings for opening a page in a WebView. It holds a URL, a capId, cookie values, a
 * JavaScript string, three switches and a screen title. It behaves as a value type: equals,
 * hashCode and toString all cover the same eight fields in the same order. A new field must be
 * added to all three so that equal objects keep equal hashes.
 */
package app.webview;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewMetaData {
    private final String capId;
    /**
     * The list reference is stored as passed, so a caller that later mutates that list changes
     * this object's equality and hash.
     */
    private final List<String> cookieValues;
    private final boolean isDomStorageEnabled;
    private final boolean isJavascriptEnabled;
    private final boolean isMultipleWindowsSupported;
    private final String javaScript;
    private final String screenTitle;
    private final String url;

    public WebViewMetaData(String url, String capId, List<String> cookieValues, String javaScript, boolean isDomStorageEnabled, boolean isJavascriptEnabled, boolean isMultipleWindowsSupported, String screenTitle) {
        this.url = url;
        this.capId = capId;
        this.cookieValues = cookieValues;
        this.javaScript = javaScript;
        this.isDomStorageEnabled = isDomStorageEnabled;
        this.isJavascriptEnabled = isJavascriptEnabled;
        this.isMultipleWindowsSupported = isMultipleWindowsSupported;
        this.screenTitle = screenTitle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewMetaData)) {
            return false;
        }
        WebViewMetaData webViewMetaData = (WebViewMetaData) obj;
        // Strings and the cookie list compare by content through Intrinsics.areEqual, which also
        // treats two nulls as equal; the three flags compare with ==.
        return Intrinsics.areEqual(this.url, webViewMetaData.url) && Intrinsics.areEqual(this.capId, webViewMetaData.capId) && Intrinsics.areEqual(this.cookieValues, webViewMetaData.cookieValues) && Intrinsics.areEqual(this.javaScript, webViewMetaData.javaScript) && this.isDomStorageEnabled == webViewMetaData.isDomStorageEnabled && this.isJavascriptEnabled == webViewMetaData.isJavascriptEnabled && this.isMultipleWindowsSupported == webViewMetaData.isMultipleWindowsSupported && Intrinsics.areEqual(this.screenTitle, webViewMetaData.screenTitle);
    }

    public int hashCode() {
        String url = this.url;
        // Uses the usual multiply-by-31 fold over the fields in constructor order, with null
        // adding 0 and each flag adding Boolean.hashCode (1231 for true, 1237 for false). Take
        // every reference null and every flag false. The four references give 0, then (0+1237)*31
        // = 38347, (38347+1237)*31 = 1227104 and (1227104+1237)*31 = 38078571. Adding 0 for
        // screenTitle leaves 38078571.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        String capId = this.capId;
        int hashCode2 = (hashCode + (capId == null ? 0 : capId.hashCode())) * 31;
        List<String> cookieValues = this.cookieValues;
        int hashCode3 = (hashCode2 + (cookieValues == null ? 0 : cookieValues.hashCode())) * 31;
        String javaScript = this.javaScript;
        int hashCode4 = (((((((hashCode3 + (javaScript == null ? 0 : javaScript.hashCode())) * 31) + Boolean.hashCode(this.isDomStorageEnabled)) * 31) + Boolean.hashCode(this.isJavascriptEnabled)) * 31) + Boolean.hashCode(this.isMultipleWindowsSupported)) * 31;
        String screenTitle = this.screenTitle;
        return hashCode4 + (screenTitle != null ? screenTitle.hashCode() : 0);
    }

    public String toString() {
        String url = this.url;
        String capId = this.capId;
        List<String> cookieValues = this.cookieValues;
        String javaScript = this.javaScript;
        boolean isDomStorageEnabled = this.isDomStorageEnabled;
        boolean isJavascriptEnabled = this.isJavascriptEnabled;
        boolean isMultipleWindowsSupported = this.isMultipleWindowsSupported;
        String screenTitle = this.screenTitle;
        // The text is labelled NAWebViewMetaData, not the class name, so anything matching on this
        // output must expect that label.
        return "NAWebViewMetaData(url=" + url + ", capId=" + capId + ", cookieValues=" + cookieValues + ", javaScript=" + javaScript + ", isDomStorageEnabled=" + isDomStorageEnabled + ", isJavascriptEnabled=" + isJavascriptEnabled + ", isMultipleWindowsSupported=" + isMultipleWindowsSupported + ", screenTitle=" + screenTitle + ")";
    }
}
