/*
 * Provides the stateless layout callback that ScalableText falls back to when no onTextLayout is
 * given; it only checks that the layout result is non-null and discards it.
 */
package carousel.news;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
// Default onTextLayout callback that does nothing
final class NoOpTextLayoutListener extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the callback keeps no state.
     */
    public static final NoOpTextLayoutListener INSTANCE = new NoOpTextLayoutListener();

    NoOpTextLayoutListener() {
        super(1);
    }

    public final void invoke(TextLayoutResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * The untyped Function1 entry point casts its argument, so anything but a TextLayoutResult
     * fails with ClassCastException, and it always returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((TextLayoutResult) o);
        return Unit.INSTANCE;
    }
}
