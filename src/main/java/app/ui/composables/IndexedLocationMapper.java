/*
 * Maps a position to a value. itemAt fetches the list element at that index and passes it through
 * the held function. invoke unboxes a Number to reach itemAt, and an index outside the list fails
 * in List.get.
 */
package app.ui.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedLocationMapper extends Lambda implements Function1 {
    final Function1 mapper;
    final List items;

    public IndexedLocationMapper(Function1 function1, List list) {
        super(1);
        this.mapper = function1;
        this.items = list;
    }

    public final Object itemAt(int index) {
        return this.mapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        return itemAt(((Number) o).intValue());
    }
}
