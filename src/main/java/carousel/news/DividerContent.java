/*
 * Draws the divider slot of a top-level menu row in the colour given to menuList. LazyItemRenderer
 * builds it under key 54579444, the same number passed to ComposerKt.Q here.
 */
package carousel.news;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.DividerKt;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import x2.Dp;

final class DividerContent extends Lambda implements Function2 {
    final long dividerColor;

    DividerContent(long color) {
        super(2);
        this.dividerColor = color;
    }

    public final void Content(Composer composer, int i) {
        // The early exit needs bit 1 of i set with bits 0 and 3 clear, plus composer.k(): i = 2 or
        // 6 qualify, i = 3 or 10 do not.
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(54579444, i, -1, "com.sylavel.commonui.composables.ExpandableCheckableMenuList.<anonymous>.<anonymous>.<anonymous> (ExpandableCheckableMenuList.kt:49)");
        }
        // The fixed 0.5f goes through Dp.h, and the colour is the only value that varies between
        // instances.
        DividerKt.a(null, Dp.h(0.5f), this.dividerColor, composer, 48, 1);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
