package ui.tab;

import l20.l_2;

import kotlin.jvm.internal.Lambda;

import s0.q1_2;

import x10.i0_2;

final class ScrollTabRowTabClick extends Lambda implements l20.a_2 {
    final int index;
    final l_2 onClick;
    final q1_2 selectedIndexState;

    ScrollTabRowTabClick(int index, l_2 onClick, q1_2 selectedIndexState) {
        super(0);
        this.index = index;
        this.onClick = onClick;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public Object invoke() {
        selectTab();
        return i0_2.a;
    }

    /**
     * The local index is updated before the caller's callback, so the state is already set when
     * onClick runs.
     */
    public final void selectTab() {
        ScrollTabRowKt.setSelectedIndexState(selectedIndexState, index);
        onClick.invoke(index);
    }
}
