/*
 * Turns a list index into a key by applying keyFunction to the item at that index. menuList builds
 * one with NullKeyLambda, so there every index maps to null.
 */
package carousel.news;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyMapper extends Lambda implements Function1 {
    final Function1 keyFunction;
    final List items;

    public ItemKeyMapper(Function1 function1, List list) {
        super(1);
        this.keyFunction = function1;
        this.items = list;
    }

    public final Object mapItem(int i) {
        // An index outside the list fails in items.get.
        return this.keyFunction.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return mapItem(((Number) obj).intValue());
    }
}
