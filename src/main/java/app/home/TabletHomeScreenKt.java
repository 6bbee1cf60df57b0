/*
 * Renders the tablet home screen with Compose composer calls. TabletHomeScreen first stores the
 * caller's optional callbacks in the HomeStateHolder singleton. It then shows a loading indicator,
 * an error screen or the content list, chosen from the ui state, and lays a recipe snackbar over
 * it while the banner flow holds true. ContentScreen writes orientation-dependent scales and
 * padding into the HomeBlockDimens singleton and lays out a lazy list built from the ui state.
 * ToUiBlock maps each HomeView.UiBlock subtype to its builder and reads callbacks and sizes back
 * from those two singletons, so blocks see whatever the latest composition of the other two
 * functions wrote. Each composable registers a private helper that calls it again with the same
 * arguments when o() returns a scope.
 */
package app.home;

import android.content.res.Configuration;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import a1.ComposableLambdaKt;

import b2.MeasurePolicy;

import kotlinx.coroutines.flow.StateFlow;

import carousal.Carousal;

import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.handset.ui.states.HomeViewUIState;
import com.sollario.readerui.R;

import ui.component.CustomSnackBarView;

import d2.ComposeUiNode;

import e1.Alignment;


import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;

import o0.ProgressIndicatorKt;


import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import theme.BasicValsaRaColor;
import theme.ValsaRaColors;

import androidx.compose.foundation.layout.BoxScope;
import v.SpacerKt;

import w.LazyDslKt;

import kotlin.Unit;
import x2.Dp;

/**
 * Holds only static members; declared abstract so it cannot be instantiated directly.
 */
