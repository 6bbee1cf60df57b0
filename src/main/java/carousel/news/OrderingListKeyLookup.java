/*
 * Maps a lazy-list index to an item key by applying keySelector to the entry at that index in the
 * captured list; an index outside the list throws from List.get.
 */
package carousel.news;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderingListKeyLookup extends Lambda implements Function1 {
    final List items;
    final Function1 keySelector;

    public OrderingListKeyLookup(Function1 function1, List list) {
        super(1);
        this.keySelector = function1;
        this.items = list;
    }

    public final Object keyAt(int i) {
        return this.keySelector.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return keyAt(((Number) o).intValue());
    }
}
