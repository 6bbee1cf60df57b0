// Renamed name of dagger.hilt.android.internal.managers.ActivityComponentManager as BaseWhatsNewActivity uses it.
package managers;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class ComponentManager extends ActivityComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }
}
