/*
 * Wraps a layout's root view with no child lookups; bind rejects a null view with a
 * NullPointerException whose message is "rootView".
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class RootViewBinding {
    @NonNull
    private final View rootView;

    private RootViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static RootViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RootViewBinding((View)rootView);
    }
}
