// Renamed package of dagger.hilt.android.internal.managers.ViewComponentManager's entry points.
package uy;

public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    public interface ViewComponentBuilderEntryPoint extends
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint {
    }

    public interface ViewWithFragmentComponentBuilderEntryPoint extends
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    }
}
