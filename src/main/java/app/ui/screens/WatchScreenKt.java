/*
 * Renders the Watch screen from the view model's UI state and routes the screen's click callbacks
 * into WatchScreenViewModel. WatchScreen reads the state flow and shows one of two things: a
 * loading indicator, or a column with a black top bar. When videoItemList is non-empty, that
 * column also gets a lazy list whose entries receive the padding and spacing values computed here.
 * getLCDefaultHorizontalPadding maps the window width class to a horizontal padding. The public
 * on* functions are the entry points used by the click lambda classes; each forwards to one
 * private helper that calls the view model.
 */
package app.ui.screens;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import com.sylavel.handset.ui.states.DisplayItem;
import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.ui.states.VideoSectionUIModel;
import com.sylavel.handset.draneren.viewmodels.WatchScreenViewModel;
import com.sylavel.thedailytelegraph.R;

import d2.g_2;

import java.util.Collection;
import java.util.List;

import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.v2_2;

import compose.material3.windowsizeclass.WindowSizeClass;

import s0.Composer;
import s0.ComposerKt;
import s0.g3_2;
import s0.h2_2;
import s0.j_2;
import s0.r3_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import colors.AppColors;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import app.util.WindowSizeClassExtKt;

import kotlin.Unit;
import x2.Dp;

public abstract class WatchScreenKt {

    /**
     * Forwards both the route and the title to onCarouselClick. It is reached through
     * onSectionTitleClick, from both carousel headers and section titles.
     */
    private static final void openSection(WatchScreenViewModel model, String route, String title) {
        model.onCarouselClick(route, title);
    }

    /**
     * Opens the player, then records a mosaic click for the same video and route. Mosaic tiles use
     * this path; carousel taps use playVideo and record their own event.
     */
    private static final void playVideoAndTrack(
            WatchScreenViewModel model,
            VideoItem video,
            String route
    ) {
        model.openVideoPlayer(video, route);
        model.trackMosaicVideoClick(video, route);
    }

    /**
     * Opens the player with no tracking call. The carousel item lambda records trackCarouselClick
     * itself after this returns.
     */
    private static final void playVideo(WatchScreenViewModel model, VideoItem video, String route) {
        model.openVideoPlayer(video, route);
    }

    /**
     * Only records a swipe event through trackCarouselSwipe; nothing is opened here.
     */
    private static final void selectRoute(WatchScreenViewModel model, String route) {
        model.trackCarouselSwipe(route);
    }

    /* WatchScreen - Composable function to display the Watch screen
     * @watchViewModel - ViewModel for the Watch screen
     * @onBannerClicked - callback to handle the click of the banner
     * */
    
    public static final void WatchScreen(WatchScreenViewModel watchViewModel,
                                         WindowSizeClass windowSizeClass,
                                         Function0 onBannerClicked,
                                         Composer composer,
                                         int changed) {
        // Every later call in this function goes through restartComposer, the value returned for
        // group key 239152508, rather than through the composer argument.
        Composer restartComposer = composer.j(239152508);
        if (ComposerKt.H()) {
            ComposerKt.Q(239152508, changed, -1, "com.sylavel.handset.ui.screens.WatchScreen (WatchScreen.kt:62)");
        }
        // uiState wraps the collected state of getUiStateFlow. Every later read, including those
        // inside the list lambdas and VideoItemKeyLambda, goes through uiState.getValue().
        r3_2 uiState =
                r3_2.of(g3_2.b(watchViewModel.getUiStateFlow(), null, restartComposer, 8, 1));

        boolean isLandscape;

        // isLandscape is true only for ORIENTATION_LANDSCAPE. Any other orientation counts as not
        // landscape, which selects 120dp rather than 320dp on expanded widths.
        if (((Configuration) restartComposer.X(AndroidCompositionLocals_androidKt.f())).orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }

        // The list state is created before the loading check, so BackgroundResLambda and the lazy
        // list both capture this same instance.
        LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);

