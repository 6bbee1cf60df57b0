/*
 * Builds the recipe index screen. Omitted arguments are filled from the defaults mask, onBack is
 * registered with BackHandler, the view model's loading flow becomes a State, and a top bar plus a
 * body are handed to r1_2.a. The top bar shows TorviTecTopAppBar only when showTitle is true,
 * passing onBack and the loading value. The body wraps IndexScreenContentLambda, which renders
 * IndexScreen with the view model and click callback. Afterwards a RecomposeBlock on the scope
 * from restartComposer.o() calls IndexScreenContainer again with the resolved arguments and
 * changed | 1.
 */
package app.recipes;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sylavel.torvitec.R;
import com.sylavel.torvitec.models.Content;
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel;

import ui.component.TorviTecTopAppBarKt;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.AppThemeLocals;

import g2.i_2;

import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.c2_2;
import o0.r1_2;


import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.State;

import kotlin.reflect.KFunction;

import v.m0_2;

import kotlin.Unit;
public abstract class IndexScreenContainerKt {

    /**
     * In defaults, bit 1 makes content null, bit 2 makes showTitle true and bit 16 fetches the
     * view model; bits 4 and 8 only set flags, since onBack and onRecipeItemClicked have no
     * fallback.
     */
    public static final void IndexScreenContainer(Content content, boolean showTitle, final Function0 onBack, final KFunction onRecipeItemClicked, RecipeIndexViewModel viewModel, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // Both callbacks must be non-null; each check throws before anything is composed.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        Composer restartComposer = composer.j(1464990738);
        // Compose change/default flags for each parameter
        int showTitleDefault = defaults & 2;
        // A defaulted showTitle gets 48 here and is replaced by true further down; otherwise 32 or
        // 16 comes from restartComposer.a(showTitle), unless the caller already set bits in 112.
        if (showTitleDefault != 0) {
            dirty = changed | 48;
        } else if ((changed & 112) == 0) {
            dirty = (restartComposer.a(showTitle) ? 32 : 16) | changed;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.D(onBack) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.V(onRecipeItemClicked) ? 2048 : 1024;
        }
        int viewModelDefault = defaults & 16;
        // A defaulted view model adds 8192, which the skip test below requires.
        int dirty2 = viewModelDefault != 0 ? dirty | 8192 : dirty;
        Content content2;
        RecipeIndexViewModel viewModel2;
        // Skipping needs a defaulted view model. Example: flags 16, 128 and 1024 from the checks
        // above plus 8192 give dirty2 & 46801 = 9360, and if restartComposer.k() is also true the
        // passed content and viewModel are kept and nothing is composed.
        if (viewModelDefault == 16 && (46801 & dirty2) == 9360 && restartComposer.k()) {
            restartComposer.M();
            content2 = content;
            viewModel2 = viewModel;
        } else {
            restartComposer.H();
            // With bit 1 of changed set and restartComposer.O() false, the passed content and
            // viewModel are used as given; the RecomposeBlock below passes changed | 1 through
            // RecomposeScopeImplKt.a.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if (viewModelDefault != 0) {
                    // -57345 is ~57344, so this clears bits 8192, 16384 and 32768, including the
                    // 8192 added for the defaulted view model.
                    dirty2 &= -57345;
                }
                content2 = content;
                viewModel2 = viewModel;
            } else {
                content2 = (defaults & 1) != 0 ? null : content;
                if (showTitleDefault != 0) {
                    showTitle = true;
                }
                if (viewModelDefault != 0) {
                    // Default view model from the current ViewModelStoreOwner
                    restartComposer.A(-550968255);
                    ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 8);
                    // Without a view model argument this must be composed under a
                    // ViewModelStoreOwner, or IllegalStateException is thrown.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // The factory from HiltViewModelKt.a for this owner goes to viewModel() with
                    // the RecipeIndexViewModel class, and the result is cast back to that type.
                    ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.a(owner, restartComposer, 8);
                    restartComposer.A(564614654);
                    ViewModel createdViewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(RecipeIndexViewModel.class), owner, null, factory, null, restartComposer, 4168, 16);
                    restartComposer.U();
                    restartComposer.U();
                    viewModel2 = (RecipeIndexViewModel) createdViewModel;
                    dirty2 &= -57345;
                } else {
                    viewModel2 = viewModel;
                }
            }
            restartComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(1464990738, dirty2, -1, "com.sylavel.torvitec.ui.index.IndexScreenContainer (IndexScreenContainer.kt:31)");
            }
            // onBack's flags sit in the 896 range of dirty2; shifting right by 3 and masking with
            // 112 moves them to the second-argument range where onBack is passed, so 256 becomes
            // 32.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, onBack, restartComposer, (dirty2 >> 3) & 112, 1);
            // The State's value is not read here but inside the top bar, through readStateValue.
            final State loadingState = SnapshotStateKt.b(viewModel2.getLoadingVisibleFlow(), null, restartComposer, 8, 1);
            // showTitle may be reassigned above, so it is copied into a final local; Java lets
            // local classes capture only effectively final variables.
            final boolean titleVisible = showTitle;
            final class TopAppBarContent extends Lambda implements Function2 {
                TopAppBarContent() {
                    super(2);
                }

                public final void TopAppBar(Composer composer2, int changed2) {
                    // changed2 2 gives 2 & 11 = 2, which with composer2.k() true returns early
                    // after composer2.M().
                    if ((changed2 & 11) == 2 && composer2.k()) {
                        composer2.M();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.Q(906430926, changed2, -1, "com.sylavel.torvitec.ui.index.IndexScreenContainer.<anonymous> (IndexScreenContainer.kt:39)");
                    }
                    // With showTitle false the top bar lambda emits nothing. Otherwise
                    // TorviTecTopAppBar gets the text built from R.string.recipes, onBack, a color
                    // from the design token's getNewRecipeTagTextBg and the current loading value.
                    if (titleVisible) {
                        TorviTecTopAppBarKt.TorviTecTopAppBar(null, i_2.a(R.string.recipes, composer2, 0), null, 0L, null, null, 0L, 0L, null, null, null, 0L, 0, null, 0L, null, onBack, false, true, 0L, false, (androidx.compose.ui.graphics.Color) s1_2.k(((TorviTecDesignToken) composer2.X(AppThemeLocals.getLocalDesignToken())).getNewRecipeTagTextBg()), IndexScreenContainerKt.readStateValue(loadingState), composer2, 0, 100663296, 0, 1769469);
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    TopAppBar((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            a1.JavaComposableLambda topBar = a1.c_2.e(906430926, true, new TopAppBarContent(), restartComposer, 54);
            // viewModel2 is assigned on several paths, so a final copy is what the body lambda
            // captures.
            final RecipeIndexViewModel recipeIndexViewModel = viewModel2;
            final class BodyContent extends Lambda implements Function3 {
                BodyContent() {
                    super(3);
                }

                public final void Body(m0_2 paddings, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(paddings, "paddings");
                    // Unless the bits in 14 are already set, 4 or 2 is added from
                    // composer2.V(paddings); changed2 18 gives 18 & 91 = 18, which with
                    // composer2.k() true returns early.
                    if ((changed2 & 14) == 0) {
                        changed2 |= composer2.V(paddings) ? 4 : 2;
                    }
                    if ((changed2 & 91) == 18 && composer2.k()) {
                        composer2.M();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.Q(-274864157, changed2, -1, "com.sylavel.torvitec.ui.index.IndexScreenContainer.<anonymous> (IndexScreenContainer.kt:50)");
                    }
                    // The paddings are combined with Modifier.Companion by q_2.h to form the first
                    // argument of c2_2.a, whose content renders IndexScreenContentLambda with the
                    // possibly defaulted view model.
                    c2_2.a(androidx.compose.foundation.layout.q_2.h(Modifier.Companion, paddings), null, 0L, 0L, 0.0f, 0.0f, null, a1.c_2.e(-1171680898, true, new IndexScreenContentLambda(recipeIndexViewModel, onRecipeItemClicked), composer2, 54), composer2, 12582912, 126);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }

                @Override
                public Object invoke(Object paddingsArg, Object composerArg, Object changedArg) {
                    Body((m0_2) paddingsArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            r1_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, a1.c_2.e(-274864157, true, new BodyContent(), restartComposer, 54), restartComposer, 805306416, 509);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The scope is registered whether or not composition was skipped.
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // The resolved content, showTitle and viewModel are passed back with the original
            // defaults mask, so a rerun that skips the default branch keeps these values.
            final Content recomposeContent = content2;
            final boolean recomposeShowTitle = showTitle;
            final RecipeIndexViewModel recomposeViewModel = viewModel2;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void Recompose(Composer composer2, int changed2) {
                    IndexScreenContainerKt.IndexScreenContainer(recomposeContent, recomposeShowTitle, onBack, onRecipeItemClicked, recomposeViewModel, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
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

    /**
     * Unboxes the state's value, so the State must hold a non-null Boolean.
     */
    private static final boolean readStateValue(State loadingState) {
        return (Boolean) loadingState.getValue();
    }
}
