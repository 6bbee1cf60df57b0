// Renamed name of dagger.hilt.android.internal.managers.SavedStateHandleHolder: forwards to the activity's holder.
package uy;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class g_2 {
    private final SavedStateHandleHolder holder;

    public g_2(SavedStateHandleHolder holder) {
        this.holder = holder;
    }

    public SavedStateHandle getSavedStateHandle() {
        return holder.getSavedStateHandle();
    }

    public void clear() {
        holder.clear();
    }

    private androidx.lifecycle.viewmodel.CreationExtras extras;

    /** clear (renamed a): the activity is gone for good. */
    public void a() {
        extras = null;
        holder.clear();
    }

    /** isInvalid (renamed b): no creation extras have been handed in yet. */
    public boolean b() {
        return extras == null;
    }

    /** setExtras (renamed c): the activity's default creation extras, kept for the retained component. */
    public void c(androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.extras = extras;
    }
}
