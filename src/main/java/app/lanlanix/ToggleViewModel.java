package app.lanlanix;

import androidx.lifecycle.ViewModel;

/**
 * Holds a single visibility flag that is visible until changed.
 */
public final class ToggleViewModel extends ViewModel {
    private final androidx.lifecycle.k0_2 visibilityState = new androidx.lifecycle.k0_2(true);
    private final androidx.lifecycle.f0_2 visibility;
    public ToggleViewModel() {
        // Exposes the same holder through a narrower type, so only setVisibility can change it.
        this.visibility = visibilityState;
    }
    public final androidx.lifecycle.f0_2 getVisibility() {
        return visibility;
    }
    public final void setVisibility(boolean visible) {
        visibilityState.r(visible);
    }
}