        restartComposer.W(1452516830);
        // The background state is built only when the stored value equals Composer.a.a().
        // Otherwise the object returned by B() is reused as is, together with the lazyListState it
        // captured.
        Object rememberedBackground = restartComposer.B();
        if (rememberedBackground == Composer.a.a()) {
            // Gradient background while the list is at its first item, black once scrolled
            final class BackgroundResLambda extends Lambda implements Function0 {
                BackgroundResLambda() {
                    super(0);
                }

                @Override
                public final Integer invoke() {
                    return (lazyListState.getFirstVisibleItemIndex() == 0) ? R.drawable.dt_tv_bg_gradient
                            : R.drawable.dt_tv_bg_black;
                }
            }
            // The lambda's result is the drawable id. For example, scrolling until item 3 is first
            // visible yields dt_tv_bg_black, and scrolling back to item 0 yields
            // dt_tv_bg_gradient.
            rememberedBackground = r3_2.of(g3_2.d(new BackgroundResLambda()));
            restartComposer.t(rememberedBackground);
        }
        r3_2 backgroundResState = (r3_2) rememberedBackground;
        restartComposer.Q();
        // horizontalPadding is handed to WatchItemContent and WatchFeedbackContent. For example, a
        // Medium width gives 48dp, and an Expanded width in landscape gives 320dp.
        float horizontalPadding = getLCDefaultHorizontalPadding(windowSizeClass, isLandscape, restartComposer, changed >> 3 & 14);
        restartComposer.W(1452527970);

