/*
 * Composes a story card's category-and-date row from values captured at construction. A given
 * category slot is composed in place of the category text, even when category is also set; with
 * neither, the row starts at the date. The date and its 8 dp spacing appear only when dateTime is
 * non-null, so a row with no date ends at the category.
 */
package app.dalreza;

import compose.foundation.layout.SizeKt;

import k2.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.TextKt;

import s0.Composer;
import s0.ComposerKt;

import v.SpacerKt;

import x2.Dp;

/**
 * The category and date row of a story card with its image on the right (HorizontalValsaRaItemImageToRight): the
 * optional category slot, or else the category text, then the date, 8 dp apart.
 */
final class CategoryRowContent extends Lambda implements Function2 {
    /**
     * When non-null, this content replaces the category text and is called with 0 as its second
     * argument.
     */
    final Function2 categorySlot;
    final String category;
    final TextStyle categoryTextStyle;
    final String dateTime;
    final TextStyle dateTimeTextStyle;

    CategoryRowContent(Function2 categorySlot, String category, TextStyle categoryTextStyle, String dateTime,
            TextStyle dateTimeTextStyle) {
        super(2);
        this.categorySlot = categorySlot;
        this.category = category;
        this.categoryTextStyle = categoryTextStyle;
        this.dateTime = dateTime;
        this.dateTimeTextStyle = dateTimeTextStyle;
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(-92149641, changed, -1, "app.dalreza.CategoryRowContent");
        }
        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
        composer.W(-92149000);
        if (categorySlot != null) {
            categorySlot.invoke(composer, 0);
        } else if (category != null) {
            TextKt.b(category, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    categoryTextStyle, composer, 0, 0, 65534);
        }
        composer.Q();
        if (dateTime != null) {
            SpacerKt.a(SizeKt.v(companion, Dp.h(8)), composer, 6);
            TextKt.b(dateTime, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    dateTimeTextStyle, composer, 0, 0, 65534);
        }
        // Guarded by the same check as the call before the body; the early return above skips
        // both.
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Generic Function2 entry: the first argument is adapted through Composer.of, the second
        // must be a Number and is unboxed to int, and the result is always Unit.
        content(Composer.of((androidx.compose.runtime.Composer) composer), ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
