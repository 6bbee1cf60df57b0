/*
 * Click handler that ScrollTabRow creates per tab. Invoking it first stores the tab's index in the
 * shared selected-index state and then passes the same index to the caller's onClick. The index is
 * fixed at construction, so each instance serves one tab position.
 */
package ui.tab;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import s0.q1_2;

import kotlin.Unit;

final class ScrollTabRowTabClick extends Lambda implements kotlin.jvm.functions.Function0 {
    final int index;
    final Function1 onClick;
    final q1_2 selectedIndexState;

    ScrollTabRowTabClick(int index, Function1 onClick, q1_2 selectedIndexState) {
        super(0);
        this.index = index;
        this.onClick = onClick;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public Object invoke() {
        selectTab();
        return Unit.INSTANCE;
    }

    public final void selectTab() {
        ScrollTabRowKt.setSelectedIndexState(selectedIndexState, index);
        onClick.invoke(index);
    }
}