        float largeScreenPadding;
        if (WindowSizeClassExtKt.isLargeScreen(windowSizeClass)) {
            int paddingChanged = changed >> 3 & 14;
            largeScreenPadding = getLCDefaultHorizontalPadding(windowSizeClass, isLandscape, restartComposer, paddingChanged);
        } else {
            largeScreenPadding = Dp.h(0);
        }
        restartComposer.Q();
        // Large screens get 32dp between sections and 16dp between items; other sizes get 24dp and
        // 8dp. Both values are passed only to WatchItemContent.
        float sectionSpacing = WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? Dp.h(32) : Dp.h(24);
        float itemSpacing = WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? Dp.h(16) : Dp.h(8);
        // While isLoading is true, only the indicator is drawn: there is no header, no list and no
        // background drawable.
        if (((VideoSectionUIModel) uiState.getValue()).isLoading()) {
            // Loading: progress indicator inside a full-size box
            restartComposer.W(2078994595);
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.t_2.f(
                    androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(e1.c_2.a.e(), false);
            int boxKeyHash = j_2.a(restartComposer, 0);
            x_2 boxLocalMap = restartComposer.r();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(restartComposer, boxModifier);
            g_2.a_2 nodeCompanion = g_2.i3;
            Function0 nodeFactory = nodeCompanion.a();
            // The same sequence recurs for the box, the column and the header. First the applier
            // type is checked. Then h() decides between l(factory) and s(). Last, the measure
            // policy, local map, key hash and modifier are written through the updater from
            // w3_2.a.
            if (!(restartComposer.n() instanceof s0.f_2)) {
                j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(nodeFactory);
            } else {
                restartComposer.s();
            }
            Composer boxUpdater = w3_2.a(restartComposer);
            w3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            w3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when h() is true or the stored value differs from
            // boxKeyHash, so an unchanged hash costs no write.
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, setKeyHash);
            }
            w3_2.c(boxUpdater, boxMaterialized, nodeCompanion.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The progress indicator is the only content placed in the box, coloured by
            // AppColors.getProgressIndicatorColor.
            o0.ProgressIndicatorKt.a(null, AppColors.getProgressIndicatorColor(), 0.0f, 0L, 0, restartComposer, 0, 29);
            restartComposer.v();
            // Every W(...) opened in this function is matched by a Q() before its branch ends.
            // Keep the pairs balanced when content is added or removed.
            restartComposer.Q();
        } else {
            restartComposer.W(2079341578);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // The outer column fills the screen and paints the drawable read through
            // backgroundRes. As a result, the gradient or black background follows the list's
            // scroll position.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.ui.draw.d_2.b(
                    androidx.compose.foundation.layout.t_2.f(modifierCompanion, 0.0f, 1, null),
                    g2.e_2.c(backgroundRes(backgroundResState), restartComposer, 0), false, null,
                    b2.h_2.a.b(), 0.0f, null, 54, null);
            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignmentCompanion = e1.c_2.a;
            f0_2 columnMeasurePolicy = v.g_2.a(verticalArrangement, alignmentCompanion.k(), restartComposer, 0);
            int columnKeyHash = j_2.a(restartComposer, 0);
            x_2 columnLocalMap = restartComposer.r();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(restartComposer, backgroundModifier);
            g_2.a_2 nodeCompanion = g_2.i3;
            Function0 columnFactory = nodeCompanion.a();
            if (!(restartComposer.n() instanceof s0.f_2)) {
                j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.s();
            }
            Composer columnUpdater = w3_2.a(restartComposer);
            w3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            w3_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.P(columnKeyHash, columnSetKeyHash);
            }
            w3_2.c(columnUpdater, columnMaterialized, nodeCompanion.f());
            v.j_2 columnScope = v.j_2.a;
            // Header: full width, wrapped height, 34dp top padding on a black background
            androidx.compose.ui.e_2 headerModifier = q_2.m(androidx.compose.foundation.layout.t_2.z(
                    androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null),
                    0.0f, Dp.h(34), 0.0f, 0.0f, 13, null);
            s1_2.a_2 colorCompanion = s1_2.b;
            // The header is emitted into the outer column before the lazy list. It is therefore
            // laid out above the list and is not part of the scrolled content.
            androidx.compose.ui.e_2 headerBackground = androidx.compose.foundation.b_2.d(headerModifier,
                    colorCompanion.g(), null, 2, null);
            f0_2 headerMeasurePolicy = v.g_2.a(arrangement.h(), alignmentCompanion.k(), restartComposer, 0);
            int headerKeyHash = j_2.a(restartComposer, 0);
            x_2 headerLocalMap = restartComposer.r();
            androidx.compose.ui.e_2 headerMaterialized = androidx.compose.ui.c_2.e(restartComposer, headerBackground);
            Function0 headerFactory = nodeCompanion.a();
            if (!(restartComposer.n() instanceof s0.f_2)) {
                j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(headerFactory);
            } else {
                restartComposer.s();
            }
            Composer headerUpdater = w3_2.a(restartComposer);
            w3_2.c(headerUpdater, headerMeasurePolicy, nodeCompanion.e());
            w3_2.c(headerUpdater, headerLocalMap, nodeCompanion.g());
            Function2 headerSetKeyHash = nodeCompanion.b();
            if (headerUpdater.h() || !Intrinsics.areEqual(headerUpdater.B(), headerKeyHash)) {
                headerUpdater.t(headerKeyHash);
                headerUpdater.P(headerKeyHash, headerSetKeyHash);
            }
            w3_2.c(headerUpdater, headerMaterialized, nodeCompanion.f());
            // The top bar's title content comes from getWatchScreenLambda1. The colors built by
            // topBarDefaults.g use the same black value as the header background.
            Function2 topBarTitle = WatchScreenComposables.INSTANCE.getWatchScreenLambda1();
            v2_2 topBarDefaults = v2_2.a;
            long black = colorCompanion.g();
            int colorsChanged = v2_2.g << 15 | 6;
            o0.e_2.a(topBarTitle, null, null, null, 0.0f,
                    null, topBarDefaults.g(black, 0L, 0L, 0L, 0L, restartComposer, colorsChanged, 30), null,
                    restartComposer, 6, 190);
            restartComposer.v();
            restartComposer.W(-2075996153);
            // A null or empty list skips the lazy list entirely, leaving only the header over the
            // background.
            Collection<DisplayItem> videoItemList =
                    (Collection) ((VideoSectionUIModel) uiState.getValue()).getVideoItemList();

            if (videoItemList != null && !videoItemList.isEmpty()) {
                // The list starts 8dp below the header.
                androidx.compose.ui.e_2 listModifier = q_2.m(modifierCompanion, 0.0f, Dp.h(8), 0.0f, 0.0f, 13, null);

                final class LazyColumnLambda extends Lambda implements Function1 {
                    LazyColumnLambda() {
                        super(1);
                    }

                    /**
                     * Declares the list content in this call order: getWatchScreenLambda2, one
                     * entry per DisplayItem handled by WatchItemContent, getWatchScreenLambda3,
                     * WatchFeedbackContent wired to onBannerClicked, and finally
                     * getWatchScreenLambda4.
                     */
                    public final void buildLazyColumn(w.x_2 lazyListScope) {
                        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                        WatchScreenComposables composables = WatchScreenComposables.INSTANCE;
                        w.x_2.b(lazyListScope, null, null, composables.getWatchScreenLambda2(), 3, null);
                        // The list is read again from uiState rather than reusing videoItemList.
                        // checkNotNull throws if the list has become null since the emptiness
                        // check.
                        List<DisplayItem> items = ((VideoSectionUIModel) uiState.getValue()).getVideoItemList();
                        Intrinsics.checkNotNull(items);
                        // The entry count comes from this read, while VideoItemKeyLambda looks
                        // items up by index in the current state, so both rely on the same list.
                        // Each entry's key is its uiId.
                        w.x_2.e(lazyListScope, items.size(), new VideoItemKeyLambda(uiState), null,
                                a1.c_2.c(2071134222, true, new WatchItemContent(
                                        uiState, horizontalPadding, itemSpacing, windowSizeClass, sectionSpacing,
                                        watchViewModel)), 4, null);
                        w.x_2.b(lazyListScope, null, null, composables.getWatchScreenLambda3(), 3, null);
                        w.x_2.b(lazyListScope, null, null, a1.c_2.c(-235485571, true,
                                new WatchFeedbackContent(horizontalPadding, onBannerClicked)), 3, null);
                        w.x_2.b(lazyListScope, null, null, composables.getWatchScreenLambda4(), 3, null);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        buildLazyColumn((w.x_2) obj);
                        return Unit.INSTANCE;
                    }
                }

                // Passing lazyListState here ties the list's first visible index to the background
                // choice made by BackgroundResLambda.
                w.b_2.a(listModifier, lazyListState, null, false, null, null, null, false, new LazyColumnLambda(),
                        restartComposer, 6, 252);
            }
            restartComposer.Q();
            restartComposer.v();
            restartComposer.Q();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // When o() returns a scope, it receives a lambda that calls WatchScreen again with the
        // same view model, size class and banner callback. When o() returns null, nothing is
        // registered.
        t2_2 scopeUpdateScope = restartComposer.o();
        if (scopeUpdateScope != null) {
            final class WatchScreenRecomposeLambda extends Lambda implements Function2 {
                WatchScreenRecomposeLambda() {
                    super(2);
                }

                public final void render(Composer recomposer, int changedFlags) {
                    // changedFlags is ignored. The call always passes h2_2.a(changed | 1), which
                    // is built from this call's own changed value.
                    WatchScreenKt.WatchScreen(watchViewModel, windowSizeClass, onBannerClicked, recomposer,
                            h2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new WatchScreenRecomposeLambda());
        }
    }

    /**
     * Returns 16dp unless the width class is Medium (48dp) or Expanded (320dp in landscape, 120dp
     * otherwise). For example, an Expanded width with isLandscape false gets 120dp. Compact widths
     * and any other class keep 16dp.
     */
    public static final float getLCDefaultHorizontalPadding(WindowSizeClass windowSizeClass,
                                                            boolean isLandscape,
                                                            Composer composer,
                                                            int changed) {
        // A null windowSizeClass throws here, before W(227279305) runs.
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        composer.W(227279305);
        if (ComposerKt.H()) {
            ComposerKt.Q(227279305, changed, -1,
                    "com.sylavel.handset.ui.screens.getLCDefaultHorizontalPadding (WatchScreen.kt:222)");
        }
        float padding = Dp.h(16);
        int widthSizeClass = windowSizeClass.getWidthSizeClass();
        compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
        if (compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(widthSizeClass, widthClasses.getMedium())) {
            padding = Dp.h(48);
        } else if (compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(widthSizeClass, widthClasses.getExpanded())) {
            padding = isLandscape ? Dp.h(
                    320) : Dp.h(120);
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // This Q() pairs with W(227279305) above. No return sits between them, so every call that
        // passes the null check reaches both.
        composer.Q();
        return padding;
    }

    /**
     * backgroundResState holds an Integer drawable id from BackgroundResLambda. The Number cast
     * fails for any other value type.
     */
    private static final int backgroundRes(r3_2 backgroundResState) {
        return ((Number) backgroundResState.getValue()).intValue();
    }

    /**
     * Records a carousel swipe only. CarouselTitleClickLambda passes the carousel title here as
     * the route.
     */
    public static final void onRouteClicked(
            WatchScreenViewModel model,
            String route
    ) {
        selectRoute(model, route);
    }

    /**
     * Used by mosaic tiles: it both opens the player and tracks a mosaic click.
     */
    public static final void onVideoItemClick(
            WatchScreenViewModel model,
            VideoItem video,
            String route
    ) {
        playVideoAndTrack(model, video, route);
    }

    /**
     * Shared by carousel headers and section titles; both open the section through
     * onCarouselClick.
     */
    public static final void onSectionTitleClick(
            WatchScreenViewModel model,
            String route,
            String title
    ) {
        openSection(model, route, title);
    }

    /**
     * Used by carousel items and only opens the player. The caller records trackCarouselClick,
     * with the position, separately.
     */
    public static final void onVideoPlay(
            WatchScreenViewModel model,
            VideoItem video,
            String route
    ) {
        playVideo(model, video, route);
    }
}
