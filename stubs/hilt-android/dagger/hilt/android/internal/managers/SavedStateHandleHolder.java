// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): holds the SavedStateHandle that the activity-retained component hands to view models.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.SavedStateHandle;

public final class SavedStateHandleHolder {
    private SavedStateHandle handle;

    public SavedStateHandle getSavedStateHandle() {
        if (handle == null) {
            handle = new SavedStateHandle();
        }
        return handle;
    }

    public void clear() {
        handle = null;
    }
}
