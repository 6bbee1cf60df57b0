/*
 * Singleton that takes a TextLayoutResult, checks it is non-null, and discards it.
 */
package app.dalreza;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpConsumerH extends Lambda implements Function1 {
    /**
     * Shared stateless instance used in place of new objects.
     */
    public static final NoOpConsumerH INSTANCE = new NoOpConsumerH();

    NoOpConsumerH() {
        super(1);
    }

    public final void acceptItem(TextLayoutResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        // Casting to TextLayoutResult fails for any other type.
        acceptItem((TextLayoutResult) p1);
        return Unit.INSTANCE;
    }
}
