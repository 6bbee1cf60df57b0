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
}
