/*
 * Maps a lazy-list index to keyFunction(items.get(index)); CarousalNews uses it with NullItemKey
 * to give each item its content type.
 */
package carousel.news;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyLookup extends Lambda implements Function1 {
    final Function1 $keyFunction;
    final List $items;

    public ItemKeyLookup(Function1 keyFunction, List items) {
        super(1);
        this.$keyFunction = keyFunction;
        this.$items = items;
    }

    public final Object get(final int index) {
        return this.$keyFunction.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // The boxed index is unboxed from Number; an index outside the list throws from List.get.
        return this.get(((Number) index).intValue());
    }
}
