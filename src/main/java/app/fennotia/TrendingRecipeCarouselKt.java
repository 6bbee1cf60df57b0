/*
 * Composes the trending recipe carousel as a column node that hosts a horizontal lazy list, with
 * one card per recipe followed by a closing "see more" item. Card width, card height and image
 * height come from the window size class of the activity found from the context and from the
 * landscape flag. They are passed to TrendingRecipeItemContent for each card and to
 * RecipesHeaderItem for the end item. The column node is started and configured, the lazy row is
 * composed inside it, and the node is closed with v(). Finally a CarouselRestart is registered so
 * the function can run again with the same arguments.
 */
package app.fennotia;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recipe.model.Recipe;

import s0.f_2;
import s0.h2_2;
import s0.j_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import torvitec.utils.CommonUtilsKt;
import compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import torvitec.utils.ExtensionsKt2;
import windowutils.ModifierExtensionKt;

import v.g_2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.Unit;

import x2.h_2;

public abstract class TrendingRecipeCarouselKt {

    /**
     * Trending Recipe Carousel
     */
    public static final void TrendingRecipeCarousel(e_2 modifier, RecipeHomePageCarouselViewModel recipeHomeCarouselViewmodel,
                                                    List<Recipe> carousalData,
                                                    Function3 onRecipeCLicked,
                                                    kotlin.jvm.functions.Function0 onSeeMoreClicked, Function1 onDragStateChanged, s0.l_2 composer, final int changed, final int scrollAmount) {
        // The recipe list and both remaining callbacks must be non-null. The view model and the
        // click callback may be null, and the handlers check for that before using them.
        Intrinsics.checkNotNullParameter(carousalData, "carousalData");
        Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        Intrinsics.checkNotNullParameter(onDragStateChanged, "onDragStateChanged");
        s0.l_2 restartableComposer = composer.j(2049028226);
        // scrollAmount is a bitmask of defaulted arguments: bit 1 swaps in e_2.a_5 for the
        // modifier, bit 2 drops the view model and bit 8 drops the click callback. For example, 10
        // keeps the given modifier but nulls both the view model and the callback.
        e_2 resolvedModifier = (scrollAmount & 1) != 0 ? e_2.a_5 : modifier;
        RecipeHomePageCarouselViewModel resolvedRecipeCarouselViewModel = (scrollAmount & 2) != 0 ? null : recipeHomeCarouselViewmodel;
        Function3 resolvedOnRecipeClicked = (scrollAmount & 8) != 0 ? null : onRecipeCLicked;
        if (o_2.H()) {
            o_2.Q(2049028226, changed, -1, "com.sylavel.torvitec.ui.TrendingRecipeCarousel (TrendingRecipeCarousel.kt:45)");
        }
        Context context = (Context) restartableComposer.X(AndroidCompositionLocals_androidKt.g());
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The flag feeds all three size
        // helpers and every card.
        boolean isLandscapeMode = ((Configuration) restartableComposer.X(AndroidCompositionLocals_androidKt.f())).orientation == 2;
        // The window size class is computed separately for each of the three dimensions, each time
        // from the activity found through the current context.
        float carouselCardWidth = CommonUtilsKt.getRecipeCarouselCardWidth(AndroidWindowSizeClass_androidKt
                .calculateWindowSizeClass(ExtensionsKt2.findActivity(context), restartableComposer, 8), isLandscapeMode, restartableComposer, 0);
        float carouselCardHeight = CommonUtilsKt.getRecipeCarouselCardHeight(AndroidWindowSizeClass_androidKt
                .calculateWindowSizeClass(ExtensionsKt2.findActivity(context), restartableComposer, 8), isLandscapeMode, restartableComposer, 0);
        float iconImageHeight = CommonUtilsKt.getRecipeCarouselImageHeight(AndroidWindowSizeClass_androidKt
                .calculateWindowSizeClass(ExtensionsKt2.findActivity(context), restartableComposer, 8), isLandscapeMode, restartableComposer, 0);
        // The list state is remembered across recompositions and starts at the first item with no
        // scroll offset.
        LazyListState rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, restartableComposer, 0, 3);
        // Full-width layouts (the tablet grid, whose list is padded already) drop the 16dp leading
        // inset so cards start flush with the list's edge.
        float startPadding = h_2.h(ExtensionsKt2.isTablet(restartableComposer, 0) ? (float) 0 : 16);
        float bottomPadding = h_2.h(8);
        // Only start and bottom padding are applied here; top and end stay zero.
        e_2 paddedModifier = androidx.compose.foundation.layout.q_2.m(resolvedModifier, startPadding, 0.0F, 0.0F, bottomPadding, 6, null);

