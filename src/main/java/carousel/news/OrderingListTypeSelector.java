/*
 * A shared content-type function that returns null for any item, so every row reported through
 * OrderingListTypeLookup has the same null type.
 */
package carousel.news;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderingListTypeSelector extends Lambda implements Function1 {
    public static final OrderingListTypeSelector typeSelector = new OrderingListTypeSelector();

    public OrderingListTypeSelector() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
