/*
 * Handles a click on one dropdown entry. It hands the entry's config and position to the caller's
 * onChange callback, then writes false into the shared expanded state so the menu closes.
 */
package ui.component;

import s0.q1_2;

import kotlin.Unit;

import app.recipe.model.DropDownConfig;

final class DropdownItemClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function2 val$onChange;
    final DropDownConfig val$config;
    final int val$index;
    final q1_2 val$expanded;

    DropdownItemClick(kotlin.jvm.functions.Function2 onChange, DropDownConfig dropDownConfig, int index, q1_2 expandedState) {
        super(0);
        this.val$onChange = onChange;
        this.val$config = dropDownConfig;
        this.val$index = index;
        this.val$expanded = expandedState;
    }

    /**
     * The callback runs before the collapse. The index is boxed because Function2 takes Object
     * arguments.
     */
    public final void select() {
        this.val$onChange.invoke(this.val$config, Integer.valueOf(this.val$index));
        DropdownKt.setDropdownExpanded(this.val$expanded, false);
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }
}
