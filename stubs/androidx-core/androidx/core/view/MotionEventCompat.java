// Stand-in for androidx.core.view.MotionEventCompat: the called member only (SectionListAdapter's drag handle).
package androidx.core.view;

import android.view.MotionEvent;

public final class MotionEventCompat {
    private MotionEventCompat() {
    }

    /** The action without its pointer index bits. */
    public static int getActionMasked(MotionEvent event) {
        return event.getActionMasked();
    }
}
