// Stands for androidx.compose.material.IconButtonKt under the renamed package i0 (i0.IconButtonKt): IconButton(onClick,
// modifier, enabled, interactionSource, content) with its default mask, as i0.d1_2.a (the comments' ReplyScreenKt).
package i0;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class IconButtonKt {
    private IconButtonKt() {}

    public static void IconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int defaults) {
        d1_2.a(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
