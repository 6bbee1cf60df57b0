// Renamed name of dagger.hilt.android.internal.managers.ActivityComponentManager, as the second renaming map
// (n70/p70/m70) names it (b = getSavedStateHandleHolder).
package n70;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public final g_2 b() {
        return new g_2(getSavedStateHandleHolder());
    }
}
