// Renamed package of dagger.hilt.android.internal.managers.FragmentComponentManager's entry point.
package uy;

public final class FragmentComponentManager {
    private FragmentComponentManager() {
    }

    public interface FragmentComponentBuilderEntryPoint extends
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }
}
