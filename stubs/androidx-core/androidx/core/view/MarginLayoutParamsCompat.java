// Stand-in for androidx.core.view.MarginLayoutParamsCompat (AndroidX Core; not served): forwards to the
// platform calls. Flexbox's FlexboxLayout (served AAR) calls it.
package androidx.core.view;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
    private MarginLayoutParamsCompat() {
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }
}
