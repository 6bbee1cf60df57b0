/*
 * Hosts a tablet home screen built in Jetpack Compose and turns user actions from that UI into
 * navigation, analytics and view-model calls. The constructor wires a lazily created HomeViewModel
 * and an activity-result launcher; onCreateView composes the content with two design tokens
 * provided as composition locals, and onResume records a screen view. Function-reference wrappers
 * bound to this fragment call its package-private handlers. The view model holds the shared state:
 * trackRecipeClick stores a section type and value that the recipe-index openers later read, and
 * openStoryOrRoadblock saves a story that handleActivityResult reads back.
 */
package app.peltavio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.news.weather.model.WeatherToday;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.Utility;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.ArticleMainActivity;
import com.sylavel.handset.GamesActivity;
import com.sylavel.handset.MainActivity;
import com.sylavel.handset.RoadblockActivity;
import com.sylavel.handset.SectionActivity;
import com.sylavel.handset.WebViewActivity;
import com.sylavel.handset.ui.states.HomeViewUIEvent;
import com.sylavel.handset.utils.EntitlementStatusHolder;
import com.sylavel.handset.utils.NielsenTracker;
import com.sylavel.handset.viewmodel.HomeViewModel;
import com.sylavel.handset.weather.WeatherActivity;
import com.sylavel.torvitec.RecipeIndexActivity;
import com.sylavel.torvitec.RecipesActivity;
import com.sylavel.thedailytelegraph.R;
import com.sylavel.videos.ui.VideosListActivity;

import a1.c_2;