public abstract class TabletHomeScreenKt {
    /**
     * uiState and recipeNewBannerStatus are required and checked for null. The sixteen callbacks
     * after them can each be defaulted to null through one bit of i3. i and i2 are flag words;
     * bits of i2 are tested again when deciding whether the banner lambdas must be rebuilt.
     */
    public static final void TabletHomeScreen(HomeViewUIState uiState, StateFlow recipeNewBannerStatus, Function1 function1,
                                              Function1 function12, Function2 function2,
                                              Function1 function13, Function1 function14,
                                              Function1 function15, Function0 function0, Function2 function22,
                                              Function2 function23, Function0 function02, Function0 function03,
                                              Function5 dataCallback, Function0 function04, Function3 function3,
                                              Function0 function05, Function0 function06, Composer composer, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(recipeNewBannerStatus, "recipeNewBannerStatus");
        // Bits 2 through 17 of i3 each null one callback, in parameter order; bits 0 and 1 are not
        // tested. Example: i3 = 12 (4 | 8) nulls function1 and function12 and keeps every other
        // callback as passed.
        if ((i3 & 4) != 0) function1 = null;
        if ((i3 & 8) != 0) function12 = null;
        if ((i3 & 16) != 0) function2 = null;
        if ((i3 & 32) != 0) function13 = null;
        if ((i3 & 64) != 0) function14 = null;
        if ((i3 & 128) != 0) function15 = null;
        if ((i3 & 256) != 0) function0 = null;
        if ((i3 & 512) != 0) function22 = null;
        if ((i3 & 1024) != 0) function23 = null;
        if ((i3 & 2048) != 0) function02 = null;
        if ((i3 & 4096) != 0) function03 = null;
        if ((i3 & 8192) != 0) dataCallback = null;
        if ((i3 & 16384) != 0) function04 = null;
        if ((i3 & 32768) != 0) function3 = null;
        if ((i3 & 65536) != 0) function05 = null;
        if ((i3 & 131072) != 0) function06 = null;

        s0.l_2 startRestartGroup = composer.j(2083706086);
        if (ComposerKt.H()) {
            ComposerKt.Q(2083706086, i, i2, "com.sylavel.handset.ui.screens.home.TabletHomeScreen (TabletHomeScreen.kt:89)");
        }

        // Configuration.orientation 2 is ORIENTATION_LANDSCAPE. In this function isLandscape only
        // changes the banner's padding.
        int i4 = ((Configuration) startRestartGroup.X(AndroidCompositionLocals_androidKt.f())).orientation;
        boolean isLandscape = i4 == 2;

        // The current value of the banner flow, read through SnapshotStateKt.b. It is cast to
        // Boolean at the banner check, so a null value there throws NullPointerException on
        // unboxing, and a non-Boolean value throws ClassCastException.
        Object value = SnapshotStateKt.b(recipeNewBannerStatus, null, startRestartGroup, 8, 1).getValue();
        // These setters run on every pass of this function. A callback defaulted to null therefore
        // overwrites any earlier non-null one. ToUiBlock reads these fields instead of receiving
        // the callbacks as arguments.
        HomeStateHolder.INSTANCE.setOnItemClick(function1);
        HomeStateHolder.INSTANCE.setOnItemLongClick(function12);
        HomeStateHolder.INSTANCE.setBlockRenderer(function2);
        HomeStateHolder.INSTANCE.setOnScrollChanged(function13);
        HomeStateHolder.INSTANCE.setOnBannerClick(function14);
        HomeStateHolder.INSTANCE.setOnRetry(function15);
        HomeStateHolder.INSTANCE.setOnSearch(function0);
        HomeStateHolder.INSTANCE.setOnPageChanged(function22);
        HomeStateHolder.INSTANCE.setOnSelectionChanged(function23);
        // function02 is not stored here; it only reaches ErrorScreen. function05 and function06
        // likewise only reach the recipe banner.
        HomeStateHolder.INSTANCE.setOnRefresh(function03);
        HomeStateHolder.INSTANCE.setOnDataLoaded(dataCallback);
        HomeStateHolder.INSTANCE.setOnDismiss(function04);
        HomeStateHolder.INSTANCE.setUiStateFactory(function3);

        // Root box with the colorPrimary colour resource as its background. The steps below hand
        // its measure policy, composition local map and materialized modifier to Updater.c, each
        // paired with its own ComposeUiNode.Companion key.
        Modifier background = BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0f, 1, null), g2.b_2.a(R.color.colorPrimary, startRestartGroup, 6), null, 2, null);
        MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.o(), false);
        int hashCode = ComposablesKt.a(startRestartGroup, 0);
        CompositionLocalMap compositionLocalMap = startRestartGroup.r();
        Modifier modifierMaterialize = ComposedModifierKt.e(startRestartGroup, background);
        Function0 constructor = ComposeUiNode.Companion.a();
        // ComposablesKt.c() is called when n() is not an Applier. The node is built through the
        // constructor only when h() is true; otherwise s() is called instead.
        if (!(startRestartGroup.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        startRestartGroup.J();
        if (startRestartGroup.h()) {
            startRestartGroup.l(constructor);
        } else {
            startRestartGroup.s();
        }
        Composer composerOf = Updater.a(startRestartGroup);
        Updater.c(composerOf, measurePolicy, ComposeUiNode.Companion.e());
        Updater.c(composerOf, compositionLocalMap, ComposeUiNode.Companion.g());

        Function2 function2Block = ComposeUiNode.Companion.b();
        // hashCode is written with t and P only when h() is true or B() holds a different value,
        // so an unchanged hash is not written again on later passes.
        if (composerOf.h() || !Intrinsics.areEqual(composerOf.B(), hashCode)) {
            composerOf.t(hashCode);
            composerOf.P(hashCode, function2Block);
        }
        Updater.c(composerOf, modifierMaterialize, ComposeUiNode.Companion.f());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Loading is tested first, so a state that reports both isLoading and getHasError shows
        // only LoadingScreen. Each branch sits between a W call with its own key and a matching Q
        // call.
        if (uiState.isLoading()) {
            startRestartGroup.W(-467904308);
            LoadingScreen(startRestartGroup, 0);
            startRestartGroup.Q();
        } else if (uiState.getHasError()) {
            startRestartGroup.W(-467902635);
            // Both error messages and function02 go to ErrorScreen, with flags taken from i2
            // shifted left by three and masked.
            ErrorScreenKt.ErrorScreen(uiState.getPrimaryErrorMessage(), uiState.getSecondaryErrorMessage(), function02, startRestartGroup, (i2 << 3) & 0x380, 0);
            startRestartGroup.Q();
        } else {
            startRestartGroup.W(-467897187);
            // The whole uiState goes to ContentScreen, which builds the scrolling list from it.
            ContentScreen(uiState, startRestartGroup, 8);
            startRestartGroup.Q();
        }

        // Recipe banner shown on top of the content while the status flow is true
        startRestartGroup.W(-467894796);
        // The banner is emitted after the chosen branch, inside the same root box, so it also
        // appears over the loading and error screens.
        if (((Boolean) value).booleanValue()) {
            // The banner box is aligned with Alignment.Companion.b() through the root box scope.
            // Its padding is 128 in landscape or 42 in portrait, together with 8; a portrait
            // tablet, for example, gets 42 and 8.
            Modifier modifierHeight = SizeKt.h(boxScope.a(PaddingKt.j(Modifier.Companion, Dp.h(isLandscape ? 128 : 42), Dp.h(8)), Alignment.Companion.b()), 0.0f, 1, null);
            MeasurePolicy measurePolicy2 = BoxKt.h(Alignment.Companion.o(), false);
            int hashCode2 = ComposablesKt.a(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMap2 = startRestartGroup.r();
            Modifier modifierMaterialize2 = ComposedModifierKt.e(startRestartGroup, modifierHeight);
            Function0 constructor2 = ComposeUiNode.Companion.a();
            if (!(startRestartGroup.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(constructor2);
            } else {
                startRestartGroup.s();
            }
            Composer composerOf2 = Updater.a(startRestartGroup);
            Updater.c(composerOf2, measurePolicy2, ComposeUiNode.Companion.e());
            Updater.c(composerOf2, compositionLocalMap2, ComposeUiNode.Companion.g());
            Function2 function2Block2 = ComposeUiNode.Companion.b();
            if (composerOf2.h() || !Intrinsics.areEqual(composerOf2.B(), hashCode2)) {
                composerOf2.t(hashCode2);
                composerOf2.P(hashCode2, function2Block2);
            }
            Updater.c(composerOf2, modifierMaterialize2, ComposeUiNode.Companion.f());
            // Both texts come from the discover_our_new_recipes and view_now string resources and
            // are passed to showSnackBar in that order.
            String stringResource = g2.i_2.a(com.sylavel.thedailytelegraph.R.string.discover_our_new_recipes, startRestartGroup, 6);
            String stringResource2 = g2.i_2.a(com.sylavel.thedailytelegraph.R.string.view_now, startRestartGroup, 6);
            startRestartGroup.W(1868760792);
            Function0 bannerAction = function05;
            // Decides whether the cached action lambda must be rebuilt. It is rebuilt either when
            // (i2 & 0x180000) equals 1048576, or when the XOR test exceeds 1048576 and
            // V(bannerAction) returns true. Because && short-circuits, V is only consulted in the
            // second case.
            boolean zChanged = ((i2 & 0x380000) ^ 0x180000) > 1048576 && startRestartGroup.V(bannerAction) || (i2 & 0x180000) == 1048576;
            Object rememberedValue = startRestartGroup.B();
            // The lambda is also rebuilt when the cached slot still holds Composer.Companion.a(),
            // as on the first pass. It is then stored with t so that later passes can reuse it.
            if (zChanged || rememberedValue == Composer.Companion.a()) {
                // The lambda captures bannerAction, a local copy of function05. It keeps calling
                // the callback from the pass that built it until a rebuild replaces it.
                rememberedValue = (Function0) () -> {
                    TabletHomeScreenKt.invokeRecipeBannerAction(bannerAction);
                    return Unit.INSTANCE;
                };
                startRestartGroup.t(rememberedValue);
            }
            Function0 onActionClick = (Function0) rememberedValue;
            startRestartGroup.Q();
            startRestartGroup.W(1868763639);
            Function0 bannerDismiss = function06;
            // Same rebuild test as for the action, applied to the next i2 bit group and to
            // bannerDismiss.
            boolean zChanged2 = ((i2 & 0x1c00000) ^ 0xc00000) > 8388608 && startRestartGroup.V(bannerDismiss) || (i2 & 0xc00000) == 8388608;
            Object rememberedValue2 = startRestartGroup.B();
            if (zChanged2 || rememberedValue2 == Composer.Companion.a()) {
                rememberedValue2 = (Function0) () -> {
                    return TabletHomeScreenKt.invokeRecipeBannerDismiss(bannerDismiss);
                };
                startRestartGroup.t(rememberedValue2);
            }
            startRestartGroup.Q();
            // Both cached lambdas go to showSnackBar. With a null function05 or function06 the
            // matching tap does nothing, because the wrapper functions check for null.
            CustomSnackBarView.showSnackBar(androidx.compose.ui.e_2.a_5, stringResource, stringResource2, onActionClick, (Function0) rememberedValue2, startRestartGroup, 6, 0);
            startRestartGroup.v();
        }

        // This Q pairs with the W opened before the banner check, and v() pairs with the root
        // box's J().
        startRestartGroup.Q();
        startRestartGroup.v();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }

        // The recompose callback is registered only when o() returns a non-null scope.
        ScopeUpdateScope endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            // The resolved arguments are passed again when the scope recomposes
            Function1 function1Arg = function1;
            Function1 function12Arg = function12;
            Function2 function2Arg = function2;
            Function1 function13Arg = function13;
            Function1 function14Arg = function14;
            Function1 function15Arg = function15;
            Function0 function0Arg = function0;
            Function2 function22Arg = function22;
            Function2 function23Arg = function23;
            Function0 function02Arg = function02;
            Function0 function03Arg = function03;
            Function5 dataCallbackArg = dataCallback;
            Function0 function04Arg = function04;
            Function3 function3Arg = function3;
            Function0 function05Arg = function05;
            Function0 function06Arg = function06;
            // Replays the call with the same uiState, flow and resolved callbacks. Bit 0 is set on
            // i, i and i2 pass through RecomposeScopeImplKt.a, and i3 is passed unchanged, so
            // callbacks that were defaulted are nulled again on replay.
            endRestartGroup.a((composer2, i5) -> {
                return TabletHomeScreenKt.recomposeTabletHomeScreen(uiState, recipeNewBannerStatus, function1Arg, function12Arg, function2Arg, function13Arg, function14Arg, function15Arg, function0Arg, function22Arg, function23Arg, function02Arg, function03Arg, dataCallbackArg, function04Arg, function3Arg, function05Arg, function06Arg, (Composer) composer2, RecomposeScopeImplKt.a(i | 1), RecomposeScopeImplKt.a(i2), i3);
            });
        }
    }

    /**
     * Adapter that gives the recompose lambda a Unit result; it calls TabletHomeScreen again with
     * every argument exactly as received.
     */
    private static final Unit recomposeTabletHomeScreen(HomeViewUIState uIState, StateFlow recipeNewBannerStatus, Function1 function1, Function1 function12,
                                                        Function2 function2, Function1 function13, Function1 function14, Function1 function15,
                                                        Function0 function0, Function2 function22, Function2 function23, Function0 function02,
                                                        Function0 function03, Function5 dataCallback, Function0 function04,
                                                        Function3 function3, Function0 function05, Function0 function06,
                                                        Composer composer, int i, int i2, int i3) {
        TabletHomeScreen(uIState, recipeNewBannerStatus, function1, function12, function2, function13, function14, function15, function0, function22, function23, function02, function03, dataCallback, function04, function3, function05, function06, composer, i, i2, i3);
        return Unit.INSTANCE;
    }

    /**
     * Null-tolerant call of the banner action. It returns nothing, so the action lambda returns
     * Unit.INSTANCE itself.
     */
    private static final void invokeRecipeBannerAction(Function0 function0) {
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Same null check for the dismiss callback. It returns Unit.INSTANCE so the dismiss lambda can
     * return this call's result directly.
     */
    private static final Unit invokeRecipeBannerDismiss(Function0 function0) {
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * A box using the SizeKt.f modifier and Alignment.Companion.e(), whose only child is
     * ProgressIndicatorKt.a tinted with the theme_color_primary_2 colour resource.
     */
    public static final void LoadingScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.j(689334354);
        // When i is 0 and k() returns true, the body is skipped and M() is called; any other i
        // composes the box.
        if (i == 0 && startRestartGroup.k()) {
            startRestartGroup.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(689334354, i, -1, "com.sylavel.handset.ui.screens.home.LoadingScreen (TabletHomeScreen.kt:146)");
            }
            Modifier fillMaxSize = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.e(), false);
            int hashCode = ComposablesKt.a(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = startRestartGroup.r();
            Modifier modifierMaterialize = ComposedModifierKt.e(startRestartGroup, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.a();
            if (!(startRestartGroup.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(constructor);
            } else {
                startRestartGroup.s();
            }
            Composer composerOf = Updater.a(startRestartGroup);
            Updater.c(composerOf, measurePolicy, ComposeUiNode.Companion.e());
            Updater.c(composerOf, compositionLocalMap, ComposeUiNode.Companion.g());
            Function2 function2Block = ComposeUiNode.Companion.b();
            if (composerOf.h() || !Intrinsics.areEqual(composerOf.B(), hashCode)) {
                composerOf.t(hashCode);
                composerOf.P(hashCode, function2Block);
            }
            Updater.c(composerOf, modifierMaterialize, ComposeUiNode.Companion.f());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            ProgressIndicatorKt.a(null, g2.b_2.a(com.sylavel.thedailytelegraph.R.color.theme_color_primary_2, startRestartGroup, 6), 0.0f, 0L, 0, startRestartGroup, 0, 29);
            startRestartGroup.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, i2) -> {
                return TabletHomeScreenKt.recomposeLoadingScreen((Composer) composer2, RecomposeScopeImplKt.a(i | 1));
            });
        }
    }

    private static final Unit recomposeLoadingScreen(Composer composer, int i) {
        LoadingScreen(composer, i);
        return Unit.INSTANCE;
    }

    /**
     * Builds a composable content lambda, then passes it to s0.w_2.a together with a colour set
     * derived from the flag returned by q.m_2.a.
     */
    public static final void ContentScreen(HomeViewUIState uiState, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Composer composerStartRestartGroup = composer.j(1850571924);
        if (ComposerKt.H()) {
            ComposerKt.Q(1850571924, i, -1, "com.sylavel.handset.ui.screens.home.ContentScreen (TabletHomeScreen.kt:156)");
        }
        boolean zIsDarkTheme = q.m_2.a(composerStartRestartGroup, 0);

        Function2 content = ComposableLambdaKt.e(1046523860, true, (Function2) (composerObj, flagsObj) -> {
            Composer composer1 = (Composer) composerObj;
            int intVal = ((Number) flagsObj).intValue();
            // On this skip path the lambda returns before touching HomeBlockDimens, so the scales
            // and padding from an earlier run stay in place.
            if ((intVal & 11) == 2 && composer1.k()) {
                composer1.M();
                return Unit.INSTANCE;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(1046523860, intVal, -1, "com.sylavel.handset.ui.screens.home.ContentScreen.<anonymous> (TabletHomeScreen.kt:160)");
            }
            // Orientation is read inside the lambda, so HomeBlockDimens is rewritten every time
            // the lambda body runs, not only once per ContentScreen call.
            int iOrientation = ((Configuration) composer1.X(AndroidCompositionLocals_androidKt.f())).orientation;
            boolean isLandscape = iOrientation == 2;
            HomeBlockDimens homeBlockDimens = HomeBlockDimens.INSTANCE;
            // Landscape lowers both scales: large becomes 0.8 instead of 0.9, and small becomes
            // 0.75 instead of 0.85. ToUiBlock reads the small scale for HeroValsaRa blocks.
            float scaleLarge = isLandscape ? 0.8f : 0.9f;
            homeBlockDimens.setScaleLarge(scaleLarge);
            HomeBlockDimens homeBlockDimens2 = HomeBlockDimens.INSTANCE;
            float scaleSmall = isLandscape ? 0.75f : 0.85f;
            homeBlockDimens2.setScaleSmall(scaleSmall);
            // Padding is 62 in landscape or 32 in portrait. ToUiBlock passes it to
            // ColoredNewsBlock builders.
            HomeBlockDimens.INSTANCE.setDefaultPadding(PaddingKt.a(isLandscape ? Dp.h(62) : Dp.h(32)));
            Modifier modifierBackground = BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0f, 1, null), g2.b_2.a(R.color.colorPrimary, composer1, 6), null, 2, null);
            // A new HomeLazyColumnContent wrapping uiState is created on each run of the lambda
            // and passed to LazyDslKt.a as its content, under the same colorPrimary background as
            // the root box.
            HomeLazyColumnContent homeLazyColumnContent = new HomeLazyColumnContent(uiState);
            LazyDslKt.a(modifierBackground, null, null, false, null, null, null, false, homeLazyColumnContent, composer1, 0, 254);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
            return Unit.INSTANCE;
        }, composerStartRestartGroup, 54);

        // BasicValsaRaColor is built from the dark-theme flag only. The zero colours rely on
        // its defaults through the final mask 126.
        s0.w_2.a(ValsaRaColors.getColors().d(new BasicValsaRaColor(zIsDarkTheme, 0L, 0L, 0L, 0L, 0L, 0L, 126, null)), content, composerStartRestartGroup, s0.e2_2.i | 48);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }

        // Replays ContentScreen with the same uiState and bit 0 set on i.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.o();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, i2) -> {
                return TabletHomeScreenKt.recomposeContentScreen(uiState, (Composer) composer2, RecomposeScopeImplKt.a(i | 1));
            });
        }
    }

    /**
     * Adapter that gives the recompose lambda a Unit result.
     */
    private static final Unit recomposeContentScreen(HomeViewUIState uIState, Composer composer, int i) {
        ContentScreen(uIState, composer, i);
        return Unit.INSTANCE;
    }

    /**
     * Draws one home block at scale f; the null check names the block "<this>". Each block's
     * callbacks are read from HomeStateHolder and some sizes from HomeBlockDimens, so both must
     * already be set by TabletHomeScreen and ContentScreen.
     */
    public static final void ToUiBlock(HomeView.UiBlock uiBlock, float f, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(uiBlock, "<this>");
        s0.l_2 startRestartGroup = composer.j(722704369);
        // i3 starts from i. If bit 31 of i2 is set, 6 is or-ed in. Otherwise, when i & 14 is zero,
        // 4 or 2 is or-ed in depending on V(uiBlock). Example: i = 0, i2 = 1 and V true give i3 =
        // 4; bit 0 of i2 then adds 48, for 52. Since 52 & 91 is 16, not 18, the body runs.
        int i3 = (i2 & 0x80000000) != 0 ? i | 6 : (i & 14) == 0 ? i | (startRestartGroup.V(uiBlock) ? 4 : 2) : i;
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.b(f) ? 32 : 16;
        }
        if ((i3 & 91) == 18 && startRestartGroup.k()) {
            startRestartGroup.M();
        } else {
            // f is defaulted to 0.9 only on the body path. When the body is skipped, the f that
            // was passed in is kept and captured for replay.
            if (i4 != 0) {
                f = 0.9f;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(722704369, i3, -1, "com.sylavel.handset.ui.screens.home.ToUiBlock (TabletHomeScreen.kt:180)");
            }
            // Dispatch by subtype; the first matching instanceof wins. Most builders receive f,
            // the item click and long-click callbacks, and (i3 & 112) | 8 as flags.
            if (uiBlock instanceof HomeView.UiBlock.BreakingNewsBlock) {
                startRestartGroup.W(-1421017462);
                CoreValsaRaBuildersKt.renderBreakingNewsBlock((HomeView.UiBlock.BreakingNewsBlock) uiBlock, f, HomeStateHolder.INSTANCE.getOnItemClick(), HomeStateHolder.INSTANCE.getOnItemLongClick(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.HeroValsaRa) {
                startRestartGroup.W(-1421012936);
                // HeroValsaRa ignores f and uses HomeBlockDimens.getScaleSmall() instead. Its size
                // therefore follows ContentScreen's last orientation pass: 0.75 in landscape, 0.85
                // in portrait.
                CoreValsaRaBuildersKt.renderHeroValsaRa((HomeView.UiBlock.HeroValsaRa) uiBlock, HomeBlockDimens.INSTANCE.getScaleSmall(), HomeStateHolder.INSTANCE.getOnItemClick(), HomeStateHolder.INSTANCE.getOnItemLongClick(), startRestartGroup, 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.MediumHorizontalThumbnailValsaRa) {
                startRestartGroup.W(-1421007308);
                CoreValsaRaBuildersKt.renderMediumHorizontalThumbnailValsaRa((HomeView.UiBlock.MediumHorizontalThumbnailValsaRa) uiBlock, f, HomeStateHolder.INSTANCE.getOnItemClick(), HomeStateHolder.INSTANCE.getOnItemLongClick(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.OpinionNewsValsaRa) {
                startRestartGroup.W(-1421002252);
                CoreValsaRaBuildersKt.renderOpinionNewsValsaRa((HomeView.UiBlock.OpinionNewsValsaRa) uiBlock, f, HomeStateHolder.INSTANCE.getOnItemClick(), HomeStateHolder.INSTANCE.getOnItemLongClick(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.SemiMediumHorizontalThumbnailValsaRa) {
                startRestartGroup.W(-1420996620);
                CoreValsaRaBuildersKt.renderSemiMediumHorizontalThumbnailValsaRa((HomeView.UiBlock.SemiMediumHorizontalThumbnailValsaRa) uiBlock, f, HomeStateHolder.INSTANCE.getOnItemClick(), HomeStateHolder.INSTANCE.getOnItemLongClick(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.SmallHorizontalThumbnailValsaRa) {
                startRestartGroup.W(-1420991148);
                CoreValsaRaBuildersKt.renderSmallHorizontalThumbnailValsaRa((HomeView.UiBlock.SmallHorizontalThumbnailValsaRa) uiBlock, f, HomeStateHolder.INSTANCE.getOnItemClick(), HomeStateHolder.INSTANCE.getOnItemLongClick(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.TwoThumbnailRowValsaRa) {
                startRestartGroup.W(-1420985950);
                CoreValsaRaBuildersKt.renderTwoThumbnailRowValsaRa((HomeView.UiBlock.TwoThumbnailRowValsaRa) uiBlock, f, HomeStateHolder.INSTANCE.getOnItemClick(), HomeStateHolder.INSTANCE.getOnItemLongClick(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.SectionHeader) {
                startRestartGroup.W(-1420981027);
                // Section headers receive the banner callback (function14) rather than the item
                // click callbacks.
                CoreValsaRaBuildersKt.renderSectionHeader((HomeView.UiBlock.SectionHeader) uiBlock, f, HomeStateHolder.INSTANCE.getOnBannerClick(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.HorizontalCalviNexValsaRa) {
                startRestartGroup.W(-1420977310);
                CoreValsaRaBuildersKt.renderHorizontalCalviNexValsaRa((HomeView.UiBlock.HorizontalCalviNexValsaRa) uiBlock, f, HomeStateHolder.INSTANCE.getOnItemClick(), HomeStateHolder.INSTANCE.getOnItemLongClick(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.GenericCarousalNews) {
                startRestartGroup.W(-1420971364);
                // Generic carousels receive the block renderer (function2) and the banner
                // callback, with Carousal.$stable in their flags instead of 8.
                CarousalBuilders.toCarousal((HomeView.UiBlock.GenericCarousalNews) uiBlock, f, HomeStateHolder.INSTANCE.getBlockRenderer(), HomeStateHolder.INSTANCE.getOnBannerClick(), startRestartGroup, Carousal.$stable | (i3 & 112), 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.TrendingTopicsCarousal) {
                startRestartGroup.W(-1420967066);
                CarousalBuilders.toTrendingTopicsCarousal((HomeView.UiBlock.TrendingTopicsCarousal) uiBlock, f, HomeStateHolder.INSTANCE.getOnBannerClick(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.DTTVCarousal) {
                startRestartGroup.W(-1420963735);
                // DTTV carousels receive function15 through getOnRetry, plus the
                // HomeCallbackInvoker singleton.
                CarousalBuilders.toDTTVCarousal((HomeView.UiBlock.DTTVCarousal) uiBlock, f, HomeStateHolder.INSTANCE.getOnRetry(), HomeCallbackInvoker.INSTANCE, startRestartGroup, (i3 & 112) | 0xc08, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.RecipeFeaturedCarousal) {
                startRestartGroup.W(-1420959219);
                // The recipe featured carousel receives function03 and dataCallback. The trending
                // carousel below receives function04 and function3, and the utility carousel
                // receives function13.
                CarousalBuilders.toRecipeFeaturedCarousal((HomeView.UiBlock.RecipeFeaturedCarousal) uiBlock, f, HomeStateHolder.INSTANCE.getOnRefresh(), HomeStateHolder.INSTANCE.getOnDataLoaded(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.RecipeTrendingCarousal) {
                startRestartGroup.W(-1420953311);
                CarousalBuilders.toRecipeTrendingCarousal((HomeView.UiBlock.RecipeTrendingCarousal) uiBlock, f, HomeStateHolder.INSTANCE.getOnDismiss(), HomeStateHolder.INSTANCE.getUiStateFactory(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.UtilityCarousal) {
                startRestartGroup.W(-1420947093);
                CarousalBuilders.toUtilityCarousal((HomeView.UiBlock.UtilityCarousal) uiBlock, f, HomeStateHolder.INSTANCE.getOnScrollChanged(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.CompartmentBlock) {
                startRestartGroup.W(-1420943216);
                ContainerBuildersKt.toCompartmentBlock((HomeView.UiBlock.CompartmentBlock) uiBlock, f, startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.ColoredNewsBlock) {
                startRestartGroup.W(-1420940762);
                // Coloured blocks also receive the padding that ContentScreen wrote into
                // HomeBlockDimens.
                ContainerBuildersKt.toColoredBlock((HomeView.UiBlock.ColoredNewsBlock) uiBlock, f, HomeBlockDimens.INSTANCE.getDefaultPadding(), startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.WeatherBlock) {
                startRestartGroup.W(-1420937287);
                // Weather ignores f: it passes 0.0f together with function0 from getOnSearch.
                GenericBuildersKt.toWeatherBlock((HomeView.UiBlock.WeatherBlock) uiBlock, 0.0f, HomeStateHolder.INSTANCE.getOnSearch(), startRestartGroup, 8, 1);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.WebViewBlock) {
                startRestartGroup.W(-1420934676);
                // Web view blocks receive function23, and image widgets receive function22.
                Function2 onSelectionChanged = HomeStateHolder.INSTANCE.getOnSelectionChanged();
                GenericBuildersKt.toWebViewBlock((HomeView.UiBlock.WebViewBlock) uiBlock, f, onSelectionChanged, startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.ImageWidget) {
                startRestartGroup.W(-1420931511);
                Function2 onPageChanged = HomeStateHolder.INSTANCE.getOnPageChanged();
                GenericBuildersKt.toImageWidget((HomeView.UiBlock.ImageWidget) uiBlock, f, onPageChanged, startRestartGroup, (i3 & 112) | 8, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.Divider) {
                startRestartGroup.W(-1420928601);
                // Divider flags are i3 & 112, without the 8 the other builders add.
                GenericBuildersKt.toDivider((HomeView.UiBlock.Divider) uiBlock, f, startRestartGroup, i3 & 112, 0);
                startRestartGroup.Q();
            } else if (uiBlock instanceof HomeView.UiBlock.VerticalSpacer) {
                startRestartGroup.W(-1420926501);
                // The spacer's height comes from the block's getHeight_D9Ej5fM value; f is not
                // used.
                SpacerKt.a(SizeKt.i(Modifier.Companion, ((HomeView.UiBlock.VerticalSpacer) uiBlock).getHeight_D9Ej5fM()), startRestartGroup, 0);
                startRestartGroup.Q();
            } else if (Intrinsics.areEqual(uiBlock, HomeView.UiBlock.Advertisement.INSTANCE)) {
                startRestartGroup.W(-1420923923);
                GenericBuildersKt.toAdvertisement(f, startRestartGroup, (i3 >> 3) & 14, 0);
                startRestartGroup.Q();
            } else {
                // Any other UiBlock subtype throws NoWhenBranchMatchedException during this call,
                // so a new subtype needs its own branch here.
                startRestartGroup.W(-1421316687);
                startRestartGroup.Q();
                throw new NoWhenBranchMatchedException();
            }

            if (ComposerKt.H()) {
                ComposerKt.P();
            }

        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            // f4 holds f after defaulting, so a replay uses the same scale. i2 is passed
            // unchanged, so its bit 0 still forces 0.9 on replay.
            float f4 = f;
            endRestartGroup.a((composer2, i24) -> {
                return TabletHomeScreenKt.recomposeToUiBlock(uiBlock, f4, (Composer) composer2, RecomposeScopeImplKt.a(i | 1), i2);
            });
        }
    }

    /**
     * Adapter that gives the recompose lambda a Unit result; it calls ToUiBlock again with the
     * given block, scale and flags.
     */
    private static final Unit recomposeToUiBlock(HomeView.UiBlock uiBlock, float f, Composer composer, int i, int i2) {
        ToUiBlock(uiBlock, f, composer, i, i2);
        return Unit.INSTANCE;
    }
}
