/*
 * Loads native-lib when the class initializes, so the single instance's native YouTube API key
 * lookup can run.
 */
package com.sylavel.handset.utils;

public final class ApiKeyUtils {

    public static final ApiKeyUtils instance = new ApiKeyUtils();

    static {
        System.loadLibrary("native-lib");
    }

    private ApiKeyUtils() {
    }

    public final native String getYoutubeApiKey(String str);
}
