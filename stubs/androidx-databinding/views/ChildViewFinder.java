// Renamed name of androidx.viewbinding.ViewBindings as generated view bindings call it.
package views;

import android.view.View;

public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
