// Renamed package of dagger.hilt.android.internal.lifecycle.HiltViewModelFactory's entry point.
package ty;

public final class HiltViewModelFactory {
    private HiltViewModelFactory() {
    }

    public interface ViewModelFactoriesEntryPoint extends
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
