/*
 * Maps a list index to the result of itemMapper applied to the element at that index; invoke
 * unboxes the index and delegates to mapIndex, so an index outside items fails in List.get.
 */
package app.carousel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ListItemKeyMapper extends Lambda implements Function1 {
    final Function1 itemMapper;
    final List items;

    public ListItemKeyMapper(Function1 itemMapper, List items) {
        super(1);
        this.itemMapper = itemMapper;
        this.items = items;
    }

    public final Object mapIndex(int index) {
        return this.itemMapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return mapIndex(((Number) index).intValue());
    }
}
