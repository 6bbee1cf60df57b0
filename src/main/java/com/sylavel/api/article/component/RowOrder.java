/*
 * Fixed ArticleComponent whose section order is the array given at construction. getSectionOrder
 * returns that same array instance, so later changes the caller makes to it show through.
 */
package com.sylavel.api.article.component;

import kotlin.jvm.internal.Intrinsics;

public final class RowOrder extends ArticleComponent {

    private final ComponentRow.RowType[] order;

    public RowOrder(final ComponentRow.RowType[] order) {
        Intrinsics.checkNotNullParameter(order, "order");

        this.order = order;
    }

    @Override
    public ComponentRow.RowType[] getSectionOrder() {
        return this.order;
    }
}
