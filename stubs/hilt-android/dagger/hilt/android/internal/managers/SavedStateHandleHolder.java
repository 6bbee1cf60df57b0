// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): holds the SavedStateHandle that the activity-retained component hands to view models,
// and the activity's default creation extras that the Hilt activity bases hand in after onCreate.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateHandleHolder {
    private SavedStateHandle handle;
    private CreationExtras extras;

    public SavedStateHandle getSavedStateHandle() {
        if (handle == null) {
            handle = new SavedStateHandle();
        }
        return handle;
    }

    /** The activity is gone for good. */
    public void clear() {
        extras = null;
        handle = null;
    }

    /** No creation extras have been handed in yet. */
    public boolean isInvalid() {
        return extras == null;
    }

    /** The activity's default creation extras, kept for the retained component. */
    public void setExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
