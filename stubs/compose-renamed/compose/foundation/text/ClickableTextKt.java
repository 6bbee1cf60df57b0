// Stands for androidx.compose.foundation.text.ClickableTextKt with its renamed members, for files that name the
// class itself (their import points here); see b0.e_2 (a = ClickableText with its default mask).
package compose.foundation.text;

@SuppressWarnings({"all"})
public final class ClickableTextKt {
    private ClickableTextKt() {}

    public static void a(Object text, androidx.compose.ui.Modifier modifier, Object style, boolean softWrap, int overflow,
            int maxLines, kotlin.jvm.functions.Function1 onTextLayout, kotlin.jvm.functions.Function1 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        b0.e_2.a(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer, changed, defaults);
    }

    /** The same under its real name (unnamed.CommentHyperLinkTextViewDuplicate). */
    public static void ClickableText(Object text, androidx.compose.ui.Modifier modifier, Object style, boolean softWrap,
            int overflow, int maxLines, kotlin.jvm.functions.Function1 onTextLayout, kotlin.jvm.functions.Function1 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        a(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer, changed, defaults);
    }
}
