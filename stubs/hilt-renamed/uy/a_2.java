// Renamed name of dagger.hilt.android.internal.managers.ActivityComponentManager (b = getSavedStateHandleHolder).
package uy;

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
