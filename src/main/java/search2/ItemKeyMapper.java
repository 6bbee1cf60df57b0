/*
 * Turns a lazy-list index into a key by passing the element at that index to keySelector; invoke
 * unboxes the index through Number, and an out-of-range index fails in List.get.
 */
package search2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyMapper extends Lambda implements Function1 {

    final Function1 keySelector;
    final List items;

    public ItemKeyMapper(Function1 keySelector, List items) {
        super(1);
        this.keySelector = keySelector;
        this.items = items;
    }

    public final Object mapItem(int index) {
        return this.keySelector.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.mapItem(((Number) index).intValue());
    }
}
