/*
 * Renders the expanded recipe index for uiState: a loading screen while loading, a no-data screen
 * on error, and otherwise a lazy column of recipe rows in chunks of five, followed by a pagination
 * footer. Landscape and portrait differ only in their row lambdas, ExpandedSectionItem or
 * ExpandedSectionItemAlt with its matching item-type lambda. Both forward clicks to
 * onRecipeItemClicked with full-list positions. The view model reaches only the footer, which
 * checks its load state. A RecomposeBlock registered at the end reruns the function with the same
 * arguments and changed | 1.
 */
package app.recipes;

import android.content.res.Configuration;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel;

import ui.component.LoadingScreenKt;
import ui.component.NoDataAvailableScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import app.recipes.search.UiModeState;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

import androidx.compose.foundation.lazy.LazyListState;
import w.x_2;

import kotlin.Unit;
import x2.Dp;


public abstract class IndexScreenExpandedKt {

    public static final void IndexScreenExpanded(final RecipeIndexViewModel recipeIndexViewModel, final UiModeState uiState, final LazyListState lazyListState, final Function3 onRecipeItemClicked, Composer composer, final int changed) {
        // All four object parameters must be non-null; each check throws before composing.
        Intrinsics.checkNotNullParameter(recipeIndexViewModel, "recipeIndexViewModel");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        Composer restartComposer = composer.j(662207820);
        if (ComposerKt.H()) {
            ComposerKt.Q(662207820, changed, -1, "com.sylavel.torvitec.ui.index.IndexScreenExpanded (IndexScreenExpanded.kt:32)");
        }
        // The configuration is read once and used both for the orientation test inside
        // ListContentLambda and for the padding calculation.
        Configuration configuration = (Configuration) restartComposer.X(AndroidCompositionLocals_androidKt.f());
        // isLoading is tested before isError, so when both are true the loading screen is shown.
        if (uiState.isLoading()) {
            restartComposer.W(-1153785229);
            LoadingScreenKt.LoadingScreen(restartComposer, 0);
            restartComposer.Q();
        } else if (uiState.isError()) {
            restartComposer.W(-1153717525);
            NoDataAvailableScreenKt.NoDataAvailableScreen(Composer.of(restartComposer), 0);
            restartComposer.Q();
        } else {
            restartComposer.W(-1153571546);
            final class ListContentLambda extends Lambda implements Function1 {
                ListContentLambda() {
                    super(1);
                }

                public final void LazyColumnContent(x_2 LazyColumn) {
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    // Items are shown in rows of five; landscape and portrait use different blocks
                    if (configuration.orientation == 2) {
                        // chunked keeps order and leaves a shorter last chunk: 12 recipes give
                        // chunks of 5, 5 and 2, so list.size() is 3 rows, and an empty list gives
                        // 0 rows.
                        List list = kotlin.collections.CollectionsKt.chunked(uiState.getUiModes(), 5);
                        UiModeState uiModeState = uiState;
                        Function3 function3 = onRecipeItemClicked;
                        // The row count, item-type lambda and row lambda all share one chunk list,
                        // so row i renders chunk i.
                        LazyColumn.d(list.size(), null, new ExpandedItemTypeLambda(list), a1.c_2.c(-1091073711, true, new ExpandedSectionItem(list, uiModeState, function3)));
                    } else {
                        List list2 = kotlin.collections.CollectionsKt.chunked(uiState.getUiModes(), 5);
                        UiModeState uiModeState2 = uiState;
                        Function3 function32 = onRecipeItemClicked;
                        LazyColumn.d(list2.size(), null, new ExpandedItemTypeLambdaAlt(list2), a1.c_2.c(-1091073711, true, new ExpandedSectionItemAlt(list2, uiModeState2, function32)));
                    }
                    // The footer is added after the rows in both orientations, including when
                    // there are no rows.
                    x_2.b(LazyColumn, null, null, a1.c_2.c(394411041, true, new PaginationFooterItem(recipeIndexViewModel)), 3, null);
                }

                @Override
                public Object invoke(Object scopeArg) {
                    LazyColumnContent((x_2) scopeArg);
                    return Unit.INSTANCE;
                }
            }
            // getIndexScreenHorizontalPaddingTablet is called twice with the same width size class
            // and landscape flag, filling the first and third positions of q_2.m, with 16 dp in
            // the fourth. (changed >> 3) & 112 moves bits from the 896 range down by three, so 256
            // becomes 32.
            w.b_2.a(androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, CommonUtilsKt.getIndexScreenHorizontalPaddingTablet(ExtensionsKt2.getWidthSizeClass(restartComposer, 0), ExtensionsKt2.isLandscapeMode(configuration, restartComposer, 8), restartComposer, 0), 0.0f, CommonUtilsKt.getIndexScreenHorizontalPaddingTablet(ExtensionsKt2.getWidthSizeClass(restartComposer, 0), ExtensionsKt2.isLandscapeMode(configuration, restartComposer, 8), restartComposer, 0), Dp.h(16), 2, null), lazyListState, null, false, null, null, null, false, new ListContentLambda(), restartComposer, (changed >> 3) & 112, 252);
            restartComposer.Q();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // The restart block is registered on every branch, including loading and error.
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void Recompose(Composer composer2, int changed2) {
                    IndexScreenExpandedKt.IndexScreenExpanded(recipeIndexViewModel, uiState, lazyListState, onRecipeItemClicked, composer2, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RecomposeBlock());
        }
    }
}
