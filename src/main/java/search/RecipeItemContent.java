/*
 * Composable body run for each index of the result list. It reads the SearchResultRecipeUiModel at
 * that index, derives spacing from the item's position in the list and maps nullable model fields
 * to display values. It then renders RecipeThumbnailBlockWithTimerBottomAligned. The click
 * callback is an ItemClickHandler held in the composition, rebuilt only when the recipe, index or
 * onRecipeItemClicked change, or when nothing is stored yet. When the flags show both the scope
 * and the index unchanged, the item can be skipped.
 */
package search;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import x2.Dp;

import ui.component.RecipeThumbnailBlockWithTimerBottomAlignedKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.search.model.SearchResultRecipeUiModel;

import app.recipes.search.SearchUiState2;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

public final class RecipeItemContent extends Lambda implements Function4 {

    final List $recipes;

    final SearchUiState2 $uiState;

    final Function3 $onRecipeItemClicked;

    public RecipeItemContent(List $recipes, SearchUiState2 $uiState, Function3 $onRecipeItemClicked) {
        super(4);
        this.$recipes = $recipes;
        this.$uiState = $uiState;
        this.$onRecipeItemClicked = $onRecipeItemClicked;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int $changed) {
        s0.Composer $composer = s0.Composer.of(composer);
        int $changed2;
        // Bits 6 hold the scope's state. When that state is unknown, 4 is recorded if the scope
        // changed and 2 if not. The index uses bits 48 the same way, with 32 or 16.
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer.changed($this$items) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= $composer.changed(index) ? 32 : 16;
        }
        // Example: flags 2 plus 16 plus 128, with bit 1 clear, mask to 146, so the item is skipped
        // when skipping is allowed. A changed index (32 instead of 16) masks to 130, and the item
        // recomposes.
        if (($changed2 & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, $changed2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            Object item = $recipes.get(index);
            // $dirty keeps only the scope bits (14) and index bits (112), and these feed the
            // remember check below.
            int $dirty = $changed2 & 112 | $changed2 & 14;
            // A list element of another type makes this cast throw ClassCastException.
            final SearchResultRecipeUiModel recipe = (SearchResultRecipeUiModel) item;
            $composer.W(948093320);
            Modifier.Companion companion = Modifier.Companion;
            int size = $uiState.getUiModes().size();
            boolean fallback = false;
            // The last item of a short list sits directly above the delicious link
            float bottomPadding = Dp.h(1 <= size && size < 4 && index == CollectionsKt.getLastIndex($uiState.getUiModes()) ? (float) 0 : 32);
            // Worked case with 3 models: index 0 passes 16 as the second q_2.m value and index 1
            // passes 0, both with bottomPadding 32. Index 2, the last, gets bottomPadding 0. With
            // 5 models every item keeps 32.
            final Modifier modifier = t_2.z(t_2.h(q_2.m(companion, 0.0F,
                    Dp.h(index == 0 ? (float) 16 : 0), 0.0F, bottomPadding, 5, null), 0.0F, 1, null), null, false, 3, null);
            // Image size comes from recipeBlockImageSize for the current width size class; the
            // icon modifier below uses 24 for both dimensions.
            Modifier imageModifier = ClipKt.clip(t_2.r(companion, CommonUtilsKt.recipeBlockImageSize(ExtensionsKt2.getWidthSizeClass($composer, 0), $composer, 0)), a0.g_2.c(Dp.h(4)));
            float iconSize = 24;
            Modifier iconModifier = t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize));
            Boolean saved = recipe.isVideoContent();
            // A missing video flag shows no play icon, and missing prep or cook times count as 0
            // minutes.
            boolean isSaved = saved != null ? saved.booleanValue() : false;
            String id = recipe.getId();
            if (id == null) {
                id = "";
            }
            String imageUrl = recipe.getImageUrl();
            // The block's badge flag: the "new" tag shows while the recipe's created date has not expired.
            Boolean premium = recipe.isCreatedDateExpired();
            String title = recipe.getTitle();
            Double rating = recipe.getRating();
            Integer ratingCount = recipe.getRatingCount();
            Integer prepTime = recipe.getPreparationTime();
            int prepMinutes = prepTime != null ? prepTime.intValue() : 0;
            Integer cookTime = recipe.getCookTime();
            int cookMinutes = cookTime != null ? cookTime.intValue() : 0;
            $composer.W(-385012774);
            boolean callbackChanged = $composer.changed($onRecipeItemClicked);
            // $dirty has no bits in 0x380, so the recipe term always reaches changed(recipe). In
            // the index term, flags 32 give true at once, 16 give false without a call, and 0
            // falls back to changed(index). A change in any of recipe, callback or index makes
            // invalid true.
            boolean invalid = (($dirty & 0x380 ^ 0x180) > 256 && $composer.changed(recipe) || ($dirty & 0x180) == 256) | callbackChanged
                    | (($dirty & 0x70 ^ 0x30) > 32 && $composer.changed(index) || ($dirty & 0x30) == 32 ? true : fallback);
            Object remembered = $composer.rememberedValue();
            // Reusing the stored handler means the block receives the same callback object across
            // recompositions until one of the three inputs changes.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemClickHandler($onRecipeItemClicked, recipe, index);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) remembered;
            $composer.Q();
            // Flag 384 puts 0b011 in the third argument's bits, marking iconModifier as static.
            RecipeThumbnailBlockWithTimerBottomAlignedKt.RecipeThumbnailBlockWithTimerBottomAligned(androidx.compose.ui.e_2.of(modifier), androidx.compose.ui.e_2.of(imageModifier), androidx.compose.ui.e_2.of(iconModifier), isSaved, id, imageUrl, premium, title, rating, ratingCount, prepMinutes, cookMinutes, onClick, s0.Composer.of($composer), 384, 0, 0);
            $composer.Q();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
