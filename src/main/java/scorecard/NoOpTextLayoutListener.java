package scorecard;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x10.i0_2;

/**
 * Default onTextLayout for ScalableText. It only checks that the layout result is non-null and
 * does nothing else.
 */
final class NoOpTextLayoutListener extends Lambda implements l20.l_2 {
    public static final NoOpTextLayoutListener INSTANCE = new NoOpTextLayoutListener();

    NoOpTextLayoutListener() {
        super(1);
    }

    public final void onLayout(TextLayoutResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object layoutResult) {
        onLayout((TextLayoutResult) layoutResult);
        return i0_2.a;
    }
}
