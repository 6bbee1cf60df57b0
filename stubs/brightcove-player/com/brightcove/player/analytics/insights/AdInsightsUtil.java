// Stand-in for the Brightcove player SDK's ad insight helpers (com.brightcove.player.analytics.insights).
package com.brightcove.player.analytics.insights;

import android.graphics.Rect;
import android.view.View;

public final class AdInsightsUtil {
    private AdInsightsUtil() {
    }

    /** Whether the view showing the ad is on screen (shown, with some of it visible). */
    public static boolean isAdDisplayContainerShown(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    public static double millisToSeconds(long millis) {
        return millis / 1000.0;
    }
}
