package webembed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

/**
 * Shows an embed's web layout (kept by its view model across recompositions) inside a composable row,
 * in the compiled composable form the live blog's rows call. A layout still attached to a row that left
 * the list is taken off it first, since a view has one parent.
 */
public final class EmbeddedFrameLayoutKt {
    private EmbeddedFrameLayoutKt() {
    }

    /** Bit 0 of defaults: the modifier is left out. */
    public static final void EmbeddedFrameLayout(Modifier modifier, FrameLayout layout, Composer composer, int changed, int defaults) {
        Modifier rowModifier = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        AndroidView_androidKt.AndroidView(context -> {
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            return layout;
        }, rowModifier, null, composer, 0, 4);
    }
}
