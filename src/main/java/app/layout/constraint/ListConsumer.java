/*
 * A zero-argument callback that passes the first element of items to callback when invoked, and
 * does nothing when callback is null.
 */
package app.layout.constraint;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class ListConsumer extends Lambda implements Function0{
    final Function1 callback;
    final List items;

    ListConsumer(Function1 callback, List items) {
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
            // CollectionsKt.first throws NoSuchElementException on an empty list, so items must
            // hold at least one element whenever callback is set.
            this.callback.invoke(CollectionsKt.first(this.items));
        }

    }
}
