/*
 * Singleton callback that takes a TextLayoutResult and does nothing with it beyond a null check.
 */
package app.dalreza;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpConsumer extends Lambda implements Function1 {
    /**
     * Shared instance. The class holds no state, so one object serves every caller.
     */
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    public final void acceptItem(TextLayoutResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        // A non-TextLayoutResult argument fails the cast.
        acceptItem((TextLayoutResult) p1);
        return Unit.INSTANCE;
    }
}
