/*
 * Composes one carousel card for a given list index. It reads the recipe, replaces a null id or
 * video flag, and passes the recipe's fields together with the shared card sizes to
 * RecipeVerticalBlock. A RecipeClickHandler bound to that index handles clicks.
 * TrendingRecipeCarouselKt creates one instance per composition and hands it to the lazy row's
 * items call along with the recipe count.
 */
package app.fennotia;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.e_2;

import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import ui.component.RecipeVerticalBlockKt;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import app.recipe.model.Recipe;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

import x2.h_2;

public final class TrendingRecipeItemContent extends Lambda implements Function4 {
    final List<Recipe> items;
    final boolean isLandscapeMode;
    final float cardWidth;
    final float cardHeight;
    final float iconImageHeight;
    final RecipeHomePageCarouselViewModel viewModel;
    final Function3 onRecipeClicked;

    public TrendingRecipeItemContent(List<Recipe> list, boolean isLandscapeMode, float cardWidth, float cardHeight, float iconImageHeight, RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel, Function3 onRecipeClicked) {
        super(4);
        this.items = list;
        this.isLandscapeMode = isLandscapeMode;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.iconImageHeight = iconImageHeight;
        this.viewModel = recipeHomePageCarouselViewModel;
        this.onRecipeClicked = onRecipeClicked;
    }

    public final void invoke(w.c_2 itemScope, int index, l_2 composer, int changed) {
        int i12;
        // Bits from composer.V and composer.d are added only when the caller left the matching bit
        // groups at zero; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            i12 = changed | (composer.V(itemScope) ? 4 : 2);
        } else {
            i12 = changed;
        }
        if ((changed & 48) == 0) {
            i12 |= composer.d(index) ? 32 : 16;
        }
        // If the combined flags masked with 147 equal 146 and composer.k() is true, composer.M()
        // runs and the card is not rebuilt.
        if ((i12 & 147) == 146 && composer.k()) {
            composer.M();
        } else {
            if (o_2.H()) {
                o_2.Q(-1091073711, i12, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            Recipe item = (Recipe) this.items.get(index);
            composer.W(194013911);
            String str = item.getId();
            // A null id becomes an empty string. The other nullable fields, such as title, rating,
            // rating count and times, are passed through unchanged.
            if (str == null) {
                str = "";
            }
            String str2 = item.getImages();
            Boolean bool = item.isCreatedDateExpired();
            String str3 = item.getTitle();
            Double d11 = item.getRating();
            Integer num = item.getRatingCount();
            Integer num2 = item.getPreparationTime();
            Integer num3 = item.getCookTime();
            Boolean bool2 = item.isVideoContent();
            // A null video flag counts as false.
            boolean isVideoContent = bool2 != null ? bool2.booleanValue() : false;
            // The block receives 2 in landscape and 3 otherwise, plus a new RecipeClickHandler
            // that carries this index as its position.
            RecipeVerticalBlockKt.RecipeVerticalBlock(t_2.s(e_2.a_5, h_2.h((float) 24), h_2.h((float) 24)), str, str2, bool, str3, d11, num, num2, num3, this.cardWidth, this.cardHeight, this.iconImageHeight, isVideoContent, this.isLandscapeMode ? 2 : 3, new RecipeClickHandler(this.viewModel, index, item, this.onRecipeClicked), composer, 6, 0, 0);
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((w.c_2) o, ((Number) o1).intValue(), (l_2) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
