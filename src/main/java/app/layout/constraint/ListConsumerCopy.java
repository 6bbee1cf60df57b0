/*
 * A zero-argument callback that, when invoked, passes the first element of items to callback, and
 * skips the call when callback is null.
 */
package app.layout.constraint;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class ListConsumerCopy extends Lambda implements Function0{
    final Function1 callback;
    final List items;

    ListConsumerCopy(Function1 callback, List items) {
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
            // The null check comes first, so an empty items list fails only when a callback
            // exists, because first() then throws NoSuchElementException.
            this.callback.invoke(CollectionsKt.first(this.items));
        }

    }
}
