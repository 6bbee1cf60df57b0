/*
 * Turns a key function and a list into a one-argument function from an index to the key function's
 * result for the item at that index.
 */
package app.carousel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedItemKey extends Lambda implements Function1 {
    final Function1 keyFunction;
    final List items;

    public IndexedItemKey(Function1 keyFunction, List items) {
        super(1);
        this.keyFunction = keyFunction;
        this.items = items;
    }

    /**
     * The index must lie in 0 until items.size(), or List.get throws; with NullKeyFunction the
     * result is null for every index.
     */
    public final Object keyAt(int index) {
        return this.keyFunction.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }
}
