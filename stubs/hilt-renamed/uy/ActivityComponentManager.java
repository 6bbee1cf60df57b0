// Renamed package of dagger.hilt.android.internal.managers.ActivityComponentManager's entry point.
package uy;

public final class ActivityComponentManager {
    private ActivityComponentManager() {
    }

    public interface ActivityComponentBuilderEntryPoint extends
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}
