/*
 * Clears the LinearLayout held in a Ref when its DisposableEffect leaves the composition.
 */
package app.compose.webview;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.node.Ref;

public final class LayoutDisposer implements DisposableEffectResult {
    final Ref $layoutRef;

    public LayoutDisposer(Ref layoutHolder) {
        this.$layoutRef = layoutHolder;
    }

    @Override
    public void dispose() {
        // The Ref stays null if the layout factory never ran, and then nothing is removed.
        ViewGroup linearLayout = (LinearLayout) this.$layoutRef.getValue();
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
    }
}
