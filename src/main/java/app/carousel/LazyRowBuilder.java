/*
 * Fills the horizontal list that TeamsCarousal shows. From the list scope, it calls d with the
 * item count, an IndexedItemKey over NullKeyFunction, and a LazyItemContent for the same list and
 * click handler, wrapped by a1.c_2.c.
 */
package app.carousel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.x_2;

import kotlin.Unit;
final class LazyRowBuilder extends Lambda implements Function1 {
    final List items;
    final Function1 onItemClicked;

    LazyRowBuilder(List items, Function1 onItemClicked) {
        super(1);
        this.items = items;
        this.onItemClicked = onItemClicked;
    }

    public final void buildItems(x_2 $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        List list = this.items;
        Function1 clickHandler = this.onItemClicked;
        NullKeyFunction keyFunction = NullKeyFunction.INSTANCE;
        // The key function yields null for every index, and the number -632812321 is the same one
        // LazyItemContent reports to ComposerKt.Q; list.size() is read once at build time.
        $this$LazyRow.d(list.size(), null, new IndexedItemKey(keyFunction, list),
                a1.c_2.c(-632812321, true, new LazyItemContent(list, clickHandler)));
    }

    @Override
    public Object invoke(Object scope) {
        buildItems((x_2) scope);
        return Unit.INSTANCE;
    }
}
