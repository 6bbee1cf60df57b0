package scorecard;

import java.util.List;

import l20.a_2;
import l20.l_2;

import kotlin.jvm.internal.Lambda;

import x10.i0_2;

/**
 * Click handler for one pager page, holding the list and index so the item is read when the click
 * happens, not when the page is composed.
 */
final class PagerItemClickAction extends Lambda implements a_2 {
    final l_2 onItemClick;
    final List scoreUiModels;
    final int index;

    PagerItemClickAction(l_2 onItemClick, List scoreUiModels, int index) {
        super(0);
        this.onItemClick = onItemClick;
        this.scoreUiModels = scoreUiModels;
        this.index = index;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return i0_2.a;
    }

    public final void invoke_2() {
        l_2 altOnClickListener = onItemClick;
        // A null callback makes the click a no-op, which is the default when no handler is given.
        if (altOnClickListener != null) {
            Object item = scoreUiModels.get(index);
            altOnClickListener.invoke(item);
        }
    }
}
