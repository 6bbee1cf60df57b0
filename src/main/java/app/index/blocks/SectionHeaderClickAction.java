package app.index.blocks;

import com.sylavel.handset.ui.states.IndexView;

import l20.a_2;
import l20.l_2;

import kotlin.jvm.internal.Lambda;

import x10.i0_2;

/**
 * Forwards a header click to the section callback together with the header's section. When no
 * callback is set, the click is ignored.
 */
final class SectionHeaderClickAction extends Lambda implements a_2 {
    final l_2 $onSectionClick;
    final IndexView.UiBlock.SectionHeader $header;

    SectionHeaderClickAction(l_2 onSectionClick, IndexView.UiBlock.SectionHeader sectionHeader) {
        super(0);
        this.$onSectionClick = onSectionClick;
        this.$header = sectionHeader;
    }

    @Override
    public Object invoke() {
        invokeSectionClick();
        return i0_2.a;
    }

    public final void invokeSectionClick() {
        l_2 onSectionClick = this.$onSectionClick;
        if (onSectionClick != null) {
            onSectionClick.invoke(this.$header.getSection());
        }
    }
}
