/*
 * Holds the callback and header that renderSectionHeader captures. When the lambda is invoked,
 * invoke runs invokeClick and returns Unit.
 */
package app.home;

import com.sylavel.handset.ui.states.HomeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Passes the header's section to the click callback, if one was given.
final class SectionHeaderClick extends Lambda implements Function0 {
    final Function1 $onSectionClick;
    final HomeView.UiBlock.SectionHeader $this_renderSectionHeader;

    SectionHeaderClick(Function1 function1, HomeView.UiBlock.SectionHeader sectionHeader) {
        super(0);
        this.$onSectionClick = function1;
        this.$this_renderSectionHeader = sectionHeader;
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        Function1 function1 = this.$onSectionClick;
        // The callback is null when renderSectionHeader saw bit 2 of its mask, and invocation then
        // does nothing.
        if (function1 != null) {
            function1.invoke(this.$this_renderSectionHeader.getSection());
        }
    }
}
