/*
 * A single shared function that returns an OrderingListItem's key, used by OrderingListKeyLookup
 * to key each lazy row; a null item fails checkNotNullParameter before getKey is reached.
 */
package carousel.news;

import app.model.OrderingListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderingListKeySelector extends Lambda implements Function1 {
    public static final OrderingListKeySelector keySelector = new OrderingListKeySelector();

    OrderingListKeySelector() {
        super(1);
    }

    public final Object keyOf(OrderingListItem orderingListItem) {
        Intrinsics.checkNotNullParameter(orderingListItem, "it");
        return orderingListItem.getKey();
    }

    @Override
    public Object invoke(Object o) {
        return keyOf((OrderingListItem) o);
    }
}
