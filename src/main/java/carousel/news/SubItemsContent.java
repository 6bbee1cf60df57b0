/*
 * Draws the expandable body of a top-level row. Content pads the default modifier and lays out the
 * sub-items with VerticalGrid, which it feeds a SubItemsProvider built from subItems and the
 * primary checked listener.
 */
package carousel.news;

import java.util.List;

import compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.model.CheckableMenuData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import x2.Dp;

final class SubItemsContent extends Lambda implements Function2 {
    final List<CheckableMenuData> subItems;
    final Function2 listener;

    SubItemsContent(List list, Function2 function2) {
        super(2);
        this.subItems = list;
        this.listener = function2;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(-934189503, i, -1, "com.sylavel.commonui.composables.ExpandableCheckableMenuList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExpandableCheckableMenuList.kt:32)");
        }
        // Of the four size arguments, only the first is non-zero (16 through Dp.h); the other
        // three are 0.0f.
        androidx.compose.ui.e_2 m = PaddingKt.m(androidx.compose.ui.e_2.a_5, Dp.h(16), 0.0f, 0.0f, 0.0f, 14, null);
        // VerticalGrid receives 2 and a provider rather than a prepared list, so the sub-item
        // lambdas are built only when the provider is invoked.
        VerticalGrid.VerticalGrid(m, 2, new SubItemsProvider(this.subItems, this.listener), Composer.of(composer), 54, 0);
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
