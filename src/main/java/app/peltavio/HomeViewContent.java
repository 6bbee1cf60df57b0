/*
 * Innermost layer of the tablet home block. renderHomeView reads the current HomeViewUIState from
 * the fragment's home view model and builds one callback object per user action, each bound to the
 * shared TabletHomeContentFragment. It passes the state, the toggle flow and the callbacks to
 * TabletHomeScreen. New callback objects are created on every render that is not skipped.
 */
package app.peltavio;

import app.home.TabletHomeScreenKt;

import kotlinx.coroutines.flow.StateFlow;

import com.sylavel.handset.ui.states.HomeViewUIState;

import kotlin.jvm.internal.Lambda;

import s0.g3_2;

final class HomeViewContent extends Lambda implements kotlin.jvm.functions.Function2 {
    final TabletHomeContentFragment tabletFragment;

    HomeViewContent(TabletHomeContentFragment tabletFragment) {
        super(2);
        this.tabletFragment = tabletFragment;
    }

    public final void renderHomeView(s0.l_2 composer, int changed) {
        // Uses the same skip test as the outer layers: changed 2 with k() true renders nothing,
        // while changed 3 gives 3 & 0xb = 3 and always renders.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(-426813187, changed, -1,
                        "com.sylavel.handset.fragment.TabletHomeContentFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletHomeContentFragment.kt:100)");
            }
            // The state comes from getValue() on the result of g3_2.b applied to the view model's
            // state flow, cast to HomeViewUIState.
            HomeViewUIState uiState = (HomeViewUIState) g3_2.b(tabletFragment.getHomeViewModel().getState(), null, composer, 8, 1).getValue();
            // The toggle flow is passed through unread, so TabletHomeScreen decides when to
            // collect it.
            StateFlow comments = tabletFragment.getHomeViewModel().getToggleStateFlow();
            TopNewsStoryRef topNewsStoryRef = new TopNewsStoryRef(tabletFragment);
            TopStoryLongPressRef topStoryLongPressRef = new TopStoryLongPressRef(tabletFragment);
            FirebaseCarouselStoryRef firebaseCarouselStoryRef = new FirebaseCarouselStoryRef(tabletFragment);
            UtilityCarouselItemRef utilityCarouselItemRef = new UtilityCarouselItemRef(tabletFragment);
            SectionItemRef sectionItemRef = new SectionItemRef(tabletFragment);
            DttvNewsItemRef dttvNewsItemRef = new DttvNewsItemRef(tabletFragment);
            WeatherClickRef weatherClickRef = new WeatherClickRef(tabletFragment);
            RetryRef retry = new RetryRef(tabletFragment);
            RecipeHeaderTitleRef recipeHeaderTitleRef = new RecipeHeaderTitleRef(tabletFragment);
            FennoTiaCarouselRef fennoTiaCarouselRef = new FennoTiaCarouselRef(tabletFragment);
            SeeMoreRecipeRef seeMoreRecipeRef = new SeeMoreRecipeRef(tabletFragment);
            TrendingRecipeCarouselRef trendingRecipeCarouselRef = new TrendingRecipeCarouselRef(tabletFragment);
            CloseRecipeSnackBarRef closeRecipeSnackBarRef = new CloseRecipeSnackBarRef(tabletFragment);
            ViewNowRecipeRef viewNowRecipeRef = new ViewNowRecipeRef(tabletFragment);
            OpenInBrowserOrWebViewRef openInBrowserOrWebView = new OpenInBrowserOrWebViewRef(tabletFragment);
            OpenInBrowserOrWebViewAltRef openInBrowserOrWebViewAlt = new OpenInBrowserOrWebViewAltRef(tabletFragment);
            // Arguments are positional: the two browser callbacks are passed before retry even
            // though they are created after it, so changing the order here would swap handlers.
            TabletHomeScreenKt.TabletHomeScreen(uiState, comments, topNewsStoryRef, topStoryLongPressRef,
                    firebaseCarouselStoryRef, utilityCarouselItemRef, sectionItemRef, dttvNewsItemRef, weatherClickRef,
                    openInBrowserOrWebView, openInBrowserOrWebViewAlt, retry, recipeHeaderTitleRef,
                    fennoTiaCarouselRef, seeMoreRecipeRef, trendingRecipeCarouselRef, closeRecipeSnackBarRef,
                    viewNowRecipeRef, composer, 72, 0, 0);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.renderHomeView((s0.l_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
