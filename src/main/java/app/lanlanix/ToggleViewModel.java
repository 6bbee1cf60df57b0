/*
 * Keeps one Boolean visibility flag, starting as true, behind a read-only LiveData view;
 * setVisibility writes it with setValue, which must run on the main thread.
 */
package app.lanlanix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ToggleViewModel extends ViewModel {
    private final MutableLiveData<Boolean> visibilityState = new MutableLiveData<>(true);
    private final LiveData<Boolean> visibility;
    public ToggleViewModel() {
        this.visibility = visibilityState;
    }
    public final LiveData<Boolean> getVisibility() {
        return visibility;
    }
    public final void setVisibility(boolean visible) {
        visibilityState.setValue(visible);
    }
}
