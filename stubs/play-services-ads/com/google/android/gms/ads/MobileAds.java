// Stand-in for the Google Mobile Ads SDK's MobileAds (an ad service, not rebuilt): start-up is recorded and web
// views are registered; no ad is served. Only the members the project calls (a = initialize under the renamed name).
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

public class MobileAds {
    private static boolean sInitialized;

    public static void initialize(Context context) {
        sInitialized = true;
    }

    /** The older start-up, with the app's AdMob id. */
    public static void initialize(Context context, String applicationId) {
        initialize(context);
    }

    public static void a(Context context) {
        initialize(context);
    }

    public static void registerWebView(WebView webView) {
    }
}
