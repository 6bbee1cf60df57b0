/*
 * Turns a section header tap into a call of the optional onSectionClick function with that
 * header's section, doing nothing when the function is null.
 */
package app.index.blocks;

import com.sylavel.handset.ui.states.IndexView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SectionHeaderClickAction extends Lambda implements Function0 {
    final Function1 $onSectionClick;
    final IndexView.UiBlock.SectionHeader $header;

    SectionHeaderClickAction(Function1 onSectionClick, IndexView.UiBlock.SectionHeader sectionHeader) {
        super(0);
        this.$onSectionClick = onSectionClick;
        this.$header = sectionHeader;
    }

    @Override
    public Object invoke() {
        invokeSectionClick();
        return Unit.INSTANCE;
    }

    /**
     * The section is read from the header at click time, not when this action is created.
     */
    public final void invokeSectionClick() {
        Function1 onSectionClick = this.$onSectionClick;
        if (onSectionClick != null) {
            onSectionClick.invoke(this.$header.getSection());
        }
    }
}
