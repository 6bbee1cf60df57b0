/*
 * Reads the stored list at the given index and returns null, so every valid index maps to null and
 * an out-of-range one throws from List.get.
 */
package app.recipes;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ExpandedItemTypeLambda extends Lambda implements Function1 {
    final List $list;

    public ExpandedItemTypeLambda(List list) {
        super(1);
        this.$list = list;
    }

    /**
     * invoke unboxes its argument and calls this method, so the result is null for any index the
     * list accepts.
     */
    public final Object getItemType(int index) {
        this.$list.get(index);
        return null;
    }

    @Override
    public Object invoke(Object indexArg) {
        return getItemType(((Number) indexArg).intValue());
    }
}
