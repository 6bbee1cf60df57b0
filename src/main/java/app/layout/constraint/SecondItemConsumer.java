/*
 * A zero-argument callback that passes the element at index 1 of items to callback, and does
 * nothing when callback is null.
 */
package app.layout.constraint;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SecondItemConsumer extends Lambda implements Function0{
    final Function1 callback;
    final List items;

    SecondItemConsumer(Function1 callback, List items) {
        super(0);
        this.callback = callback;
        this.items = items;
    }

    @Override
    public Object invoke() {
        this.invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        if (this.callback != null) {
            // Index 1 is the second element, so items needs at least two entries; a shorter list
            // makes get throw IndexOutOfBoundsException.
            this.callback.invoke(this.items.get(1));
        }

    }
}
