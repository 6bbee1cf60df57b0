/*
 * Chooses the API key from the stored environment mode: SIT and UAT share one key, and every other
 * mode, including production, gets the other.
 */
package com.sylavel.handset.utils;

import android.content.Context;

public abstract class ApiKeyUtilsKt {


    public static final String getApiKey( Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        int envMode = AppPreferences.getEnvMode(context);
        boolean sitOrUatBuild = envMode == AppEnvironment.SIT.getValue() ||
                envMode == AppEnvironment.UAT.getValue();
        if (sitOrUatBuild) {
            return "YOUR_SIT_API_KEY";
        } else {
            return "YOUR_PROD_API_KEY";
        }
    }
}
