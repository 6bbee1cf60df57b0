/*
 * Renders one row of the landscape expanded list. The index-th chunk of $list goes to
 * HeroExpandedBlockLandScape along with index != 0, which is false only for the first row. A new
 * ExpandedRecipeClickHandler is built on each render and forwards clicks to $onRecipeItemClicked
 * with full-list positions. invoke unboxes its four arguments and returns Unit.
 */
package app.recipes;

import ui.component.HeroExpandedBlockLandScapeKt;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import app.recipes.search.UiModeState;

import kotlin.Unit;
public final class ExpandedSectionItem extends Lambda implements Function4 {
    final List $list;
    final UiModeState $uiState;
    final Function3 $onRecipeItemClicked;

    public ExpandedSectionItem(List list, UiModeState uiModeState, Function3 function3) {
        super(4);
        this.$list = list;
        this.$uiState = uiModeState;
        this.$onRecipeItemClicked = function3;
    }

    public final void renderSection(w.c_2 itemsIndexed, int index, Composer composer, int changed) {
        int dirty;
        // Bits already present in changed are kept; otherwise 4 or 2 is added from
        // composer.V(itemsIndexed), and 32 or 16 from composer.d(index).
        if ((changed & 6) == 0) {
            dirty = changed | (composer.V(itemsIndexed) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Example: with changed 0, V true and d false, dirty is 4 | 16 = 20, and 20 & 147 is 16,
        // not 146, so the row renders.
        if ((dirty & 147) == 146 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
        }
        // The index must be a valid position in $list; the list's size is what the caller gives as
        // the item count.
        List sectionItems = (List) this.$list.get(index);
        composer.W(-409240822);
        HeroExpandedBlockLandScapeKt.HeroExpandedBlockLandScape(sectionItems, index != 0, null, new ExpandedRecipeClickHandler(this.$uiState, this.$onRecipeItemClicked), composer, 8, 4);
        composer.Q();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        renderSection((w.c_2) scopeArg, ((Number) indexArg).intValue(), (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
