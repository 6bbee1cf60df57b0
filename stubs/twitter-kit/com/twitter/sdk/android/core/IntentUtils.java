// Stand-in for the Twitter Kit's intent helper (com.twitter.sdk.android.core.IntentUtils): starts
// an intent only when some activity handles it.
package com.twitter.sdk.android.core;

import android.content.Context;
import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static boolean safeStartActivity(Context context, Intent intent) {
        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
