/*
 * Works the same way as the other no-op listener: invoke casts its argument to TextLayoutResult,
 * rejects null and returns Unit. ScalableTextWithMap uses the shared INSTANCE when its
 * onTextLayout is defaulted.
 */
package scorecard;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpTextStyleListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpTextStyleListener INSTANCE = new NoOpTextStyleListener();

    NoOpTextStyleListener() {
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