        // Column layout node that hosts the lazy row
        v.b_2 arrangement = v.b_2.a;
        f0_2 columnMeasurePolicy = g_2.a(arrangement.h(), e1.c_2.a.k(), restartableComposer, 0);
        int compositeKeyHash = j_2.a(restartableComposer, 0);
        x_2 localMap = restartableComposer.r();
        e_2 materializedModifier = androidx.compose.ui.c_2.e(restartableComposer, paddedModifier);
        d2.g_2.a_2 uiNodeCompanion = d2.g_2.i3;
        kotlin.jvm.functions.Function0 nodeFactory = uiNodeCompanion.a();
        if (!(restartableComposer.n() instanceof f_2)) {
            j_2.c();
        }
        restartableComposer.J();
        if (restartableComposer.h()) {
            restartableComposer.l(nodeFactory);
        } else {
            restartableComposer.s();
        }
        s0.l_2 updater = w3_2.a(restartableComposer);
        w3_2.c(updater, columnMeasurePolicy, uiNodeCompanion.e());
        w3_2.c(updater, localMap, uiNodeCompanion.g());
        Function2 setCompositeKeyHash = uiNodeCompanion.b();
        // The key hash is written only when updater.h() is true or the stored value from B()
        // differs from the current one.
        if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
        }
        w3_2.c(updater, materializedModifier, uiNodeCompanion.f());
        v.j_2 columnScope = v.j_2.a;

        // Row items: one card per recipe followed by the "see more" item
        final class CarouselRowContent extends Lambda implements Function1 {
            CarouselRowContent() {
                super(1);
            }

            public final void invoke(w.x_2 lazyRowScope) {
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                // Cards come first, one per recipe, and each content lambda captures the sizes and
                // resolved handlers computed above. The see-more item is appended after them, so n
                // recipes give a row of n + 1 items.
                lazyRowScope.d(carousalData.size(), null, new ItemKeyFactory(carousalData),
                        a1.c_2.c(-1091073711, true, new TrendingRecipeItemContent(carousalData, isLandscapeMode, carouselCardWidth, carouselCardHeight, iconImageHeight, resolvedRecipeCarouselViewModel, resolvedOnRecipeClicked)));
                w.x_2.b(lazyRowScope, null, null, a1.c_2.c(-367949458, true, new RecipesHeaderItem(carouselCardWidth, carouselCardHeight, resolvedRecipeCarouselViewModel, carousalData, onSeeMoreClicked)), 3, null);
            }

            @Override
            public Object invoke(Object o) {
                invoke((w.x_2) o);
                return Unit.INSTANCE;
            }
        }
        // The row builds its own modifier from e_2.a_5, with onDragStateChanged attached through
        // compatibleWithViewPager, rather than reusing the padded modifier already applied to the
        // column.
        w.b_2.b(ModifierExtensionKt.compatibleWithViewPager(e_2.a_5, onDragStateChanged), rememberLazyListState, null, false, arrangement.o(h_2.h(16)), null,
                null, false, new CarouselRowContent(), restartableComposer, 24576, 236);
        restartableComposer.v();
        if (o_2.H()) {
            o_2.P();
        }
        // If a restart scope is returned, CarouselRestart is registered with it. It calls this
        // function again with the resolved arguments and the same scrollAmount, passing changed
        // through h2_2.a after setting its lowest bit.
        t2_2 scopeUpdater = restartableComposer.o();
        if (scopeUpdater != null) {
            // Re-runs this composable when its scope is recomposed
            final class CarouselRestart extends Lambda implements Function2 {
                CarouselRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 nextComposer, int changedFlags) {
                    TrendingRecipeCarousel(resolvedModifier, resolvedRecipeCarouselViewModel, carousalData, resolvedOnRecipeClicked, onSeeMoreClicked, onDragStateChanged, nextComposer, h2_2.a(changed | 1), scrollAmount);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((s0.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.a(new CarouselRestart());
        }
    }
}
