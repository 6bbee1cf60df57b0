/*
 * Maps a lazy-list index to a content type by applying typeSelector to the entry at that index in
 * the captured list; an out-of-range index throws from List.get.
 */
package carousel.news;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderingListTypeLookup extends Lambda implements Function1 {
    final List items;
    final Function1 typeSelector;

    public OrderingListTypeLookup(Function1 function1, List list) {
        super(1);
        this.typeSelector = function1;
        this.items = list;
    }

    public final Object typeAt(int i) {
        return this.typeSelector.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return typeAt(((Number) o).intValue());
    }
}
