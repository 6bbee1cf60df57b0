package comments.ui;

import kotlin.jvm.internal.Lambda;

import x10.i0_2;

/**
 * Binds a row index to the shared click callback, so each row reports its own position.
 */
final class ItemClickHandler extends Lambda implements l20.a_2 {
    final l20.l_2 onClickDropDownItem;
    final int index;

    ItemClickHandler(l20.l_2 onClickDropDownItem, int index) {
        super(0);
        this.onClickDropDownItem = onClickDropDownItem;
        this.index = index;
    }

    public Object invoke() {
        this.onClick();
        return i0_2.a;
    }

    public final void onClick() {
        // The index passed is the item's position in the list as given, not a sorted or filtered
        // position.
        onClickDropDownItem.invoke(index);
    }
}
