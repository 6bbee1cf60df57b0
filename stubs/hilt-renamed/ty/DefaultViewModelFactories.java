// Renamed package of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories' entry points.
package ty;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public interface ActivityEntryPoint extends
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
    }

    public interface FragmentEntryPoint extends
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    }
}