import app.podcast.events.PlayerEventFlows;
import app.selritia.theme.CalviNexLargeValsaRaDesignToken;
import app.selritia.theme.CalviNexLocals;
import app.articles.ArticleActionsDialog;
import app.analytics.AnalyticsFactory;
import app.analytics.events.AnalyticsEvent;
import app.browser.BrowserLauncher;
import app.home.model.SectionStyle;
import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import analytics.AnalyticsMapper;
import analytics2.TrackDiscoverNewRecipesViewMoreEvent;
import entitlement.HomeStateUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TabletHomeContentFragment extends ComponentFragmentBase {

    /**
     * Resolved on the first getHomeViewModel call; until then no HomeViewModel exists.
     */
    private final Lazy<HomeViewModel> homeViewModelDelegate;
    /**
     * Launches RoadblockActivity; its result goes to handleActivityResult.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    public TabletHomeContentFragment() {
        final TabletHomeContentFragment tabletHomeContentFragment = this;
        final kotlin.jvm.functions.Function0 owner = new FragmentOwnerProvider(tabletHomeContentFragment);
        // One store-owner lazy is shared by the store, extras and factory providers, so the owner
        // is resolved at most once; NONE mode adds no synchronization.
        final Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(owner));
        final KClass clazz = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        this.homeViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
            tabletHomeContentFragment,
            clazz,
            new ViewModelStoreProvider(storeOwner),
            new CreationExtrasProvider(null, storeOwner),
            new ViewModelFactoryProvider(tabletHomeContentFragment, storeOwner)
        );
        // Registering in the constructor puts this before the fragment reaches CREATED, as
        // AndroidX requires for registerForActivityResult.
        ActivityResultLauncher<Intent> register = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            activityResult -> handleActivityResult(this, activityResult)
        );
        Intrinsics.checkNotNullExpressionValue(register, "registerForActivityResult(...)");
        this.activityResultLauncher = register;
    }

    /**
     * Every handler goes through this getter, so all of them share the single view-model instance
     * held by the lazy.
     */
    public final HomeViewModel getHomeViewModel() {
        return this.homeViewModelDelegate.getValue();
    }

    /**
     * Must be assigned from outside before showStoryMenu or trackRecipeNotification runs; the
     * getter throws while it is null.
     */
    public PlayerEventFlows trackingContextV2;

    public final PlayerEventFlows getTrackingContextV2() {
        final PlayerEventFlows component = this.trackingContextV2;
        if (component != null) {
            return component;
        } else {
            // This call always throws, so the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("trackingContextV2");
            throw null;
        }
    }

    /**
     * Read on every composition of the content built in onCreateView, so it must be assigned
     * before the view is created.
     */
    public CalviNexLargeValsaRaDesignToken calviNexLargeValsaRaDesignToken;

    public final CalviNexLargeValsaRaDesignToken getCalviNexLargeValsaRaDesignToken() {
        final CalviNexLargeValsaRaDesignToken component = this.calviNexLargeValsaRaDesignToken;
        if (component != null) {
            return component;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("calviNexLargeValsaRaDesignToken");
            throw null;
        }
    }

    /**
     * Provided to the composed content as the local design token; the same assignment rule as the
     * token above applies.
     */
    public TorviTecDesignToken torviTecDesignToken;

    public final TorviTecDesignToken getTorviTecDesignToken() {
        final TorviTecDesignToken component = this.torviTecDesignToken;
        if (component != null) {
            return component;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("torviTecDesignToken");
            throw null;
        }
    }

    @Override
    public ComposeView onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context2 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        // The fragment's whole view is this ComposeView; no XML layout is inflated.
        ComposeView composeView = new ComposeView(context2, null, 0);
        composeView.setContent(
            c_2.c(
                1314427677,
                true,
                new Function2() {
                    public final void renderContent(Composer composer, int $changed) {
                        // When the change flags report no changed input and the composer allows
                        // skipping, the whole group is skipped and nothing below runs.
                        if (($changed & 0xB) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // Tracing markers are only emitted while a trace is being recorded.
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(
                                    1314427677,
                                    $changed,
                                    -1,
                                    "com.sylavel.handset.fragment.TabletHomeContentFragment.onCreateView.<anonymous>.<anonymous> (TabletHomeContentFragment.kt:94)"
                                );
                            }

                            // Both tokens are read through their getters here, so a missing token
                            // throws during composition; ScaffoldContent receives this fragment
                            // and runs inside the provider, where both locals are visible.
                            CompositionLocalKt.CompositionLocalProvider(
                                new ProvidedValue[]{
                                    CalviNexLocals.getCalviNexLocal().provides(TabletHomeContentFragment.this.getCalviNexLargeValsaRaDesignToken()),
                                    AppThemeLocals.getLocalDesignToken().provides(TabletHomeContentFragment.this.getTorviTecDesignToken())
                                },
                                (Function2) c_2.e(
                                    -375195683,
                                    true,
                                    new ScaffoldContent(TabletHomeContentFragment.this),
                                    composer,
                                    54
                                ),
                                composer,
                                ProvidedValue.$stable | 48
                            );

                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        // Compose calls the lambda with a Composer and a boxed int of change
                        // flags; both are unwrapped and passed on.
                        this.renderContent((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }
                }
            )
        );
        return composeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen records another screen view.
        trackScreenView();
    }

    /**
     * An entitled user goes straight to the video list. Any other state first saves the
     * story in the view model and shows the roadblock. handleActivityResult then opens the saved
     * story only on RESULT_OK.
     */
    final void openStoryOrRoadblock(NewsStory story) {
        final EntitlementStatusHolder entitlementStatusFlow = EntitlementStatusHolder.INSTANCE;
        // Reads the entitlement state's current value once per click; a later change does not
        // affect a roadblock already shown.
        final Object homeState = entitlementStatusFlow.getEntitlementStatusFlow().getValue();
        if (HomeStateUtils.isEntitled(homeState)) {
            openVideosList(story);
        } else {
            final HomeViewModel component = getHomeViewModel();
            component.setSelectedNews(story);
            final Intent intent = new Intent(getActivity(), RoadblockActivity.class);
            intent.putExtra("extra_roadblock_type", 8);
            // The result arrives later through the launcher registered in the constructor, after
            // RoadblockActivity finishes.
            activityResultLauncher.launch(intent);
        }
    }

    private final void openVideosList(NewsStory story) {
        // The video list receives arguments built by the view model from the story, under the
        // videoListMetadata key.
        final Intent intent = new Intent(requireContext(), VideosListActivity.class);
        intent.putExtra("videoListMetadata", getHomeViewModel().buildVideoArguments(story));
        requireActivity().startActivity(intent);
    }

    final void reloadContent() {
        // Only sends the reload event; the view model decides what is reloaded.
        getHomeViewModel().sendEvent(HomeViewUIEvent.ReloadContent.INSTANCE);
    }

    final void resetRecipeFlag() {
        // Clears the view model's notification flag; openRecipeIndexFromNotification does the same
        // after opening the index.
        getHomeViewModel().setNotifications(false);
    }

    final void openUrl(final String url, final String itemType) {
        // Only an exact "webview" item type opens the in-app WebViewActivity; any other type,
        // including null, takes the external-browser path.
        if (Intrinsics.areEqual(itemType, "webview")) {
            final Intent i = new Intent(requireContext(), WebViewActivity.class);
            i.putExtra("extra_url", url);
            startActivity(i);
            return;
        }
        // getContext is null once the fragment is detached; then the URL is dropped silently,
        // whereas the webview branch would throw from requireContext.
        Context context = getContext();
        if (context != null) {
            Uri parse = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            BrowserLauncher.Companion.openUri(context, parse);
        }
    }

    private final void trackScreenView() {
        // Sends an index-page view with brand, site and page-prefix strings from resources and the
        // home section mapped for analytics.
        AnalyticsTracker.getInstance().trackIndexPage(
            requireContext(),
            requireContext().getString(R.string.analytics_brand_name),
            requireContext().getString(R.string.analytics_site_name),
            requireContext().getString(R.string.analytics_page_name_prefix),
            AnalyticsMapper.toAnalyticsSection(HomeViewModel.Companion.getHomeSection()),
            null
        );
        // The second tracker gets the home section's slug and title along with the app name.
        NielsenTracker.getInstance(requireContext()).sendMetadata(
            HomeViewModel.Companion.getHomeSection().slug,
            getString(com.sollario.readerui.R.string.app_name),
            HomeViewModel.Companion.getHomeSection().title
        );
    }

    final void openWeather() {
        // A null WeatherToday means no weather is available, and the click does nothing.
        WeatherToday weatherToday = getHomeViewModel().getWeatherToday();
        if (weatherToday != null) {
            Intent intent = new Intent(requireContext(), WeatherActivity.class);
            intent.putExtra("KEY_WEATHER_TODAY", weatherToday);
            startActivity(intent);
        }
    }

    final void openUtility(Utility utility) {
        // Only the games and internalBrowser section types open a screen; any other value, or
        // null, leaves the click without effect.
        String key = utility.sectionType;
        if (Intrinsics.areEqual(key, "games")) {
            Intent intent = new Intent(requireContext(), GamesActivity.class);
            intent.putExtra("com.sylavel.GAMES_PAGE_TITLE", utility.title);
            startActivity(intent);
        } else if (Intrinsics.areEqual(key, "internalBrowser")) {
            Intent intent2 = new Intent(requireContext(), WebViewActivity.class);
            intent2.putExtra("extra_title", utility.title);
            intent2.putExtra("extra_url", utility.url);
            // The whole Utility also travels with the intent under extra_section, beside its title
            // and URL.
            intent2.putExtra("extra_section", utility);
            startActivity(intent2);
        }
    }

    final void openSection(Section section) {
        // A SectionStyle section switches tabs instead of opening a new screen, and only when the
        // host activity is a MainActivity; otherwise nothing happens.
        if (section instanceof SectionStyle) {
            FragmentActivity activity = getActivity();
            MainActivity it = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (it != null) {
                it.onDttvTabClick();
            }
        } else {
            Context it2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(it2, "requireContext(...)");
            // Every other section opens SectionActivity with an intent built from the section.
            startActivity(SectionActivity.Companion.createIntent(section, it2));
        }
    }

    final void openArticle(NewsStory article, Section section) {
        HomeViewModel component = getHomeViewModel();
        String id = article.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        // Looks up the story's position by id and collection id within the section; a null result
        // means it was not found and no article opens.
        Integer indexOfArticle = component.indexOfStory(section, id, article.getCollectionId());
        if (indexOfArticle != null) {
            int index = indexOfArticle.intValue();
            // The article screen starts at that index within the section, with both flags false.
            startActivity(ArticleMainActivity.Companion.newIntent(requireContext(), section, index, false, false));
        }
    }

    final void openRecipeIndexFromDelicious() {
        // Records the feature click before navigating; the fixed arguments set this entry point
        // apart from openRecipeIndexFromCarousel.
        getHomeViewModel().trackFeatureClick(
            1,
            "recipes by delicious",
            "recipe index",
            "delicious",
            "home",
            "home"
        );
        final Intent intent = new Intent(requireActivity(), RecipeIndexActivity.class);
        // A null section type or value is sent as an empty string, so both extras are always
        // present in the intent.
        String semanticSectionType = getHomeViewModel().getSectionType();
        if (semanticSectionType == null) {
            semanticSectionType = "";
        }
        intent.putExtra("section_type_key", semanticSectionType);
        String sectionValue = getHomeViewModel().getSectionValue();
        if (sectionValue == null) {
            sectionValue = "";
        }
        intent.putExtra("section_value_key", sectionValue);
        startActivity(intent);
    }

    final void trackRecipeClick(
        String sectionType,
        String sectionValue,
        String collectionId,
        String title,
        int position
    ) {
        // Stores the section type and value first, so a later recipe-index open from the header or
        // carousel carries them in its intent.
        getHomeViewModel().setSectionValue(sectionValue);
        getHomeViewModel().setSectionType(sectionType);
        // Example: position 0 with title "Soups" sends "recipe index" as the third argument, while
        // position 2 sends "Soups"; a null title becomes an empty string throughout.
        getHomeViewModel().trackGalleryClick(
            position,
            title == null ? "" : title,
            position == 0 ? "recipe index" : title == null ? "" : title,
            "recipe lozenges",
            "home",
            "index",
            collectionId,
            title == null ? "" : title
        );
        // Position 0 loads trending recipes for the collection; any other position loads that
        // collection.
        if (position == 0) {
            getHomeViewModel().loadTrendingRecipes(collectionId);
        } else {
            getHomeViewModel().loadRecipeCollection(collectionId);
        }
    }

    final void openTopStory(NewsStory selectedStory) {
        HomeViewModel component = getHomeViewModel();
        String id = selectedStory.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        // The lookup returns a plain int, so an article screen always opens here, in the home
        // section at that index.
        int articleIndex = component.indexOfRecipeStory(id, selectedStory.getCollectionId());
        startActivity(ArticleMainActivity.Companion.newIntent(
            requireContext(),
            HomeViewModel.Companion.getHomeSection(),
            articleIndex,
            false,
            false
        ));
    }

    final void showStoryMenu(NewsStory story) {
        final FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Throws if trackingContextV2 has not been set; the dialog gets it together with the host
        // activity and the "home" label.
        PlayerEventFlows trackingContextV2 = getTrackingContextV2();
        ArticleActionsDialog menu = new ArticleActionsDialog(
            requireActivity,
            story,
            "home",
            trackingContextV2
        );
        menu.show();
    }

    final void openRecipeIndexFromCarousel() {
        // Same flow as openRecipeIndexFromDelicious, with different tracking arguments.
        getHomeViewModel().trackFeatureClick(
            6,
            "carousel end",
            "recipe index",
            "recipe carousel",
            "home",
            "index"
        );
        final Intent intent = new Intent(requireActivity(), RecipeIndexActivity.class);
        String semanticSectionType = getHomeViewModel().getSectionType();
        if (semanticSectionType == null) {
            semanticSectionType = "";
        }
        intent.putExtra("section_type_key", semanticSectionType);
        String sectionValue = getHomeViewModel().getSectionValue();
        if (sectionValue == null) {
            sectionValue = "";
        }
        intent.putExtra("section_value_key", sectionValue);
        startActivity(intent);
    }

    final void openRecipe(
        String id,
        String title,
        int position
    ) {
        // The title fills two tracking fields; a null title becomes an empty string in both.
        getHomeViewModel().trackFeatureClick(
            position,
            title == null ? "" : title,
            title == null ? "" : title,
            "recipe carousel",
            "home",
            "index"
        );
        final Intent intent = new Intent(requireActivity(), RecipesActivity.class);
        // The recipe screen receives only the id, under recipe_id_key.
        intent.putExtra("recipe_id_key", id);
        startActivity(intent);
    }

    private final void trackRecipeNotification() {
        String brandName = getString(R.string.analytics_brand_name);
        Intrinsics.checkNotNullExpressionValue(brandName, "getString(...)");
        // Pipe-joined tracking label that starts with the brand name; with a brand name of B it
        // reads B|home|recipe launch notification|1|recipe notification|index|home.
        String sub = brandName + "|home|recipe launch notification|1|recipe notification|index|home";
        AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
        String string = getString(R.string.analytics_page_name_prefix);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The page key is built from the page-name prefix resource and the fixed home and index
        // parts.
        String pageKey = analyticsFactory.buildIndexKey(string, "home", "index");
        // Requires trackingContextV2 to be set, or the getter throws before anything is tracked.
        this.getTrackingContextV2().track(new TrackDiscoverNewRecipesViewMoreEvent(
            AnalyticsEvent.RECIPE_NOTIFICATION.create(pageKey, sub, "home", "index")
        ));
    }

    final void openRecipeIndexFromNotification() {
        // Tracks first, then opens the index without section extras, then clears the notification
        // flag, so a failure in tracking leaves the flag set.
        trackRecipeNotification();
        startActivity(new Intent(requireActivity(), RecipeIndexActivity.class));
        getHomeViewModel().setNotifications(false);
    }

    /**
     * Static callback that the lambda registered in the constructor hands the fragment explicitly.
     */
    private static final void handleActivityResult(
        TabletHomeContentFragment this$0,
        ActivityResult result
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // On RESULT_OK the story saved before the roadblock is opened.
        if (result.getResultCode() == -1) {
            // A null saved story means nothing opens, even on success.
            NewsStory selectedNews = this$0.getHomeViewModel().getSelectedNews();
            if (selectedNews != null) {
                this$0.openVideosList(selectedNews);
            }
        }
    }
}
