package scorecard;

import androidx.compose.ui.text.TextLayoutResult;

import m20.t_2;
import m20.u_2;

import x10.i0_2;

/**
 * Default onTextLayout for ScalableTextWithMap. It behaves exactly like NoOpTextLayoutListener,
 * checking only that the result is non-null.
 */
final class NoOpTextStyleListener extends u_2 implements l20.l_2 {
    public static final NoOpTextStyleListener INSTANCE = new NoOpTextStyleListener();

    NoOpTextStyleListener() {
        super(1);
    }

    public final void onLayout(TextLayoutResult it) {
        t_2.g(it, "it");
    }

    @Override
    public Object invoke(Object layoutResult) {
        onLayout((TextLayoutResult) layoutResult);
        return i0_2.a;
    }
}
