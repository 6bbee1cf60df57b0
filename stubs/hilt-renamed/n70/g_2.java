// Renamed name of dagger.hilt.android.internal.managers.SavedStateHandleHolder (second renaming map):
// forwards to the activity's holder (a = clear, b = isInvalid, c = setExtras).
package n70;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class g_2 {
    private final SavedStateHandleHolder holder;
    private CreationExtras extras;

    public g_2(SavedStateHandleHolder holder) {
        this.holder = holder;
    }

    public void a() {
        extras = null;
        holder.clear();
    }

    public boolean b() {
        return extras == null;
    }

    public void c(CreationExtras extras) {
        this.extras = extras;
    }
}
