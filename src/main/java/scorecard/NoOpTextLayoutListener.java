/*
 * One-argument function object: invoke casts its argument to TextLayoutResult, rejects null and
 * returns Unit with no other effect. ScalableText uses the shared INSTANCE when onTextLayout is
 * defaulted.
 */
package scorecard;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpTextLayoutListener extends Lambda implements kotlin.jvm.functions.Function1 {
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
        return Unit.INSTANCE;
    }
}
