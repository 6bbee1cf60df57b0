/*
 * Zero-argument callback that forwards one fixed row index to onClickDropDownItem on every invoke
 * and returns Unit; SortingDropDown creates or reuses one per row.
 */
package comments.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ItemClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function1 onClickDropDownItem;
    final int index;

    ItemClickHandler(kotlin.jvm.functions.Function1 onClickDropDownItem, int index) {
        super(0);
        this.onClickDropDownItem = onClickDropDownItem;
        this.index = index;
    }

    public Object invoke() {
        this.onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        onClickDropDownItem.invoke(index);
    }
}
