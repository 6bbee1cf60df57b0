/*
 * Shows one news section as a scrolling list of rows: a single column on phones and a grid on
 * tablets, built from the section's content response plus configured widgets and carousels.
 * loadSection sets a shared request counter to 1, and loadWidgetScores adds one for each score
 * widget fetch. The content response and every widget callback each call populateContent, which
 * builds the rows only once that counter falls to zero. Tablet grids follow a layout plan cached
 * per section slug in static maps shared by every instance, while phones use the list builders in
 * ContentListsKt. ViewModels observed from onViewCreated later fill carousels, weather, recipes
 * and comment counts in place by locating their rows in the adapter, and taps on rows open
 * articles, vertical videos, web views or other screens while sending analytics events.
 */
package com.sylavel.handset.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.medallia.digital.mobilesdk.MedalliaDigital;
import com.news.weather.model.WeatherToday;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.article.component.AdRow;
import com.sylavel.api.article.component.BylineRow;
import com.sylavel.api.article.component.ComponentClickListener;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.DeeplinkScRow;
import com.sylavel.api.article.component.DefconRow;
import com.sylavel.api.article.component.StandfirstRow2;
import com.sylavel.api.article.component.DigitalEditionLinkRow;
import com.sylavel.api.article.component.DttvCarouselRow;
import com.sylavel.api.article.component.EmbedHtml;
import com.sylavel.api.article.component.FullWidthStandfirstRow;
import com.sylavel.api.article.component.HeroRow;
import com.sylavel.api.article.component.ImageBannerRow;
import com.sylavel.api.article.component.ImageClickListener;
import com.sylavel.api.article.component.RowCarousels;
import com.sylavel.api.article.component.RowFennoTiaCarousel;
import com.sylavel.api.article.component.RowRecipeCarousel;
import com.sylavel.api.article.component.RowTeamsCarousel;
import com.sylavel.api.article.component.RowUtilityCarousel;
import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.article.component.SectionContainerRow;
import com.sylavel.api.article.component.SectionRowSCLockout;
import com.sylavel.api.article.component.StandfirstRow;
import com.sylavel.api.article.component.StoryClickListener;
import com.sylavel.api.article.component.ThumbnailRow;
import com.sylavel.api.article.component.ThumbnailStandfirstRow;
import com.sylavel.api.article.component.TrendingTopicsRow;
import com.sylavel.api.article.component.WeatherCarousel;
import com.sylavel.api.article.component.WeatherStripRow;
import com.sylavel.api.article.component.WebRow;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.Utility;
import com.sylavel.api.config.model.authors.Authors;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Custom;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.tcog.TcogResponse;
import com.sylavel.api.content.model.weather.Country;
import com.sylavel.api.content.model.weather.WeatherData;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Series;
import com.sylavel.commonapi.model.TrendingTopic;
import com.sylavel.commonapi.model.TrendingTopicResponse;
import com.sylavel.commonapi.model.TrendingTopicResponseKt;
import com.sylavel.handset.ArticleMainActivity;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.GamesActivity;
import com.sylavel.handset.MainActivity;
import com.sylavel.handset.PeltaVioActivity;
import com.sylavel.handset.OlympicActivity;
import com.sylavel.handset.RoadblockActivity;
import com.sylavel.handset.SectionActivity;
import com.app.singlewebview.ui.WebViewActivity;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.MrecAdvertisement;
import com.sylavel.handset.config.TVHubConfigItem;
import com.sylavel.handset.config.Widget;
import com.sylavel.handset.utils.AnalyticsHelper;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.AppUtils;
import com.sylavel.handset.utils.ArticleLayoutPlanner;
import com.sylavel.handset.utils.AuthorSections;
import com.sylavel.handset.utils.EntitlementStatusHolder;
import com.sylavel.handset.utils.MedalliaSession;
import com.sylavel.handset.utils.NewsStoryLogger;
import com.sylavel.handset.utils.SectionUtilsKt;
import com.sylavel.handset.utils.SeriesFixtureCache;
import com.sylavel.handset.utils.SpacingItemDecoration;
import com.sylavel.handset.utils.SubscriptionUtils;
import com.sylavel.handset.viewmodel.AppConfigCarousalViewModel;
import com.sylavel.handset.viewmodel.DTTVCarouselViewModel;
import com.sylavel.handset.viewmodel.HealthCarouselViewModel;
import com.sylavel.handset.viewmodel.CalviNexViewModel;
import com.sylavel.handset.viewmodel.TrendingTopicsViewModel;
import com.sylavel.handset.viewmodel.UtilityViewModel;
import com.sylavel.handset.viewmodel.WeatherViewModel;
import com.sylavel.handset.weather.WeatherActivity;
import com.sylavel.torvitec.RecipeIndexActivity;
import com.sylavel.torvitec.RecipesActivity;
import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;
import com.sylavel.thedailytelegraph.R;
import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.models.CommentsMetaData;

import ads.AdSize;
import io.reactivex.disposables.Disposable;
import analytics.AnalyticsMapper;
import app.apiresult.ApiResult;
import app.article.ExtendedArticleListener;
import app.article.OnAdLoadedListener;
import app.article.RefreshListener;
import app.article.ToggleCallback;
import auth.AuthStateEvent;
import app.recipe2.SitemapHelpersKt;
import articlemodel.CarousalCallback;
import app.articles.ArticleActionsDialog;
import app.home.model.HomeState;
import entitlement.HomeStateUtils;
import events.HomeAdLoadedEvent;
import app.peltavio.StoryFilters;
import app.flags.FlagLookup;
import network.NetworkUtils;
import recipes.GalleryItem;
import scorewidgets.CricketLiveWidget;
import scorewidgets.FifaWidget;
import handset.component.ScorecardWidget;
import handset.component.ScorecardWidgetBase;
import handset.component.SectionRowSooWidget;
import sectionitems.LiveCoverageRow;
import carousel.CarouselItem;
import app.article2.ContentListsKt;
import app.article2.DateFormatter;
import app.article2.StoryMapperKt;
import app.sports.SportsApi2;
import sports.callbacks.MatchSummary;
import app.lanlanix.ToggleViewModel;
import weatherevents.WeatherLocationEvent;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The fragment passes itself as the click, image, refresh and toggle listener to the rows it
 * builds, so most of the interface methods below are callbacks from rows rather than from the
 * platform. Several of them are empty and simply ignore the event.
 */
public class SectionContentFragment extends HiltNestedFragmentBase implements ImageClickListener, RefreshListener, StoryClickListener, ExtendedArticleListener, ToggleCallback, ComponentClickListener {
    /**
     * Static, so every instance and every section shares this map. It goes from section slug to
     * the list of ArticleLayoutPlanner.LayoutType entries used for a portrait tablet grid.
     * onCreate creates it when null, and onAuthEvent clears it.
     */
    public static Map portraitRowCache;
    /**
     * Landscape counterpart of portraitRowCache, keyed the same way. Keeping two maps lets a
     * rotation reuse an existing plan for the other orientation instead of replanning.
     */
    public static Map landscapeRowCache;
    /**
     * Created anew by every successful populateContent. Until then it is null, and the ViewModel
     * update handlers return early without touching any row.
     */
    private OnAdLoadedListener rowAdapter;
    /**
     * Content list from the latest response after excluded items are filtered and non-stories are
     * dropped. Click handlers look up story positions in this list, so the positions refer to it
     * and not to adapter indexes.
     */
    private List contentList;
    private WeatherData weatherData;
    /**
     * Rows handed to the adapter. On tablets, the span-size lookup in getLayoutManager reads this
     * list by adapter position, so it must stay in step with the adapter's items.
     */
    private List rows;
    /**
     * Widget rows registered through addWidgetData. onPause and onResume forward lifecycle calls
     * to them, and clearRows empties the list before each rebuild so that stale widgets stop
     * receiving them.
     */
    private List sectionRows;
    private List widgets;
    /**
     * Count of widget rows inserted so far by the current addWidgetRows pass. It resets to 0 at
     * the start of each pass, shifts tablet insert indexes and is passed to the adapter.
     */
    private int widgetRowOffset;
    private AppConfig appConfig;
    /**
     * Grid column count, read from resources in getLayoutManager on tablets only. On phones it
     * stays 0, so every span computed from it is 0 there.
     */
    private int columnCount;
    /**
     * Layout plan behind the last tablet build. It stays null when buildHomeRows has not run or
     * after onAuthEvent, and addWidgetRow uses tablet row placement only while it is non-null.
     */
    private List layoutSpec;
    /**
     * Index in the built rows where the third non-null layout entry begins. addWidgetRow moves it
     * forward by one when it inserts a widget before it.
     */
    private int secondRowStart;
    private List cricketLiveList;
    /**
     * IDs of articles the user has read, loaded from AppPreferences in onCreate and reloaded in
     * onResume when the count has changed.
     */
    private List readStoryIds;
    private boolean wasPaused;
    private boolean isAuthor;
    private List lockoutSeries;
    /**
     * Number of stories flagged as defcon in the current content. It is an input to the layout
     * planner and the adapter, and it shifts configured widget positions.
     */
    private int defconCount;
    private WeatherToday weatherToday;
    /**
     * Set to this fragment in onAttach and handed to weather and defcon rows as their refresh
     * listener.
     */
    private RefreshListener rowListener;
    private Disposable detachDisposable;
    private TrendingTopicsViewModel trendingViewModel;
    private WeatherViewModel weatherViewModel;
    private AppConfigCarousalViewModel appConfigCarouselViewModel;
    private DTTVCarouselViewModel dttvCarouselViewModel;
    private HealthCarouselViewModel healthCarouselViewModel;
    /**
     * Copy of the latest TV carousel items. After a roadblock returns, onStoryResult publishes the
     * tapped item against this list.
     */
    private List pendingStories;
    private List healthStories;
    /**
     * Last item tapped in the TV carousel. It is kept so that the activity result handlers can act
     * on it after the launched screen returns.
     */
    private Object pendingItem;
    private UtilityViewModel utilityViewModel;
    public String sectionSlug;
    private VideoOpenListener videoListener;
    private RecipeHomePageCarouselViewModel recipeViewModel;
    private ToggleViewModel sharedViewModel;
    /**
     * Single-column positions of the enabled MREC advertisements, rebuilt on each populateContent
     * and reused by onAuthEvent on phones.
     */
    private List mrecPositions;
    private String recipeSectionType;
    private String recipeSectionValue;
    NewsStoryLogger logger;
    private CalviNexViewModel calviNexViewModel;
    /**
     * Shared countdown that gates row building; loadSection, loadWidgetScores, onAuthEvent and
     * populateContent change it.
     */
    private AtomicInteger pendingRequests = new AtomicInteger();
    /**
     * Fixture lists keyed by widgetKey(widget), filled by the score callbacks and read when widget
     * rows are created.
     */
    private Map widgetFixtures = new HashMap<>();
    /**
     * Series objects keyed by widgetKey(widget). loadCricketWidgetData checks this map to decide
     * whether a series must be fetched before a round can be requested.
     */
    private Map widgetSeries = new HashMap<>();
    /**
     * Set when a home ad event arrives. The next onResume posts refreshHomeAd once and then clears
     * the flag.
     */
    private boolean homeAdLoaded = false;
    private int scrollPosition = 0;
    public int tabPosition = 0;
    private String logTag = getClass().getSimpleName();
    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. onHomeStoryClick launches it for the roadblock
     * screen, and the result goes to onStoryResult.
     */
    private final ActivityResultLauncher<Intent> articleLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), this::onStoryResult);
    /**
     * Like articleLauncher, registered at construction; its result goes to onCommentsResult.
     */
    private final ActivityResultLauncher<Intent> commentsLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), this::onCommentsResult);

    /**
     * Builds the phone list from content that is non-empty and starts with a NewsStory;
     * populateContent checks for emptiness and removeReadArticles drops non-stories. The result
     * order is an optional weather strip and breaking-news row on home, an optional byline row on
     * author pages, then the header rows and then the feed rows.
     */
    private List buildStoryRows(List list) {
        String emptyCollectionId = "";
        boolean subscribedOrAds;
        // The flag passed to the list builders is true when the user is subscribed, or when not
        // subscribed but the config exists and has ads enabled. It is false only for a
        // non-subscriber with no config or ads disabled.
        if (!SubscriptionUtils.isSubscribed(requireContext())) {
            AppConfig config = appConfig;
            if (config == null || !config.isAdsEnabled()) {
                subscribedOrAds = false;
            } else {
                subscribedOrAds = true;
            }
        } else {
            subscribedOrAds = true;
        }
        // The first story supplies the byline, date, source, reading time and author profiles for
        // the author byline row.
        NewsStory story = (NewsStory) list.get(0);
        List result = new ArrayList<>();
        List headerRows;
        List feedRows;
        // On home, the breaking-news item is split out by its collection ID, and both header and
        // feed rows come from the remaining stories only.
        if (isHomeSection()) {
            String collectionId;
            // Any exception while reading the breaking-news config, for example a missing
            // breaking-news block, falls back to an empty collection ID so that the split still
            // runs.
            try {
                collectionId = appConfig.getBreakingNews().getCollectionId();
            } catch (Exception e) {
                e.printStackTrace();
                collectionId = "";
            }
            // A null or empty collection ID is replaced by emptyCollectionId before the split.
            Pair split = ContentListsKt.splitByCollection(list,
                    collectionId != null && !collectionId.isEmpty() ? collectionId : emptyCollectionId);
            // Header rows and feed rows are built from the same remainder list; what each takes is
            // decided inside ContentListsKt.
            headerRows = ContentListsKt.buildDefconItems((List) split.getSecond(), requireContext(), weatherToday,
                    rowListener, subscribedOrAds, this);
            feedRows = ContentListsKt.buildImageSliderItems((List) split.getSecond(), requireContext(), this,
                    subscribedOrAds, false);
            // A weather strip goes first when there are no header rows or when the first header
            // row is live coverage. When the first header row is of any other type, no strip is
            // added here.
            if (headerRows.isEmpty()) {
                ComponentRow weatherRow = new WeatherStripRow(getContext(), weatherToday, rowListener,
                        BaseApplication.isTablet(), null);
                weatherRow.setPosition(result.size());
                result.add(weatherRow);
            } else if (((SectionRow) headerRows.get(0)).getType() == ComponentRow.RowType.LIVE_COVERAGE) {
                ComponentRow weatherRow = new WeatherStripRow(getContext(), weatherToday, rowListener,
                        BaseApplication.isTablet(), null);
                weatherRow.setPosition(result.size());
                result.add(weatherRow);
            }
            // Breaking-row position: with no header rows, the weather strip is already in result,
            // so the position is 1 + 1 = 2. With a live-coverage header it is 1, and with another
            // header type and no strip it is 0.
            if (split.getFirst() != null) {
                int position = headerRows.isEmpty() ? result.size() + 1 : result.size();
                ComponentRow breakingRow = ContentListsKt.toStoryComponent((Content) split.getFirst(),
                        requireContext());
                breakingRow.setPosition(position);
                result.add(breakingRow);
            }
        } else {
            headerRows = ContentListsKt.buildDefconItems(list, requireContext(), weatherToday, rowListener,
                    subscribedOrAds, this);
            feedRows = ContentListsKt.buildImageSliderItems(list, requireContext(), this, subscribedOrAds, false);
        }
        // The byline row is added without a position, after any weather and breaking rows and
        // ahead of every header row.
        if (isAuthor) {
            BylineRow bylineRow = new BylineRow(getContext(), story.getByline(),
                    DateFormatter.formatSydneyDate(story.getDateLive()), story.getOriginalSource(), story.getReadingTime(),
                    story.getAuthorsProfiles(), null, story.getPaidStatus() == PaidStatus.PREMIUM, null);
            result.add(bylineRow);
        }
        result.addAll(headerRows);
        result.addAll(feedRows);
        return result;
    }

    /**
     * On success, the topics replace those in the first TrendingTopicsRow in the adapter, each
     * topic click opens that topic as a section, and the row is refreshed. Failures only log a
     * warning and leave the row unchanged.
     */
    private void onTrendingTopicsResult(ApiResult result) {
        if (result instanceof ApiResult.Success) {
            TrendingTopicResponse resp = (TrendingTopicResponse) ((ApiResult.Success) result).getValue();
            OnAdLoadedListener adapter = rowAdapter;
            if (adapter == null) {
                return;
            }
            List adapterRows = adapter.getItems();
            int index = StoryMapperKt.indexOfFirstTrendingTopicsRow(adapterRows);
            ((TrendingTopicsRow) adapterRows.get(index)).updateTopics(resp.getItems(),
                    topic -> openTrendingTopic((TrendingTopic) topic));
            refreshRow(index);
        } else {
            timber.log.Timber.w("Trending topics fetch failed.");
        }
    }

    /**
     * Builds the tablet grid by walking a layout plan in which each entry consumes a fixed number
     * of stories in order. storyIndex is the next story to place, and every row's span is a
     * fraction of columnCount; with 12 columns, a half is 6, a third 4 and a quarter 3.
     */
    private List buildHomeRows(List list, boolean isLandscape) {
        List stories = list;
        NewsStory story = (NewsStory) list.get(0);
        List result = new ArrayList<>();
        new ArrayList<>();
        Pair split;
        // Outside home, split stays null. The loop reads split only when isHomeSection() is true,
        // so the null is never dereferenced there.
        if (isHomeSection()) {
            split = ContentListsKt.splitByCollection(list, appConfig.getBreakingNews().getCollectionId());
            stories = (List) split.getSecond();
        } else {
            split = null;
        }
        // The cached plan is looked up by the current section slug in the map for the current
        // orientation.
        List cachedSpec = (List) (isLandscape ? landscapeRowCache : portraitRowCache)
                .get(viewModel.getCurrentSection().slug);
        layoutSpec = cachedSpec;
        // A cached plan is reused only when the sum of its entries' sizes equals the number of
        // stories. A plan covering 20 stories is rebuilt when 22 arrive; a missing plan is always
        // built.
        if (cachedSpec == null || stories != null && countLayoutItems(cachedSpec) != stories.size()) {
            // Landscape plans may choose from four layout types, while portrait plans use only
            // TWO_CONTAINERS.
            List allowedTypes = isLandscape
                    ? Arrays.asList(new ArticleLayoutPlanner.LayoutType[]{
                    ArticleLayoutPlanner.LayoutType.HERO_THREE_ITEM_CONTAINER,
                    ArticleLayoutPlanner.LayoutType.BIG_HERO_SMALL_HERO,
                    ArticleLayoutPlanner.LayoutType.FULL_WIDTH_STANDFIRST,
                    ArticleLayoutPlanner.LayoutType.HERO_HV_CONTAINERS})
                    : Arrays.asList(new ArticleLayoutPlanner.LayoutType[]{ArticleLayoutPlanner.LayoutType.TWO_CONTAINERS});
            // The planner receives the story count, the allowed types, defconCount, subscription
            // state and orientation; onAuthEvent clears the caches because subscription state is
            // one of these inputs.
            layoutSpec = ArticleLayoutPlanner.buildLayout(stories.size(), allowedTypes, defconCount,
                    SubscriptionUtils.isSubscribed(requireContext()), isLandscape);
            if (isLandscape) {
                landscapeRowCache.put(viewModel.getCurrentSection().slug, layoutSpec);
            } else {
                portraitRowCache.put(viewModel.getCurrentSection().slug, layoutSpec);
            }
        }
        // headerCount ensures the weather and breaking rows are added only before the first entry,
        // rowIndex counts non-null entries, and storyIndex is the next unconsumed story.
        int headerCount = 0;
        int rowIndex = 0;
        int storyIndex = 0;
        for (ArticleLayoutPlanner.LayoutType type : (List<ArticleLayoutPlanner.LayoutType>) layoutSpec) {
            // Null entries are skipped without advancing rowIndex, so they do not count toward
            // secondRowStart or the byline check.
            if (type == null) {
                continue;
            }
            // secondRowStart records the row count at which the third non-null entry starts.
            if (rowIndex == 2) {
                secondRowStart = result.size();
            }
            // Runs once, at the first non-null entry of the home plan, when storyIndex is still 0.
            // The weather strip is skipped when that entry is a defcon type, since defcon rows are
            // built with weatherToday themselves.
            if (isHomeSection() && headerCount == 0) {
                int weatherAdded;
                if (type != ArticleLayoutPlanner.LayoutType.DEFCON_PORT_V2
                        && type != ArticleLayoutPlanner.LayoutType.DEFCON_LAND_V2
                        && type != ArticleLayoutPlanner.LayoutType.DEFCON) {
                    ComponentRow weatherRow = new WeatherStripRow(getContext(), weatherToday, rowListener,
                            BaseApplication.isTablet(), null);
                    weatherRow.setSpanSize(columnCount);
                    weatherRow.setPosition(storyIndex);
                    result.add(weatherRow);
                    weatherAdded = 1;
                } else {
                    weatherAdded = 0;
                }
                // The breaking row goes right after the weather strip: position 1 when the strip
                // was added and 0 otherwise, always spanning the full width.
                if (split.getFirst() != null) {
                    ComponentRow breakingRow = ContentListsKt.toStoryComponent((Content) split.getFirst(),
                            requireContext());
                    breakingRow.setPosition(weatherAdded != 0 ? storyIndex + 1 : storyIndex);
                    breakingRow.setSpanSize(columnCount);
                    result.add(breakingRow);
                }
                headerCount++;
            }
            // On tablets a byline row is added before the first layout entry of an author page,
            // only once.
            if (isAuthor && rowIndex == 0) {
                BylineRow bylineRow = new BylineRow(getContext(), story.getByline(),
                        DateFormatter.formatSydneyDate(story.getDateLive()), story.getOriginalSource(),
                        story.getReadingTime(), story.getAuthorsProfiles(), null,
                        story.getPaidStatus() == PaidStatus.PREMIUM, null);
                result.add(bylineRow);
            }
            // Each case consumes a fixed number of stories in order; the story counts in the
            // comments below assume every consumed item is a NewsStory.
            switch (type) {
                // Full-width defcon card for one story, using the tablet defcon layout.
                case DEFCON: {
                    DefconRow defconRow = new DefconRow(getContext(), (NewsStory) stories.get(storyIndex),
                            R.layout.section_item_defcon_tablet, weatherToday, rowListener, null, Boolean.TRUE);
                    defconRow.setPosition(storyIndex);
                    defconRow.setSpanSize(columnCount);
                    defconRow.setGridMode(true);
                    result.add(defconRow);
                    storyIndex++;
                    headerCount++;
                    break;
                }
                // The landscape variant takes two thirds of the width and pairs with a hero in the
                // remaining third, so it consumes two stories. The portrait variant spans the full
                // width and consumes one.
                case DEFCON_PORT_V2:
                case DEFCON_LAND_V2: {
                    StandfirstRow2 defconRow = new StandfirstRow2(getContext(), (NewsStory) stories.get(storyIndex),
                            weatherToday, rowListener, null);
                    defconRow.setPosition(storyIndex);
                    ArticleLayoutPlanner.LayoutType landscapeType = ArticleLayoutPlanner.LayoutType.DEFCON_LAND_V2;
                    defconRow.setSpanSize(type == landscapeType ? (int) (columnCount * 0.6666666666666666) : columnCount);
                    defconRow.setGridMode(true);
                    result.add(defconRow);
                    int next = storyIndex + 1;
                    if (type == landscapeType) {
                        result.add(createStoryRow((Content) stories.get(next), ComponentRow.RowType.SECTION_HERO,
                                next, columnCount / 3, false, 0.0F));
                        storyIndex += 2;
                        headerCount++;
                        break;
                    }
                    storyIndex = next;
                    headerCount++;
                    break;
                }
                // Half-width hero, then a container of the next four stories, for five stories in
                // all. From storyIndex 3, the hero returns next = 4, the container takes 4 to 7,
                // and storyIndex becomes 8.
                case HERO_CONTAINER: {
                    int next = addStoryRows(result, stories.subList(storyIndex, storyIndex + 1),
                            ComponentRow.RowType.SECTION_HERO, storyIndex, columnCount / 2);
                    // If the hero item produced no row, addStoryRows returns the same index, so
                    // the container starts at that item instead of the one after it.
                    storyIndex = next + 4;
                    ComponentRow container = buildContainer(stories.subList(next, storyIndex), next);
                    container.setPosition(next);
                    result.add(container);
                    break;
                }
                // Container of four stories, then one half-width hero. From storyIndex 0, the
                // container takes 0 to 3, the hero takes 4, and storyIndex ends at 5.
                case CONTAINER_HERO: {
                    int heroStart = storyIndex + 4;
                    ComponentRow container = buildContainer(stories.subList(storyIndex, heroStart), storyIndex);
                    container.setPosition(storyIndex);
                    result.add(container);
                    storyIndex += 5;
                    storyIndex = addStoryRows(result, stories.subList(heroStart, storyIndex),
                            ComponentRow.RowType.SECTION_HERO, heroStart, columnCount / 2);
                    break;
                }
                // Half-width hero followed by two quarter-width heroes, three stories filling one
                // grid line.
                case HERO_TWO_HERO1C: {
                    List heroStories = stories.subList(storyIndex, storyIndex + 1);
                    ComponentRow.RowType heroType = ComponentRow.RowType.SECTION_HERO;
                    int next = addStoryRows(result, heroStories, heroType, storyIndex, columnCount / 2);
                    storyIndex = addStoryRows(result, stories.subList(next, next + 2), heroType, next, columnCount / 4);
                    break;
                }
                // Two half-width heroes side by side.
                case TWO_HERO:
                    storyIndex = addStoryRows(result, stories.subList(storyIndex, storyIndex + 2),
                            ComponentRow.RowType.SECTION_HERO, storyIndex, columnCount / 2);
                    break;
                // Four quarter-width heroes in one grid line.
                case FOUR_HERO1C:
                    storyIndex = addStoryRows(result, stories.subList(storyIndex, storyIndex + 4),
                            ComponentRow.RowType.SECTION_HERO, storyIndex, columnCount / 4);
                    break;
                // Full-width banner ad that consumes no story. Its position is the index of the
                // story that follows it.
                case ADVIEW: {
                    ComponentRow adRow = new AdRow(getContext(), AdSize.SECTION_AD,
                            getString(R.string.banner_ad_unit_id));
                    adRow.setSpanSize(columnCount);
                    adRow.setPosition(storyIndex);
                    result.add(adRow);
                    break;
                }
                // Quarter, half and quarter heroes, three stories, each starting where the
                // previous call left off.
                case HERO1C_HERO_HERO1C: {
                    List heroStories = stories.subList(storyIndex, storyIndex + 1);
                    ComponentRow.RowType heroType = ComponentRow.RowType.SECTION_HERO;
                    int next = addStoryRows(result, heroStories, heroType, storyIndex, columnCount / 4);
                    int afterMiddle = addStoryRows(result, stories.subList(next, next + 1), heroType, next,
                            columnCount / 2);
                    storyIndex = addStoryRows(result, stories.subList(afterMiddle, afterMiddle + 1), heroType,
                            afterMiddle, columnCount / 4);
                    break;
                }
                // Two half-width thumbnails per grid line: TWO_THUMBNAILS fills one line,
                // FOUR_THUMBNAILS two and SIX_THUMBNAILS three.
                case TWO_THUMBNAILS:
                    storyIndex = addStoryRows(result, stories.subList(storyIndex, storyIndex + 2),
                            ComponentRow.RowType.SECTION_THUMBNAIL, storyIndex, columnCount / 2);
                    break;
                case SIX_THUMBNAILS:
                    storyIndex = addStoryRows(result, stories.subList(storyIndex, storyIndex + 6),
                            ComponentRow.RowType.SECTION_THUMBNAIL, storyIndex, columnCount / 2);
                    break;
                case FOUR_THUMBNAILS:
                    storyIndex = addStoryRows(result, stories.subList(storyIndex, storyIndex + 4),
                            ComponentRow.RowType.SECTION_THUMBNAIL, storyIndex, columnCount / 2);
                    break;
                // Two quarter-width heroes, then a container of four. buildContainer gives the
                // container half the width, so together they fill one line with six stories.
                case TWO_HERO1C_CONTAINER: {
                    int next = addStoryRows(result, stories.subList(storyIndex, storyIndex + 2),
                            ComponentRow.RowType.SECTION_HERO, storyIndex, columnCount / 4);
                    storyIndex = next + 4;
                    ComponentRow container = buildContainer(stories.subList(next, storyIndex), next);
                    container.setPosition(next);
                    result.add(container);
                    break;
                }
                // Quarter hero, half-width container of four, quarter hero, for six stories. The
                // last subList covers exactly one story, containerEnd to next + 5.
                case HERO1C_CONTAINER_HERO1C: {
                    List heroStories = stories.subList(storyIndex, storyIndex + 1);
                    ComponentRow.RowType heroType = ComponentRow.RowType.SECTION_HERO;
                    int next = addStoryRows(result, heroStories, heroType, storyIndex, columnCount / 4);
                    int containerEnd = next + 4;
                    ComponentRow container = buildContainer(stories.subList(next, containerEnd), next);
                    container.setPosition(next);
                    result.add(container);
                    // The trailing hero's return value becomes storyIndex, so the next entry
                    // starts after it.
                    storyIndex = addStoryRows(result, stories.subList(containerEnd, next + 5), heroType, containerEnd,
                            columnCount / 4);
                    break;
                }
                // Container of four, then two quarter heroes, six stories. storyIndex jumps by 6
                // before addStoryRows recomputes it from heroStart.
                case CONTAINER_TWO_HERO1C: {
                    int heroStart = storyIndex + 4;
                    ComponentRow container = buildContainer(stories.subList(storyIndex, heroStart), storyIndex);
                    container.setPosition(storyIndex);
                    result.add(container);
                    storyIndex += 6;
                    storyIndex = addStoryRows(result, stories.subList(heroStart, storyIndex),
                            ComponentRow.RowType.SECTION_HERO, heroStart, columnCount / 4);
                    break;
                }
                // Two quarter heroes followed by one half-width hero, three stories in one line.
                case TWO_HERO1C_HERO: {
                    List heroStories = stories.subList(storyIndex, storyIndex + 2);
                    ComponentRow.RowType heroType = ComponentRow.RowType.SECTION_HERO;
                    int next = addStoryRows(result, heroStories, heroType, storyIndex, columnCount / 4);
                    storyIndex = addStoryRows(result, stories.subList(next, next + 1), heroType, next, columnCount / 2);
                    break;
                }
                // Three heroes, each a third of the width.
                case THREE_HERO:
                    storyIndex = addStoryRows(result, stories.subList(storyIndex, storyIndex + 3),
                            ComponentRow.RowType.SECTION_HERO, storyIndex, columnCount / 3);
                    break;
                // The only portrait type. It consumes four stories: a two-thirds container holding
                // a hero and a thumbnail-with-standfirst, and a one-third container holding two
                // heroes.
                case TWO_CONTAINERS: {
                    int secondStart = storyIndex + 2;
                    List firstStories = stories.subList(storyIndex, secondStart);
                    ComponentRow.RowType[] secondTypes = new ComponentRow.RowType[2];
                    ComponentRow.RowType[] firstTypes = new ComponentRow.RowType[2];
                    ComponentRow.RowType heroType = ComponentRow.RowType.SECTION_HERO;
                    firstTypes[0] = heroType;
                    firstTypes[1] = ComponentRow.RowType.SECTION_THUMBNAIL_STANDFIRST;
                    secondTypes[0] = heroType;
                    secondTypes[1] = heroType;
                    // The first child of the first container is cast to HeroRow and given the
                    // large title size.
                    SectionContainerRow firstContainer = buildContainer(firstStories, storyIndex, firstTypes);
                    firstContainer.setSpanSize((int) (columnCount * 0.6666666666666666));
                    firstContainer.setPosition(storyIndex);
                    ((HeroRow) firstContainer.getRows().get(0))
                            .setTitleTextSize(getResources().getDimension(R.dimen.card_title_big));
                    result.add(firstContainer);
                    // storyIndex moves to the end of the four stories, and the second container
                    // covers secondStart to storyIndex, which is two stories.
                    storyIndex += 4;
                    ComponentRow secondContainer = buildContainer(stories.subList(secondStart, storyIndex),
                            secondStart, secondTypes);
                    secondContainer.setSpanSize(columnCount / 3);
                    secondContainer.setPosition(secondStart);
                    result.add(secondContainer);
                    break;
                }
                // A two-thirds hero with a large title, plus a one-third container of three
                // stories, four in all.
                case HERO_THREE_ITEM_CONTAINER: {
                    int heroSpan = (int) (columnCount * 0.6666666666666666);
                    Content content = (Content) stories.get(storyIndex);
                    ComponentRow.RowType[] containerTypes = new ComponentRow.RowType[3];
                    ComponentRow.RowType heroType;
                    containerTypes[0] = heroType = ComponentRow.RowType.SECTION_HERO;
                    result.add(createStoryRow(content, heroType, storyIndex, heroSpan, true, 0.0F));
                    int containerStart = storyIndex + 1;
                    storyIndex += 4;
                    List containerStories = stories.subList(containerStart, storyIndex);
                    // Both container slots after the first are thumbnails, so containerTypes reads
                    // hero, thumbnail, thumbnail. buildCarousel indexes this array by the position
                    // of each story in the sublist.
                    containerTypes[2] = containerTypes[1] = ComponentRow.RowType.SECTION_THUMBNAIL;
                    ComponentRow container = buildContainer(containerStories, containerStart, containerTypes);
                    container.setSpanSize(columnCount / 3);
                    container.setPosition(containerStart);
                    result.add(container);
                    break;
                }
                // A two-thirds defcon-v2-style row with a large title beside a one-third hero, two
                // stories.
                case BIG_HERO_SMALL_HERO: {
                    int heroSpan = (int) (columnCount * 0.6666666666666666);
                    result.add(createStoryRow((Content) stories.get(storyIndex),
                            ComponentRow.RowType.SECTION_DEFCON_V2, storyIndex, heroSpan, true, 0.0F));
                    int next = storyIndex + 1;
                    result.add(createStoryRow((Content) stories.get(next), ComponentRow.RowType.SECTION_HERO,
                            next, columnCount / 3, false, 0.0F));
                    storyIndex += 2;
                    break;
                }
                // One story as a full-width standfirst row.
                case FULL_WIDTH_STANDFIRST: {
                    result.add(createStoryRow((Content) stories.get(storyIndex),
                            ComponentRow.RowType.SECTION_FULLWIDTH_STANDFIRST, storyIndex, columnCount, false, 0.0F));
                    storyIndex++;
                    break;
                }
                // Three one-third thumbnails, three stories.
                case THREE_THUMBNAILS: {
                    Content content = (Content) stories.get(storyIndex);
                    ComponentRow.RowType thumbnailType = ComponentRow.RowType.SECTION_THUMBNAIL;
                    result.add(createStoryRow(content, thumbnailType, storyIndex, columnCount / 3, false, 0.0F));
                    int second = storyIndex + 1;
                    result.add(createStoryRow((Content) stories.get(second), thumbnailType, second, columnCount / 3,
                            false, 0.0F));
                    int third = storyIndex + 2;
                    result.add(createStoryRow((Content) stories.get(third), thumbnailType, third, columnCount / 3,
                            false, 0.0F));
                    storyIndex += 3;
                    break;
                }
                // A two-thirds thumbnail-with-standfirst row, then a one-third thumbnail. The
                // 1.32F ratio only takes effect if the row is a HeroRow, because createStoryRow
                // applies ratios to hero rows only.
                case LONG_THUMBNAIL_SHORT_THUMBNAIL: {
                    int longSpan = (int) (columnCount * 0.6666666666666666);
                    result.add(createStoryRow((Content) stories.get(storyIndex),
                            ComponentRow.RowType.SECTION_THUMBNAIL_STANDFIRST, storyIndex, longSpan, false, 1.32F));
                    int next = storyIndex + 1;
                    result.add(createStoryRow((Content) stories.get(next), ComponentRow.RowType.SECTION_THUMBNAIL,
                            next, columnCount / 3, false, 0.0F));
                    storyIndex += 2;
                    break;
                }
                // A half-width hero on the left. The right half is an outer container stacking a
                // two-story carousel above one thumbnail, so four stories in all.
                case HERO_HV_CONTAINERS: {
                    Content content = (Content) stories.get(storyIndex);
                    ComponentRow.RowType[] carouselTypes = new ComponentRow.RowType[2];
                    ComponentRow.RowType heroType = ComponentRow.RowType.SECTION_HERO;
                    int halfSpan = columnCount / 2;
                    carouselTypes[1] = carouselTypes[0] = heroType;
                    result.add(createStoryRow(content, heroType, storyIndex, halfSpan, false, 0.0F));
                    int carouselStart = storyIndex + 1;
                    int thumbnailIndex = storyIndex + 3;
                    // Layout mode 0 gives each carousel child half of the carousel's span, so with
                    // 12 columns the carousel spans 6 and each child 3.
                    SectionContainerRow carousel = buildCarousel(stories.subList(carouselStart, thumbnailIndex),
                            carouselStart, 0, carouselTypes);
                    carousel.setRowClickListener(this);
                    // The carousel is nested inside another SectionContainerRow that stacks it
                    // above the thumbnail in the right half of the grid.
                    carousel.setKeepLastRowBottom(true);
                    SectionContainerRow outer = new SectionContainerRow(getContext(), null);
                    outer.addRow(carousel);
                    outer.setSpanSize(columnCount / 2);
                    outer.addRow(createStoryRow((Content) stories.get(thumbnailIndex),
                            ComponentRow.RowType.SECTION_THUMBNAIL, thumbnailIndex, columnCount / 2, false, 0.0F));
                    // The hero, two carousel stories and the thumbnail account for the four
                    // stories skipped here.
                    storyIndex += 4;
                    result.add(outer);
                    break;
                }
                // Types not handled here add no rows and consume no stories.
                default:
                    break;
            }
            // Counted only for non-null entries, so rowIndex 0 is the first real entry and 2 the
            // third.
            rowIndex++;
        }
        return result;
    }

    /**
     * The weather is stored even when no adapter exists yet, so that rows built later by
     * populateContent receive it through weatherToday.
     */
    private void onWeatherUpdated(WeatherToday weather) {
        weatherToday = weather;
        if (rowAdapter == null) {
            return;
        }
        updateWeatherRow(weather);
        updateLiveWeatherRow(weather);
    }

    /**
     * The cache instance is keyed by widget path. It is configured, given the widget's series ID
     * and asked for fixtures; the callback stores them and calls populateContent, which counts
     * down the request added in loadWidgetScores.
     */
    private void loadSeriesScores(Widget widget) {
        SeriesFixtureCache cache = SeriesFixtureCache.getInstance(widget.getPath());
        cache.configure(widget.getEndpoint(), widget.getPath(), getString(R.string.scores_apikey));
        cache.setSeriesId(widget.series);
        cache.ensureSeriesThenFixtures(fixtures -> onSeasonFixturesLoaded(widget, (List) fixtures));
    }

    /**
     * The pageName parameter becomes "Home" on the home slug and "Index" elsewhere. It reads the
     * section field of the base class rather than the ViewModel's current section.
     */
    private void updateMedalliaParameters() {
        HashMap<String, String> customParams = new HashMap<>();
        String subscriberId = SubscriptionUtils.getSubscriberId(requireContext());
        MedalliaDigital.setCustomParameter("pageName", this.section.slug.equals("home") ? "Home" : "Index");
        // The subscriber ID parameter is set only when one exists, so a signed-out user keeps
        // whatever value was set before.
        if (subscriberId != null) {
            MedalliaDigital.setCustomParameter("Subscriber_ID", subscriberId);
        }
    }

    /**
     * Fetches raw fixtures for the live cricket widget; onCricketLiveLoaded stores them and counts
     * down.
     */
    private void loadCricketLiveScores(Widget widget) {
        SeriesFixtureCache cache = SeriesFixtureCache.getInstance(widget.getPath());
        cache.configure(widget.getEndpoint(), widget.getPath(), getString(R.string.scores_apikey));
        cache.fetchFixturesRaw(fixtures -> onCricketLiveLoaded((List) fixtures));
    }

    /**
     * Recomputes each story's defcon flag from AppUtils. populateContent calls this just before
     * countDefcon; non-story items are left untouched.
     */
    private void applyDefconFlags(List list) {
        for (Content content : (List<Content>) list) {
            if (content instanceof NewsStory) {
                NewsStory story = (NewsStory) content;
                story.setStoryAsDefcon(AppUtils.isDefconStory(story, getContext()));
            }
        }
    }

    /**
     * Same flow as loadSeriesScores, but no series ID is set here; the fixtures land in
     * widgetFixtures under widgetKey.
     */
    private void loadAflScores(Widget widget) {
        SeriesFixtureCache cache = SeriesFixtureCache.getInstance(widget.getPath());
        cache.configure(widget.getEndpoint(), widget.getPath(), getString(R.string.scores_apikey));
        cache.ensureSeriesThenFixtures(fixtures -> onAflFixturesLoaded(widget, (List) fixtures));
    }

    /**
     * True whenever a MedalliaSession instance exists; onPause and onResume use it to decide
     * whether to touch page parameters.
     */
    private boolean isMedalliaEnabled() {
        return MedalliaSession.Companion.getInstance() != null;
    }

    /**
     * Returns null for anything that is not a NewsStory; addStoryRows skips such nulls. Every row
     * returned is put into grid mode with the given span and position.
     */
    private SectionRow createStoryRow(Content content, ComponentRow.RowType rowType, int position, int spanSize,
            boolean bigTitle, float imageRatio) {
        boolean isStory = content instanceof NewsStory;
        SectionRow row = null;
        if (!isStory) {
            return null;
        }
        NewsStory story = (NewsStory) content;
        // A story with no substitute image, no primary image and no primary video always gets a
        // text-only StandfirstRow, whatever rowType asks for, so bigTitle and imageRatio are
        // ignored for it.
        if (!story.articleHasSubstituteImage() && !story.articleHasPrimaryImage() && story.getPrimaryVideo() == null) {
            row = new StandfirstRow(getContext(), story, null, viewModel.getCurrentSection().color);
        } else {
            switch (rowType) {
                case SECTION_HERO: {
                    HeroRow heroRow = new HeroRow(getContext(), story, null,
                            viewModel.getCurrentSection().color, this);
                    row = heroRow;
                    // Title size and aspect ratio apply only to hero rows; 0.0F keeps the row's
                    // default ratio.
                    if (bigTitle) {
                        heroRow.setTitleTextSize(getResources().getDimension(R.dimen.card_title_big));
                    }
                    if (imageRatio != 0.0F) {
                        heroRow.setImageAspectRatio(imageRatio);
                    }
                    break;
                }
                case SECTION_THUMBNAIL:
                    row = new ThumbnailRow(getContext(), story, null);
                    break;
                case SECTION_THUMBNAIL_STANDFIRST:
                    row = new ThumbnailStandfirstRow(getContext(), story, null,
                            viewModel.getCurrentSection().color);
                    break;
                case SECTION_DEFCON_V2:
                    row = new StandfirstRow2(getContext(), story, weatherToday, rowListener, null);
                    break;
                case SECTION_FULLWIDTH_STANDFIRST:
                    row = new FullWidthStandfirstRow(getContext(), story, null);
                    break;
                default:
                    break;
            }
        }
        row.setSpanSize(spanSize);
        row.setPosition(position);
        row.setGridMode(true);
        return row;
    }

    /**
     * Long-press handler: opens ArticleActionsDialog for section rows, passing a null slug when no
     * current section is set. Other row types and a detached fragment are ignored.
     */
    private void showStoryOptions(ComponentRow row) {
        if (getActivity() == null) {
            return;
        }
        if (row instanceof SectionRow) {
            NewsStory story = ((SectionRow) row).getStory();
            new ArticleActionsDialog(getActivity(), story,
                    viewModel.getCurrentSection() != null ? viewModel.getCurrentSection().slug : null,
                    analytics).show();
        }
    }

    /**
     * Each recognised score widget adds one to pendingRequests before its fetch starts, so
     * populateContent waits for it. Types not listed, such as banners or weather, add nothing and
     * are placed by addWidgetRow without waiting.
     */
    protected void loadWidgetScores() {
        List widgetList = widgets;
        if (widgetList != null) {
            for (Widget widget : (List<Widget>) widgetList) {
                switch (widget.getType()) {
                    // AFL and NRL scorecards use the season fixture fetch without setting a
                    // series.
                    case "widget_scorecard_afl":
                    case "widget_scorecard_nrl":
                        pendingRequests.incrementAndGet();
                        loadAflScores(widget);
                        break;
                    // Cricket scorecards load series and fixtures together through loadWidgetData,
                    // with populateContent as the completion callback.
                    case "widget_scorecard_bbl":
                    case "widget_scorecard_odi":
                    case "widget_scorecard_ashes":
                    case "widget_scorecard_t20i":
                    case "widget_scorecard_test_match":
                        pendingRequests.incrementAndGet();
                        loadWidgetData(widget, this::populateContent);
                        break;
                    // State of Origin and rugby tournament widgets load fixtures after setting the
                    // widget's series ID.
                    case "widget_scorecard_soo":
                    case "widget_rugby_tournament":
                        pendingRequests.incrementAndGet();
                        loadSeriesScores(widget);
                        break;
                    case "widget_scorecard_cricket_live":
                        pendingRequests.incrementAndGet();
                        loadCricketLiveScores(widget);
                        break;
                    case "widget_scorecard_fifa":
                        pendingRequests.incrementAndGet();
                        loadFifaScores(widget);
                        break;
                    case "widget_sc_lockout_afl":
                    case "widget_sc_lockout_nrl":
                        pendingRequests.incrementAndGet();
                        loadLockoutScores(widget);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // Builds the rows once every pending widget request and the content request have finished.
    private void populateContent() {
        // Runs once per finished request and builds rows only when the shared counter drops to
        // zero or below. loadSection sets the counter to 1 for the content response, and
        // loadWidgetScores adds 1 for each widget fetch. With two score widgets the counter starts
        // at 3, so the content response and both widget callbacks must all arrive before the list
        // is built. Calls that arrive earlier only decrement the counter.
        if (pendingRequests.decrementAndGet() <= 0 && isAdded()) {
            // Reaching here means every pending request has finished; empty or null content falls
            // through to showError.
            setLoading(false);
            List list = contentList;
            if (list != null && list.size() != 0) {
                // Widget rows from the previous build are forgotten before addWidgetRows registers
                // new ones through addWidgetData.
                clearRows();
                applyDefconFlags(contentList);
                defconCount = countDefcon(contentList);
                // Orientation is read at build time, so the chosen plan matches the current
                // screen; rotation does not rebuild here.
                if (BaseApplication.isTablet()) {
                    boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    rows = buildHomeRows(contentList, isLandscape);
                } else {
                    rows = buildStoryRows(contentList);
                }
                // Carousels are appended as empty rows in this order: TV, cost of living, recipes,
                // trending topics, app config and utilities. The ViewModel observers later find
                // each one by type in the adapter and fill it in.
                if (sectionSlug.equals("home") && isTvCarouselEnabled()) {
                    rows.add(new DttvCarouselRow(getContext(), columnCount, BaseApplication.isTablet(),
                            appConfig.getTvCarouselHomeConfig().getTitle(), this));
                }
                rows.add(new RowCarousels(getContext(), columnCount, false, BaseApplication.isTablet(), this,
                        ComponentRow.RowType.APP_CONFIG_CAROUSEL_COST_LIVING));
                if (sectionSlug.equals("home") && appConfig.isRecipeCarouselEnabled()) {
                    rows.add(new RowFennoTiaCarousel(this, recipeViewModel, getContext(), columnCount,
                            Integer.valueOf(R.drawable.delicious_full_text_logo)));
                    rows.add(new RowRecipeCarousel(this, recipeViewModel, getContext(), columnCount));
                }
                if (appConfig.topicCarouselEnabled()) {
                    rows.add(new TrendingTopicsRow(getContext(), columnCount, appConfig.topicsCarousel.getTitle(),
                            appConfig.topicsCarousel.getImagesEndpoint(), appConfig.topicsCarousel.getUseLozenges(),
                            this));
                }
                rows.add(new RowCarousels(getContext(), columnCount, false, BaseApplication.isTablet(), this,
                        ComponentRow.RowType.APP_CONFIG_CAROUSEL));
                if (isHomeSection()) {
                    rows.add(new RowUtilityCarousel(getContext(), columnCount, BaseApplication.isTablet(),
                            utilityViewModel.getUtilities(), util -> handleUtilityClick((Utility) util), this));
                }
                // The comment endpoint for the current environment mode is set on story rows and
                // on the children of container rows. It runs before the topic carousel and widget
                // rows are inserted, so those rows are not given it.
                applyCommentEndpoint(rows);
                // The topic carousel goes in before the widgets, so widget insert positions are
                // computed against a list that already contains it.
                addTopicCarousel(rows);
                addWidgetRows(rows);
                // Each enabled MREC contributes its single-column position; disabled entries are
                // skipped and a null list leaves the positions empty.
                mrecPositions = new ArrayList<>();
                if (appConfig.getMrecAdvertisements() != null) {
                    for (MrecAdvertisement mrecAdvertisement : appConfig.getMrecAdvertisements()) {
                        if (mrecAdvertisement.is_enabled()) {
                            mrecPositions.add(Integer.valueOf(mrecAdvertisement.getDefault_position()
                                    .getSingle_column_layout_position()));
                        }
                    }
                }
                // A new adapter replaces the previous one on every build, carrying subscription,
                // device, ad unit, widget offset, defcon count, home flag, ads flag and MREC
                // positions.
                rowAdapter = new OnAdLoadedListener(getContext(), rows, SubscriptionUtils.isSubscribed(requireContext()),
                        BaseApplication.isTablet(), getString(R.string.banner_ad_unit_id), widgetRowOffset, defconCount,
                        isHomeSection(), appConfig.isAdsEnabled(), mrecPositions);
                rowAdapter.setClickListener(this);
                rowAdapter.setLongClickListener((view, row, position) -> onRowClick(view, row, position));
                recyclerView.setAdapter(rowAdapter);
                // The adapter is given the ad state again right after being attached.
                rowAdapter.updateAds(SubscriptionUtils.isSubscribed(requireContext()), appConfig.isAdsEnabled(),
                        isHomeSection(), mrecPositions);
                // Comment counts are requested for the whole content list; they come back through
                // the CalviNexViewModel observer to updateCommentCount.
                calviNexViewModel.loadCommentCounts(contentList);
                return;
            }
            showError();
        }
    }

    /**
     * Creates the row for one widget and inserts it into the list. On tablets with a plan,
     * placement follows the layout entries; otherwise it uses a flat position. The early returns
     * skip the widgetRowOffset increment, so rows that are not placed do not shift later widgets.
     */
    private void addWidgetRow(List list, Widget widget) {
        if (list == null || list.isEmpty() || widget == null) {
            return;
        }
        int span = columnCount;
        // 0 places the row at the top, -1 takes the widget's configured position
        int position = 0;
        ComponentRow row = null;
        switch (widget.getType()) {
            // The embed's source and click URL are resolved against the base domain for the
            // current environment mode, and a WebRow is made only when EmbedHtml produces markup.
            case "widget_webview_banner": {
                Custom htmlEmbed = new Custom();
                String resolvedBaseDomain = requireContext().getResources()
                        .getStringArray(R.array.base_domain_suffix)[AppPreferences.getEnvMode(getContext())];
                htmlEmbed.setSrc(SectionUtilsKt.resolveUrl(widget.getImageUrl(),
                        String.format(requireContext().getString(R.string.base_domain), resolvedBaseDomain)));
                htmlEmbed.setBody(widget.getBody());
                String html = EmbedHtml.getEmbedHtml(htmlEmbed);
                if (html != null) {
                    row = new WebRow(getContext(), html, htmlEmbed.getIframeUrl() != null, "", null, "", this,
                            false, false, widget.getIsBanner(), widget.getTitle(),
                            SectionUtilsKt.resolveUrl(widget.getClickUrl(),
                                    String.format(requireContext().getString(R.string.base_domain), resolvedBaseDomain)),
                            widget.getOpenIn());
                }
                position = -1;
                break;
            }
            // AFL, NRL and rugby tournament scorecards share ScorecardWidgetBase. The series ID is
            // set only when positive, and the widget refetches through the cache's
            // season-then-fixtures call.
            case "widget_scorecard_afl":
            case "widget_scorecard_nrl":
            case "widget_rugby_tournament": {
                SeriesFixtureCache seriesCache = SeriesFixtureCache.getInstance(widget.getPath());
                seriesCache.configure(widget.getEndpoint(), widget.getPath(), getString(R.string.scores_apikey));
                int series = widget.series;
                if (series > 0) {
                    seriesCache.setSeriesId(series);
                }
                ScorecardWidgetBase widgetBase = new ScorecardWidgetBase(getContext(), getChildFragmentManager(), null,
                        widget.getEndpoint(), widget.getPath(), widget.getTitle(),
                        (List) widgetFixtures.get(widgetKey(widget)),
                        callback -> seriesCache.ensureSeriesThenFixtures(callback), FlagLookup::getFlagResId);
                row = widgetBase;
                widgetBase.setFixtureClickListener((fixture, origin) -> trackWidgetClick((Fixture) fixture, (String) origin));
                widgetBase.setRefreshCallback(this::refreshRow);
                widgetBase.setWidgetKey(widget.getType());
                span = columnCount;
                addWidgetData(widgetBase);
                // With a live match in the stored fixtures, position stays 0 so that the widget
                // goes to the top; otherwise it takes the configured position.
                if (SeriesFixtureCache.hasLiveMatch((List) widgetFixtures.get(widgetKey(widget)))) {
                    break;
                }
                position = -1;
                break;
            }
            // ODI, T20I and test match widgets get their own row types, and the BBL and Ashes
            // types fall to the generic cricket widget type.
            case "widget_scorecard_bbl":
            case "widget_scorecard_odi":
            case "widget_scorecard_ashes":
            case "widget_scorecard_t20i":
            case "widget_scorecard_test_match": {
                ComponentRow.RowType rowType;
                switch (widget.getType()) {
                    case "widget_scorecard_odi":
                        rowType = ComponentRow.RowType.SECTION_ODI_WIDGET;
                        break;
                    case "widget_scorecard_t20i":
                        rowType = ComponentRow.RowType.SECTION_T20I_WIDGET;
                        break;
                    case "widget_scorecard_test_match":
                        rowType = ComponentRow.RowType.SECTION_TEST_MATCH_WIDGET;
                        break;
                    default:
                        rowType = ComponentRow.RowType.SECTION_CRICKET_WIDGET;
                        break;
                }
                // This cache is keyed by widgetKey (path plus series), matching loadWidgetData,
                // whereas other widgets here key their cache by path alone.
                SeriesFixtureCache cricketCache = SeriesFixtureCache.getInstance(widgetKey(widget));
                ScorecardWidget scWidget = new ScorecardWidget(getContext(), getChildFragmentManager(), rowType,
                        widget.getEndpoint(), widget.getPath(), widget.getTitle(), widget.getType(),
                        (List) widgetFixtures.get(widgetKey(widget)), (Series) widgetSeries.get(widgetKey(widget)),
                        cricketCache::ensureSeriesThenFixtures, FlagLookup::getFlagResId);
                row = scWidget;
                scWidget.setRefreshCallback(this::refreshRow);
                // Choosing a round fetches that round's fixtures through loadCricketWidgetData,
                // fetching the series first when it is not yet cached.
                scWidget.setRoundListener(round -> loadCricketWidgetData(widget, scWidget, round));
                scWidget.setFixtureClickListener((fixture, origin) -> trackWidgetClick((Fixture) fixture, (String) origin));
                span = columnCount;
                addWidgetData(scWidget);
                position = -1;
                break;
            }
            // The State of Origin widget uses a fixed cache key and series ID, and it receives
            // only the first stored fixture.
            case "widget_scorecard_soo": {
                SeriesFixtureCache sooCache = SeriesFixtureCache.getInstance("soo");
                sooCache.setSeriesId(3);
                List sooFixtures = (List) widgetFixtures.get(widgetKey(widget));
                SectionRowSooWidget sooWidget = new SectionRowSooWidget(getContext(),
                        sooFixtures != null && sooFixtures.size() > 0 ? (Fixture) sooFixtures.get(0) : null,
                        "widget_scorecard_soo", FlagLookup::getFlagResId,
                        callback -> sooCache.ensureSeriesThenFixtures(callback));
                sooWidget.setListener((fixture, origin) -> trackWidgetClick((Fixture) fixture, (String) origin));
                span = columnCount;
                addWidgetData(sooWidget);
                // When no match is live, tablets use position 999, which is normally beyond the
                // list so the row lands near the end; phones use the configured position. A live
                // match keeps position 0.
                int notLivePosition = BaseApplication.isTablet() ? 999 : -1;
                if (!SeriesFixtureCache.hasLiveMatch(sooFixtures)) {
                    position = notLivePosition;
                }
                row = sooWidget;
                break;
            }
            // Tablets use the tablet image URL. A click listener is attached only when the widget
            // has a click URL.
            case "widget_image_banner": {
                ImageBannerRow bannerRow = BaseApplication.isTablet()
                        ? new ImageBannerRow(getContext(), null, widget.getImageTabletUrl())
                        : new ImageBannerRow(getContext(), null, widget.getImageUrl());
                row = bannerRow;
                if (widget.getClickUrl() != null) {
                    bannerRow.setClickListener((View.OnClickListener) view -> onBannerClick(widget, view));
                }
                span = columnCount;
                position = -1;
                break;
            }
            case "widget_deeplink_sc_afl":
                row = new DeeplinkScRow(getContext(), null, R.drawable.sc_wordmark_afl, R.drawable.ic_sc_sponsor_logo,
                        widget.getPackageName(), view -> onAflWidgetClick(view));
                span = columnCount;
                position = -1;
                break;
            case "widget_deeplink_sc_nrl":
                row = new DeeplinkScRow(getContext(), null, R.drawable.sc_wordmark_nrl, widget.getPackageName(),
                        view -> onNrlWidgetClick(view));
                span = columnCount;
                position = -1;
                break;
            // The weather carousel is added only when the weather data has at least one country
            // and the network is connected. It takes half the width.
            case "widget_weather": {
                WeatherData data = weatherData;
                if (data != null) {
                    List<Country> countries = data.countries;
                    if (countries != null && countries.size() != 0 && NetworkUtils.isConnected(getContext())) {
                        row = new WeatherCarousel(getContext(), weatherData, null);
                        span = columnCount / 2;
                        position = -1;
                        break;
                    }
                }
                // Without usable weather data, no row is placed and widgetRowOffset is not
                // advanced.
                return;
            }
            // The live cricket row needs the fixtures stored by onCricketLiveLoaded; an empty or
            // missing list places nothing.
            case "widget_scorecard_cricket_live": {
                List cricketData = cricketLiveList;
                if (cricketData != null && cricketData.size() != 0) {
                    SeriesFixtureCache liveCache = SeriesFixtureCache.getInstance(widget.getPath());
                    CricketLiveWidget liveWidget = new CricketLiveWidget(getContext(), getChildFragmentManager(), null,
                            widget.getEndpoint(), widget.getPath(), cricketLiveList, liveCache::fetchFixturesRaw,
                            FlagLookup::getFlagResId);
                    row = liveWidget;
                    liveWidget.setFixtureClickListener((fixture, origin) -> trackWidgetClick((Fixture) fixture, (String) origin));
                    liveWidget.setWidgetKey(widget.getType());
                    liveWidget.setRefreshCallback(this::refreshRow);
                    span = columnCount;
                    addWidgetData(liveWidget);
                    position = -1;
                    break;
                }
                return;
            }
            // Built like the AFL widget: a live match keeps position 0 at the top, otherwise the
            // configured position applies.
            case "widget_scorecard_fifa": {
                SeriesFixtureCache fifaCache = SeriesFixtureCache.getInstance(widget.getPath());
                fifaCache.setSeriesId(widget.series);
                List fifaFixtures = (List) widgetFixtures.get(widgetKey(widget));
                FifaWidget fifaWidget = new FifaWidget(getContext(), getChildFragmentManager(), widget.getEndpoint(),
                        widget.getPath(), fifaFixtures, widget.getTitle(),
                        callback -> fifaCache.ensureSeriesThenFixtures(callback), FlagLookup::getFlagResId);
                fifaWidget.setFixtureClickListener((fixture, origin) -> trackWidgetClick((Fixture) fixture, (String) origin));
                fifaWidget.setWidgetKey("widget_scorecard_fifa");
                fifaWidget.setRefreshCallback(this::refreshRow);
                span = columnCount;
                addWidgetData(fifaWidget);
                boolean live = SeriesFixtureCache.hasLiveMatch(fifaFixtures);
                row = fifaWidget;
                if (live) {
                    break;
                }
                position = -1;
                break;
            }
            // Span keeps its columnCount default, and grid mode is on only for tablets.
            case "widget_deeplink_digital_edition": {
                DigitalEditionLinkRow deRow = new DigitalEditionLinkRow(getContext(), R.drawable.de_logo);
                row = deRow;
                deRow.setGridMode(BaseApplication.isTablet());
                position = -1;
                break;
            }
            // Tapping this banner opens MainActivity with the widget's link slug.
            case "widget_podcasts_banner": {
                ImageBannerRow bannerRow = new ImageBannerRow(getContext(), null, widget.getImageUrl());
                row = bannerRow;
                bannerRow.setClickListener((View.OnClickListener) view -> openMainWithLink(widget, view));
                span = columnCount;
                position = -1;
                break;
            }
            // Lockout rows for AFL and NRL both show the start times stored by
            // onLockoutSeriesLoaded and carry their own analytics key, which onImageClick sends
            // when tapped.
            case "widget_sc_lockout_afl":
                row = new SectionRowSCLockout(getContext(), null, lockoutSeries, widget.getNextSeasonMatchStartDate(),
                        R.drawable.sc_logo_w_sponsor_afl, widget.getPackageName(),
                        AnalyticsMapper.AnalyticsEvent.TAPPED_ON_SC_LOCKOUT_AFL.getValue());
                span = columnCount;
                addWidgetData(row);
                position = -1;
                break;
            case "widget_sc_lockout_nrl":
                row = new SectionRowSCLockout(getContext(), null, lockoutSeries, widget.getNextSeasonMatchStartDate(),
                        R.drawable.sc_logo_w_sponsor_nrl, widget.getPackageName(),
                        AnalyticsMapper.AnalyticsEvent.TAPPED_ON_SC_LOCKOUT_NRL.getValue());
                span = columnCount;
                addWidgetData(row);
                position = -1;
                break;
            // Unrecognised widget types are skipped entirely.
            default:
                return;
        }

        if (row != null) {
            row.setSpanSize(span);
        }
        // A configured position comes from the widget for the current device type, and positive
        // values move down by defconCount. A configured 3 with two defcon stories becomes 5, while
        // 0 stays 0.
        if (position == -1) {
            position = widget.getPosition(BaseApplication.isTablet());
            if (position > 0) {
                position += defconCount;
            }
        }
        // A tablet row position counts layout entries rather than rows; -1 means none is
        // configured, and a null plan falls back to the flat positioning below.
        int tabletRowPosition = widget.getTabletRowPosition();
        if (BaseApplication.isTablet() && tabletRowPosition != -1 && layoutSpec != null) {
            int offset = 0;
            for (int i = 0; i < tabletRowPosition; i++) {
                if (i < layoutSpec.size()) {
                    // Switches on the ordinal of ArticleLayoutPlanner.LayoutType
                    int ordinal = ((ArticleLayoutPlanner.LayoutType) layoutSpec.get(i)).ordinal();
                    // Each counted entry adds the number of rows it produced. Two groups of
                    // ordinals add a fixed 2 or 3, one ordinal adds 1 plus the size of the
                    // following entry when it is the last one counted, and every other entry adds
                    // its size(). With two counted entries of sizes 4 and 1 in the default group,
                    // offset is 5.
                    switch (ordinal) {
                        case 0:
                        case 11:
                        case 17:
                        case 18:
                        case 24:
                            offset += 2;
                            break;
                        case 14:
                            offset++;
                            if (i + 1 == tabletRowPosition) {
                                offset += ((ArticleLayoutPlanner.LayoutType) layoutSpec.get(i + 1)).size();
                            }
                            break;
                        case 1:
                        case 8:
                        case 9:
                        case 22:
                            offset += 3;
                            break;
                        default:
                            offset += ((ArticleLayoutPlanner.LayoutType) layoutSpec.get(i)).size();
                            break;
                    }
                }
            }
            // Webview rows are additionally moved down by defconCount.
            if (row.getType().name().equals("WEBVIEW")) {
                offset += defconCount;
            }
            // A non-negative bottom position counts back from the end of rows; with 30 rows and a
            // bottom position of 2, the widget goes in at index 28.
            if (widget.getBottomPosition() >= 0) {
                list.add(rows.size() - widget.getBottomPosition(), row);
            } else {
                // Adding widgetRowOffset accounts for the widgets already inserted ahead of this
                // one in the same pass.
                list.add(offset + widgetRowOffset, row);
            }
        } else if (position < list.size()) {
            // Webview rows keep the computed position, except on home with no defcon stories,
            // where they are placed one further down.
            if (row.getType().name().equals("WEBVIEW")) {
                if (defconCount == 0) {
                    if (isHomeSection()) {
                        row.setPosition(position + 1);
                    } else {
                        row.setPosition(position);
                    }
                } else {
                    row.setPosition(position);
                }
            } else {
                // Other rows take a position corrected by the gap between the index and the
                // position of the row now at that index. With position 5 and that row's position
                // 7, the widget gets 5 - (7 - 5) = 3 and is inserted at index 3.
                ComponentRow targetRow = (ComponentRow) list.get(position);
                row.setPosition(position - (targetRow.getPosition() - position));
            }
            if (widget.getBottomPosition() >= 0) {
                list.add(rows.size() - widget.getBottomPosition(), row);
            } else if (row.getPosition() <= -1) {
                // A corrected position below zero inserts the widget at the very top.
                list.add(0, row);
            } else {
                list.add(row.getPosition(), row);
            }
            // An insert before the start of the third layout entry moves secondRowStart forward by
            // one so that it still points at that entry.
            int start = secondRowStart;
            if (position < start) {
                start++;
                secondRowStart = start;
            }
        } else {
            if (widget.getBottomPosition() >= 0) {
                list.add(rows.size() - widget.getBottomPosition(), row);
            } else if (((ComponentRow) list.get(list.size() - 1)).isFooter()) {
                // Past the end of the list, the widget goes just before a trailing footer row, or
                // is appended when the list ends in a non-footer row.
                list.add(list.size() - 1, row);
            } else {
                list.add(row);
            }
            // The position becomes the list size after insertion, one more than the row's index.
            row.setPosition(list.size());
        }
        // Counts only widgets that reached this point, including those with a null row on the
        // webview path.
        widgetRowOffset++;
    }

    /**
     * Analytics uses the author section's path, with hyphens turned into spaces, when the
     * sitemap's authors match this section's slug; "top-stories" would become "top stories".
     * Otherwise it uses the story's primary section route.
     */
    private void trackArticleOpen(NewsStory story, int position) {
        Authors authors = SitemapHelpersKt.getAuthors(getContext());
        Section authorSection;
        if (authors != null) {
            authorSection = AuthorSections.INSTANCE.findSection(authors, section.slug);
        } else {
            authorSection = null;
        }
        if (authorSection != null) {
            AnalyticsHelper.trackArticleOpen(analytics,
                    requireActivity().getString(R.string.analytics_page_name_prefix),
                    authorSection.path.replace('-', ' '), null, story.isDefCon(), position, story);
        } else {
            AnalyticsHelper.trackArticleOpen(analytics,
                    requireActivity().getString(R.string.analytics_page_name_prefix),
                    story.getPrimarySection().getRoute(), null, story.isDefCon(), position, story);
        }
    }

    /**
     * Widgets are placed in config order, which onCreate sorts by tablet position on tablets; the
     * offset restarts at 0 for every build.
     */
    private void addWidgetRows(List list) {
        widgetRowOffset = 0;
        List widgetList = widgets;
        if (widgetList != null && list != null) {
            for (Widget widget : (List<Widget>) widgetList) {
                addWidgetRow(list, widget);
            }
        }
    }

    /**
     * Returns true only when the story is in the read list and was not yet marked, so onResume
     * refreshes just the rows whose state changed.
     */
    private boolean markStoryRead(NewsStory story) {
        if (story != null && readStoryIds.contains(story.getId()) && !story.hasStoryBeenRead()) {
            story.setReadStatus(true);
            return true;
        }
        return false;
    }

    /**
     * Throws when the ViewModel has no current section; every caller therefore needs the section
     * to be set first.
     */
    private boolean isHomeSection() {
        if (viewModel.getCurrentSection() == null) {
            throw new IllegalStateException("Section must be initialized in view model.");
        }
        return viewModel.getCurrentSection().slug.equals("home");
    }

    // Drops non-story content and marks stories that were already read.
    private void removeReadArticles() {
        // Runs before populateContent in onTcogResponse, so the rows are built with read state
        // already applied. Read stories stay in the list.
        Iterator iterator = contentList.iterator();
        while (iterator.hasNext()) {
            Content content = (Content) iterator.next();
            // Every non-story item is removed, which is why later code can cast the first item and
            // list entries to NewsStory.
            if (!(content instanceof NewsStory)) {
                iterator.remove();
                continue;
            }
            if (readStoryIds.contains(content.getId())) {
                ((NewsStory) content).setReadStatus(true);
            }
        }
    }

    /**
     * The result is passed to the article screen intent on each article launch.
     */
    private boolean isInSectionHolder() {
        return getParentFragment() != null && getParentFragment() instanceof SectionHolderFragment;
    }

    private void applyCommentEndpoint(List list) {
        if (list == null) {
            return;
        }
        // The endpoint is picked from a resource array by the current environment mode, so that
        // index must lie within the array.
        String endpoint = getResources().getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(getContext())];
        for (ComponentRow row : (List<ComponentRow>) list) {
            if (row instanceof SectionContainerRow) {
                // Container rows are not story rows themselves, so the endpoint is pushed into
                // each child instead.
                for (SectionRow child : (List<SectionRow>) ((SectionContainerRow) row).getRows()) {
                    child.setCommentsUrl(endpoint);
                }
                continue;
            }
            if (row instanceof SectionRow) {
                ((SectionRow) row).setCommentsUrl(endpoint);
            }
        }
    }

    /**
     * False when no TV carousel config exists; otherwise it follows the config's enabled flag.
     */
    protected boolean isTvCarouselEnabled() {
        if (appConfig.getTvCarouselHomeConfig() == null) {
            return false;
        }
        return appConfig.getTvCarouselHomeConfig().isEnabled();
    }

    /**
     * Only a DefconRow at the top of the adapter is updated; getAdIndex returns -1 in every case.
     */
    protected void refreshHomeAd() {
        OnAdLoadedListener adapter = rowAdapter;
        if (adapter != null) {
            Object first = adapter.getItems().get(0);
            if (first instanceof DefconRow) {
                ((DefconRow) first).setAdIndex(getAdIndex());
                rowAdapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * The first two participant codes are checked in either team order.
     */
    private boolean matchesParticipants(String[] codes, Fixture fixture) {
        return isMatchBetween(fixture, codes[0], codes[1]);
    }

    /**
     * The pair holds a story ID and a comment count. Every live coverage row whose story ID
     * matches gets the count and is refreshed; other row types are not checked.
     */
    private void updateCommentCount(Pair pair) {
        OnAdLoadedListener adapter = rowAdapter;
        if (adapter == null) {
            return;
        }
        List adapterRows = adapter.getItems();
        for (int i = 0; i < adapterRows.size(); i++) {
            Object item = adapterRows.get(i);
            if (item instanceof LiveCoverageRow) {
                SectionRow row = (LiveCoverageRow) item;
                NewsStory story = row.getStory();
                if (story.getId().equals(pair.getFirst())) {
                    story.setCommentsCount((Integer) pair.getSecond());
                    adapterRows.set(i, row);
                    rowAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Keeps only fixtures played between the two participant codes, in either order.
     */
    private List filterFixtures(String[] codes, List list) {
        return (List) com.annimon.stream.Stream.of(list).filter(fixture -> matchesParticipants(codes, (Fixture) fixture)).collect(com.annimon.stream.Collectors.toList());
    }

    /**
     * Pushes the home ad loaded flag into every live coverage row and refreshes each one.
     */
    private void applyHomeAdState(Boolean adLoaded) {
        OnAdLoadedListener adapter = rowAdapter;
        if (adapter == null) {
            return;
        }
        List adapterRows = adapter.getItems();
        for (int i = 0; i < adapterRows.size(); i++) {
            Object item = adapterRows.get(i);
            if (item instanceof LiveCoverageRow) {
                LiveCoverageRow row = (LiveCoverageRow) item;
                row.setHomeAdLoaded(adLoaded);
                adapterRows.set(i, row);
                rowAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Stores series and fixtures under widgetKey before running the callback, so the callback
     * reads the fresh values.
     */
    private void onSeriesLoaded(Widget widget, Runnable onLoaded, List fixtures, Series series) {
        widgetSeries.put(widgetKey(widget), series);
        widgetFixtures.put(widgetKey(widget), fixtures);
        if (onLoaded != null) {
            onLoaded.run();
        }
    }

    /**
     * Called only from onWeatherUpdated after the adapter null check.
     */
    private void updateWeatherRow(WeatherToday weather) {
        List adapterRows = rowAdapter.getItems();
        int index;
        // Tablets update the first StandfirstRow2 and phones the first banner component, which is
        // cast to DefconRow.
        if (BaseApplication.isTablet()) {
            index = StoryMapperKt.indexOfFirstStandfirstRow(adapterRows);
            if (index == -1) {
                return;
            }
            StandfirstRow2 defconRow = (StandfirstRow2) adapterRows.get(index);
            defconRow.setWeather(weather);
            adapterRows.set(index, defconRow);
        } else {
            index = StoryMapperKt.indexOfFirstBannerComponent(adapterRows);
            if (index == -1) {
                return;
            }
            // Phones update the first DefconRow and tablets the first StandfirstRow2. Neither changes
            // anything when no such row exists.
            DefconRow defconRow = (DefconRow) adapterRows.get(index);
            defconRow.setWeather(weather);
            adapterRows.set(index, defconRow);
        }
        // The weather object is passed as the change payload of notifyItemChanged.
        rowAdapter.notifyItemChanged(index, weather);
    }

    /**
     * Each of these loaded callbacks stores its data and then calls populateContent, counting down
     * exactly one request.
     */
    private void onFifaFixturesLoaded(Widget widget, List fixtures) {
        widgetFixtures.put(widgetKey(widget), fixtures);
        populateContent();
    }

    private void updateLiveWeatherRow(WeatherToday weather) {
        List adapterRows = rowAdapter.getItems();
        int index = StoryMapperKt.indexOfFirstWeatherStripRow(adapterRows);
        if (index == -1) {
            return;
        }
        WeatherStripRow weatherRow = (WeatherStripRow) adapterRows.get(index);
        weatherRow.setWeather(weather);
        adapterRows.set(index, weatherRow);
        rowAdapter.notifyItemChanged(index);
    }

    private void onLockoutSeriesLoaded(List series) {
        lockoutSeries = series;
        populateContent();
    }

    private void onSeasonFixturesLoaded(Widget widget, List fixtures) {
        widgetFixtures.put(widgetKey(widget), fixtures);
        populateContent();
    }

    private void onCricketLiveLoaded(List fixtures) {
        cricketLiveList = fixtures;
        populateContent();
    }

    private void onAflFixturesLoaded(Widget widget, List fixtures) {
        widgetFixtures.put(widgetKey(widget), fixtures);
        populateContent();
    }

    /**
     * Copies the cached series and fixtures into the widget row and asks it to redraw.
     */
    private void refreshCricketWidget(ScorecardWidget widgetRow, Widget widget) {
        widgetRow.setSeries((Series) widgetSeries.get(widgetKey(widget)));
        widgetRow.setFixtures((List) widgetFixtures.get(widgetKey(widget)));
        widgetRow.refreshData();
    }

    /**
     * Without a cached series, the series and fixtures are loaded first and the row is refreshed
     * afterwards; the requested round is not used in that branch.
     */
    private void loadCricketWidgetData(Widget widget, ScorecardWidget widgetRow, int round) {
        if (widgetSeries.get(widgetKey(widget)) == null) {
            loadWidgetData(widget, () -> refreshCricketWidget(widgetRow, widget));
            return;
        }
        // The request carries the widget endpoint, scores API key, path, series ID, current season
        // ID and round in the MatchSummary fields set below.
        MatchSummary request = new MatchSummary();
        request.setMatchId(widget.getEndpoint());
        request.setHomeTeam(getString(R.string.scores_apikey));
        request.setVenue(widget.getPath());
        request.setAttendance(((Series) widgetSeries.get(widgetKey(widget))).getId());
        request.setPeriod(((Series) widgetSeries.get(widgetKey(widget))).getCurrentSeason().getId());
        request.setPosition(round);
        // The response goes to SportsResponseCallback together with this widget row.
        SportsApi2.Companion.getInstance().listFixtures(request, new SportsResponseCallback(this, widgetRow));
    }

    /**
     * Both deeplink widget handlers only send a tap event tagged with the current section; the
     * view argument is not used.
     */
    private void onNrlWidgetClick(View v) {
        AnalyticsTracker.getInstance().trackEventWithData(getContext(), getString(R.string.analytics_brand_name),
                getString(R.string.analytics_site_name),
                AnalyticsMapper.AnalyticsEvent.TAPPED_ON_SC_NRL_WIDGET.getValue(),
                AnalyticsMapper.toAnalyticsSection(viewModel.getCurrentSection()), null, null);
    }

    private void onAflWidgetClick(View v) {
        AnalyticsTracker.getInstance().trackEventWithData(getContext(), getString(R.string.analytics_brand_name),
                getString(R.string.analytics_site_name),
                AnalyticsMapper.AnalyticsEvent.TAPPED_ON_SC_AFL_WIDGET.getValue(),
                AnalyticsMapper.toAnalyticsSection(viewModel.getCurrentSection()), null, null);
    }

    /**
     * Nothing happens without a click URL or context.
     */
    private void onBannerClick(Widget widget, View view) {
        if (widget.getClickUrl() != null && getContext() != null) {
            // Any click URL containing "dt" opens the digital edition through the host activity,
            // which is cast to MainActivity.
            if (widget.getClickUrl().contains("dt")) {
                ((MainActivity) getActivity()).openDigitalEdition();
            } else {
                Intent intent;
                // An open-in value of "webview", in any letter case, opens the URL in the in-app
                // web view; anything else, including null, hands the URL to the system with
                // ACTION_VIEW.
                if (widget.getOpenIn() != null && widget.getOpenIn().equalsIgnoreCase("webview")) {
                    intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("extra_title", widget.getTitle());
                    intent.putExtra("extra_url", widget.getClickUrl());
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getClickUrl()));
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Opens MainActivity with the widget's link slug as an extra; nothing happens without a
     * context.
     */
    private void openMainWithLink(Widget widget, View view) {
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("link_slug", widget.getLinkSlug());
            startActivity(intent);
        }
    }

    /**
     * A result code of -1 is Activity.RESULT_OK. After the roadblock returns OK, the stored
     * carousel item is published against pendingStories.
     */
    private void onStoryResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            dttvCarouselViewModel.publishCarousel((NewsStory) pendingItem, pendingStories);
        }
    }

    /**
     * Same pattern for the health carousel, using pendingItem and healthStories.
     */
    private void onCommentsResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            healthCarouselViewModel.updateCarousel((NewsStory) pendingItem, healthStories);
        }
    }

    /**
     * Sort key for widgets in onCreate: the tablet variant of the configured position.
     */
    private static Integer getWidgetPosition(Widget widget) {
        return widget.getPosition(true);
    }

    private void onHomeAdLoadedUi(HomeAdLoadedEvent event) {
        applyHomeAdState(event.getAdLoaded());
    }

    /**
     * Returns null to satisfy the Kotlin Unit-returning callback type; the same applies to the
     * other Unit methods here.
     */
    private Unit handleUtilityClick(Utility utility) {
        openUtility(utility);
        return null;
    }

    private void onRowClick(View view, ComponentRow row, int position) {
        showStoryOptions(row);
    }

    /**
     * True when the two codes match team A and team B in either order.
     */
    private boolean isMatchBetween(Fixture fixture, String teamCode, String otherTeamCode) {
        return teamCode.equals(fixture.getTeamA().getCode()) && otherTeamCode.equals(fixture.getTeamB().getCode())
                || otherTeamCode.equals(fixture.getTeamA().getCode()) && teamCode.equals(fixture.getTeamB().getCode());
    }

    /**
     * Must run before rows are built, because columnCount is set here; onViewCreated calls it
     * before the response observer is registered.
     */
    private RecyclerView.LayoutManager getLayoutManager() {
        if (!BaseApplication.isTablet()) {
            return new LinearLayoutManager(getContext());
        }
        columnCount = getResources().getInteger(R.integer.grid_num_of_columns);
        GridLayoutManager manager = new GridLayoutManager(getContext(), columnCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before the first build, every item spans one column; afterwards each row
                // supplies its own span.
                if (rows == null) {
                    return 1;
                }
                return ((ComponentRow) rows.get(position)).getSpanSize();
            }
        });
        return manager;
    }

    /**
     * Utilities of type "internalBrowser" open in the web view, and "games" opens the games screen
     * with request code 4; any other type does nothing.
     */
    private void openUtility(Utility utility) {
        String sectionType = utility.sectionType;
        if (sectionType.equals("internalBrowser")) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("extra_title", utility.title);
            intent.putExtra("extra_url", utility.url);
            intent.putExtra("extra_section", utility);
            startActivity(intent);
        } else if (sectionType.equals("games")) {
            Intent intent = new Intent(getContext(), GamesActivity.class);
            intent.putExtra("com.sylavel.GAMES_PAGE_TITLE", utility.title);
            getActivity().startActivityForResult(intent, 4);
        }
    }

    /**
     * Slug, local flag, author flag and any suburb travel in the arguments, while the section
     * object is also set directly on the fragment.
     */
    public static SectionContentFragment newInstance(Section section) {
        SectionContentFragment fragment = new SectionContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_key_slug", section.slug);
        bundle.putBoolean("is_my_local", section.isMyLocalSection());
        bundle.putBoolean("is_author", section.isAuthor());
        if (section.getSuburb() != null) {
            bundle.putString("bundle_key_suburb", section.getSuburb());
        }
        fragment.setArguments(bundle);
        fragment.setSection(section);
        return fragment;
    }

    /**
     * The first section fills the carousel found by indexOfCarouselComponent, and any remaining
     * sections fill the cost-of-living carousel. With three sections, one goes to the first
     * carousel and two to the second.
     */
    private void onAppConfigSectionsLoaded(List sections) {
        OnAdLoadedListener adapter = rowAdapter;
        if (adapter == null) {
            return;
        }
        List adapterRows = adapter.getItems();
        if (!sections.isEmpty()) {
            int index = StoryMapperKt.indexOfCarouselComponent(adapterRows);
            List firstSection = sections.subList(0, 1);
            ((RowCarousels) adapterRows.get(index)).updateNews(firstSection, item -> onCarouselItemClick(item),
                    this::openSectionFromPod);
            refreshRow(index);
        }
        if (sections.size() > 1) {
            int index = StoryMapperKt.indexOfCostOfLivingCarousel(adapterRows);
            List remainingSections = sections.subList(1, sections.size());
            ((RowCarousels) adapterRows.get(index)).updateNews(remainingSections, item -> onCarouselItemClick(item),
                    this::openSectionFromPod);
            refreshRow(index);
        }
    }

    /**
     * Registers a widget row to receive onPause and onResume, creating the list on first use.
     */
    private void addWidgetData(ComponentRow row) {
        if (sectionRows == null) {
            sectionRows = new ArrayList<>();
        }
        sectionRows.add(row);
    }

    /**
     * A non-null list is copied into pendingStories before the first TV carousel row is updated
     * with it.
     */
    private void updateDttvRows(List sectionItems) {
        if (rowAdapter == null) {
            return;
        }
        if (sectionItems != null) {
            (pendingStories = new ArrayList<>()).addAll(sectionItems);
        }
        List adapterRows = rowAdapter.getItems();
        int index = StoryMapperKt.indexOfFirstDttvCarouselRow(adapterRows);
        ((DttvCarouselRow) adapterRows.get(index)).updateCarousel(sectionItems, this::onHomeStoryClick, this::onSeeAllTv);
        refreshRow(index);
    }

    /**
     * Opens the vertical video list with the JSON produced by the TV carousel ViewModel.
     */
    private void navigateToVerticalVideoCarousel(String metadata) {
        Intent intent = new Intent(requireActivity(), VideosListActivity.class);
        intent.putExtra("videoListMetadata", metadata);
        requireActivity().startActivity(intent);
    }

    /**
     * Returns the position after the last row added. Items that yield no row are skipped without
     * using a position, so from 4 with two stories the result is 6, but with one non-story it is
     * 5.
     */
    private int addStoryRows(List target, List stories, ComponentRow.RowType rowType, int position, int spanSize) {
        for (Content content : (List<Content>) stories) {
            SectionRow row = createStoryRow(content, rowType, position, spanSize, false, 0.0F);
            if (row == null) {
                continue;
            }
            target.add(row);
            position++;
        }
        return position;
    }

    /**
     * After filling the first recipe gallery carousel, it selects the first gallery item with
     * position 0, which triggers the initial recipe load.
     */
    private void updateRecipeRows(List items) {
        OnAdLoadedListener adapter = rowAdapter;
        if (adapter == null) {
            return;
        }
        List adapterRows = adapter.getItems();
        int index = StoryMapperKt.indexOfFirstFennoTiaCarousel(adapterRows);
        if (index > -1) {
            ((RowFennoTiaCarousel) adapterRows.get(index)).updateGalleries(items,
                    (type, value, id, position) -> selectRecipeSection((String) type, (String) value, (String) id,
                            (Integer) position),
                    () -> openGalleryIndex());
            refreshRow(index);
            if (items.size() > 0) {
                com.sylavel.torvitec.models.Content content = ((GalleryItem) items.get(0)).getContent();
                Objects.requireNonNull(content);
                String type = content.getType();
                com.sylavel.torvitec.models.Content firstContent = ((GalleryItem) items.get(0)).getContent();
                Objects.requireNonNull(firstContent);
                selectRecipeSection(type, firstContent.getValue(), ((GalleryItem) items.get(0)).getId(), 0);
            }
        }
    }

    /**
     * The type and value stored here are what openRecipeIndex and openGalleryIndex send on;
     * position 0 uses the initial load and any other position the regular load.
     */
    private Unit selectRecipeSection(String sectionType, String sectionValue, String id, int position) {
        recipeSectionType = sectionType;
        this.recipeSectionValue = sectionValue;
        if (position == 0) {
            recipeViewModel.loadInitialRecipes(id);
        } else {
            recipeViewModel.loadRecipes(id);
        }
        return null;
    }

    /**
     * Totals the stories covered by a plan, ignoring null entries; a null plan counts as 0.
     */
    private int countLayoutItems(List list) {
        int count = 0;
        if (list == null) {
            return 0;
        }
        for (ArticleLayoutPlanner.LayoutType type : (List<ArticleLayoutPlanner.LayoutType>) list) {
            if (type == null) {
                continue;
            }
            count += type.size();
        }
        return count;
    }

    /**
     * Opens a single recipe by ID.
     */
    private Unit openRecipe(String recipeId) {
        Intent intent = new Intent(requireActivity(), RecipesActivity.class);
        intent.putExtra("recipe_id_key", recipeId);
        startActivity(intent);
        return null;
    }

    /**
     * Empties the registered widget rows in place, so a later build registers fresh rows.
     */
    private void clearRows() {
        List list = sectionRows;
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Fills the first recipe carousel with the recipes and refreshes it; nothing happens when
     * there is no adapter or no such row.
     */
    private void updateRecipeCarousel(List recipes) {
        OnAdLoadedListener adapter = rowAdapter;
        if (adapter == null) {
            return;
        }
        List adapterRows = adapter.getItems();
        int index = StoryMapperKt.indexOfFirstRecipeCarousel(adapterRows);
        if (index > -1) {
            ((RowRecipeCarousel) adapterRows.get(index)).updateRecipes(recipes, id -> openRecipe((String) id),
                    () -> openRecipeIndex());
            refreshRow(index);
        }
    }

    /**
     * Wraps stories in a container that spans half the grid. Non-story items are skipped without
     * using a position. The types array is indexed by each item's place in the list, so it must be
     * at least as long as the list.
     */
    private SectionContainerRow buildCarousel(List list, int position, int layoutMode, ComponentRow.RowType... types) {
        SectionContainerRow carousel = new SectionContainerRow(getContext(), null, layoutMode);
        carousel.setSpanSize(columnCount / 2);
        carousel.setPosition(position);
        for (int i = 0; i < list.size(); i++) {
            Content content = (Content) list.get(i);
            if (content instanceof NewsStory) {
                NewsStory story = (NewsStory) content;
                SectionRow row;
                // Without types, each story gets a text-only row when it has no image or video,
                // and a thumbnail row otherwise.
                if (types != null && types.length != 0) {
                    switch (types[i]) {
                        case SECTION_HERO:
                            row = new HeroRow(getContext(), story, null, viewModel.getCurrentSection().color, this);
                            break;
                        case SECTION_THUMBNAIL:
                            row = new ThumbnailRow(getContext(), story, null);
                            break;
                        case SECTION_THUMBNAIL_STANDFIRST:
                            row = new ThumbnailStandfirstRow(getContext(), story, null,
                                    viewModel.getCurrentSection().color);
                            break;
                        default:
                            row = null;
                            break;
                    }
                } else if (!story.articleHasSubstituteImage() && !story.articleHasPrimaryImage()
                        && story.getPrimaryVideo() == null) {
                    row = new StandfirstRow(getContext(), story, null, viewModel.getCurrentSection().color);
                } else {
                    row = new ThumbnailRow(getContext(), story, null);
                }
                row.setGridMode(true);
                int next = position + 1;
                row.setPosition(position);
                // Mode 0 lays the children side by side at half the container span each; mode 1,
                // used by buildContainer, leaves child spans unset.
                if (layoutMode == 0) {
                    row.setSpanSize(carousel.getSpanSize() / 2);
                }
                carousel.addRow(row);
                position = next;
            }
        }
        return carousel;
    }

    /**
     * Opens the recipe index for the section type and value last chosen through
     * selectRecipeSection.
     */
    private Unit openRecipeIndex() {
        Intent intent = new Intent(requireActivity(), RecipeIndexActivity.class);
        intent.putExtra("section_type_key", recipeSectionType);
        intent.putExtra("section_value_key", recipeSectionValue);
        startActivity(intent);
        return null;
    }

    /**
     * Layout mode 1, with the half-width span set by buildCarousel unless the caller overrides it.
     */
    private SectionContainerRow buildContainer(List list, int position, ComponentRow.RowType... types) {
        return buildCarousel(list, position, 1, types);
    }

    /**
     * Same destination and extras as openRecipeIndex.
     */
    private Unit openGalleryIndex() {
        Intent intent = new Intent(requireActivity(), RecipeIndexActivity.class);
        intent.putExtra("section_type_key", recipeSectionType);
        intent.putExtra("section_value_key", recipeSectionValue);
        startActivity(intent);
        return null;
    }

    /**
     * The cache is keyed by widgetKey, so two widgets with the same path but different series keep
     * separate data.
     */
    private void loadWidgetData(Widget widget, Runnable onLoaded) {
        SeriesFixtureCache cache = SeriesFixtureCache.getInstance(widgetKey(widget));
        cache.configure(widget.getEndpoint(), widget.getPath(), getString(R.string.scores_apikey));
        cache.setWidgetType(widget.getType());
        int series = widget.series;
        // A series ID of 0 is treated as unset and leaves the cache's current series.
        if (series != 0) {
            cache.setSeriesId(series);
        }
        String participant = widget.participant;
        // With two comma-separated participant codes, fixtures are filtered to matches between
        // those teams; extra codes beyond the second are ignored.
        if (participant != null && participant.contains(",")) {
            String[] codes = widget.participant.split(",");
            cache.setTransformer(fixtures -> filterFixtures(codes, (List) fixtures));
        }
        // Series and fixtures arrive together and are stored before onLoaded runs.
        cache.ensureSeriesThenFixturesAndSeries((fixtures, loadedSeries) -> onSeriesLoaded(widget, onLoaded, (List) fixtures,
                (Series) loadedSeries));
    }

    /**
     * Sends a tap event with a per-sport tag, then opens fixture details for scorecard types.
     * Rugby tournament taps open details without a tap event, and nothing happens while the
     * fragment is not added.
     */
    private void trackWidgetClick(Fixture fixture, String widgetType) {
        if (isAdded()) {
            if (widgetType.equals("widget_scorecard_afl")) {
                AnalyticsHelper.trackWidgetTap(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        viewModel.getCurrentSection().slug, "widgetafl");
            } else if (widgetType.equals("widget_scorecard_nrl")) {
                AnalyticsHelper.trackWidgetTap(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        viewModel.getCurrentSection().slug, "widgetnrl");
            } else if (widgetType.equals("widget_scorecard_ashes")) {
                AnalyticsHelper.trackWidgetTap(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        viewModel.getCurrentSection().slug, "widgetashes");
            } else if (widgetType.equals("widget_scorecard_bbl")) {
                AnalyticsHelper.trackWidgetTap(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        viewModel.getCurrentSection().slug, "widgetbbl");
            } else if (widgetType.equals("widget_scorecard_test_match")) {
                AnalyticsHelper.trackWidgetTap(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        viewModel.getCurrentSection().slug, "widgettestmatch");
            } else if (widgetType.equals("widget_scorecard_odi")) {
                AnalyticsHelper.trackWidgetTap(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        viewModel.getCurrentSection().slug, "widgetodi");
            } else if (widgetType.equals("widget_scorecard_t20i")) {
                AnalyticsHelper.trackWidgetTap(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        viewModel.getCurrentSection().slug, "widgett20i");
            } else if (widgetType.equals("widget_scorecard_soo")) {
                AnalyticsHelper.trackWidgetTap(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        viewModel.getCurrentSection().slug, "widgetlivescoressoo");
            } else if (widgetType.equals("widget_scorecard_cricket_live")) {
                AnalyticsHelper.trackWidgetTap(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        viewModel.getCurrentSection().slug, "widgetlivecricket");
            }
            // This condition is true for types outside the scorecard group; among those, only FIFA
            // opens a screen, and every other type does nothing further.
            if (!widgetType.equals("widget_scorecard_afl") && !widgetType.equals("widget_scorecard_nrl")
                    && !widgetType.equals("widget_scorecard_soo") && !widgetType.equals("widget_rugby_tournament")
                    && !widgetType.equals("widget_scorecard_bbl") && !widgetType.equals("widget_scorecard_test_match")
                    && !widgetType.equals("widget_scorecard_odi") && !widgetType.equals("widget_scorecard_t20i")
                    && !widgetType.equals("widget_scorecard_cricket_live")) {
                // FIFA taps open the standings section from config in the medal-tally screen, with
                // the FIFA and Commonwealth layouts.
                if (widgetType.equals("widget_scorecard_fifa")) {
                    Section section = ((AppConfig) ConfigFetcher.getInstance(getContext()).getConfig(AppConfig.class))
                            .getSection("russia/standings");
                    startActivity(OlympicActivity.createIntent(getContext(), section.title, section.slug, section.url,
                            Integer.valueOf(R.layout.row_medal_header_fifa),
                            Integer.valueOf(R.layout.row_medal_tally_fifa),
                            Integer.valueOf(R.layout.dropdown_menu_commonwealth),
                            Integer.valueOf(R.layout.content_event_schedule_commonwealth),
                            Integer.valueOf(R.layout.row_event_scheduler_commonwealth),
                            true));
                }
            } else {
                // Scorecard taps open the match screen with the fixture ID, sport and whether the
                // widget is State of Origin.
                Intent intent = new Intent(getContext(), PeltaVioActivity.class);
                intent.putExtra("extra_fixture_id", String.valueOf(fixture.getId()));
                intent.putExtra("extra_sport", fixture.getSport());
                intent.putExtra("extra_isSOO", widgetType.equals("widget_scorecard_soo"));
                startActivity(intent);
            }
        }
    }

    /**
     * Always -1; refreshHomeAd passes this value to the top defcon row.
     */
    private int getAdIndex() {
        return -1;
    }

    /**
     * Builds a section from the carousel item's title and route and opens it.
     */
    private Unit openPodSection(CarouselItem item) {
        Section section = new Section(item.getTitle(), item.getRoute(), false);
        startActivity(SectionActivity.Companion.createIntent(section, requireContext()));
        return null;
    }

    /**
     * Like loadSeriesScores, but the fixtures go to onFifaFixturesLoaded.
     */
    private void loadFifaScores(Widget widget) {
        SeriesFixtureCache cache = SeriesFixtureCache.getInstance(widget.getPath());
        cache.configure(widget.getEndpoint(), widget.getPath(), getString(R.string.scores_apikey));
        cache.setSeriesId(widget.series);
        cache.ensureSeriesThenFixtures(fixtures -> onFifaFixturesLoaded(widget, (List) fixtures));
    }

    /**
     * Fetches upcoming start times for the lockout rows; the callback stores them in lockoutSeries
     * and counts down.
     */
    private void loadLockoutScores(Widget widget) {
        SeriesFixtureCache cache = SeriesFixtureCache.getInstance(widget.getPath());
        cache.configure(widget.getEndpoint(), widget.getPath(), getString(R.string.scores_apikey));
        cache.getUpcomingStartTimes(series -> onLockoutSeriesLoaded((List) series));
    }

    /**
     * A carousel story opens the vertical video player when tvHubConfig is non-empty and the story
     * passes the VIDEO content type and 9:16 aspect ratio checks. Otherwise it sends an
     * article-open event at the one-based carousel index and opens the article list for the
     * carousel's section.
     */
    private Unit onCarouselItemClick(Object item) {
        if (item instanceof CarousalCallback) {
            CarousalCallback storyItem = (CarousalCallback) item;
            NewsStory story = storyItem.getStory();
            List<TVHubConfigItem> tvHubConfig = appConfig.tvHubConfig;
            if (tvHubConfig != null && !tvHubConfig.isEmpty() && storyItem.getStory().getContentType().toString() == "VIDEO"
                    && storyItem.getStory().getPrimaryVideo() != null
                    && storyItem.getStory().getPrimaryVideo().getAspectRatio() != null
                    && storyItem.getStory().getPrimaryVideo().getAspectRatio().equals("9:16")) {
                videoListener.onVerticalVideoSelected(
                        storyItem.getStory().getPrimaryVideo().getOriginId(),
                        storyItem.getStory().getTitle(),
                        storyItem.getStory().getDescription(),
                        storyItem.getStory().getLink(),
                        storyItem.getStory().getPrimaryVideo().getOriginalSource(),
                        storyItem.getStory().getCredited_source(),
                        storyItem.getStory().getContentType().toString(),
                        storyItem.getStory().getPrimaryVideo().getVideoTypes(),
                        storyItem.getStory().getKeywords(), storyItem.getStory().getPrimaryVideo().getImage(),
                        new CommentsMetaData(story.getByline(), story.getDateLive(), story.getId(),
                                story.getPaidStatus().name(), story.getHeadline(), story.getOriginalSource(),
                                story.getPrimarySection().getRoute(), story.getContentType().name(),
                                story.isCommentsAllowed(), story.isCommentsShown(), story.getCanonicalUrl(),
                                story.getCommentsCount()),
                        story.getId());
            } else {
                AnalyticsHelper.trackArticleOpen(analytics,
                        requireActivity().getString(R.string.analytics_page_name_prefix),
                        storyItem.getStory().getPrimarySection().getRoute(), storyItem.getSection().slug,
                        storyItem.getStory().isDefCon(), storyItem.getIndex() + 1, storyItem.getStory());
                startActivity(ArticleMainActivity.Companion.newIntent(getContext(), storyItem.getSection(),
                        storyItem.getIndex(), isInSectionHolder(), isTvCarouselEnabled()));
                requireActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
            }
        }
        return null;
    }

    /**
     * Counts stories whose defcon flag is set; non-stories are ignored.
     */
    private int countDefcon(List list) {
        int count = 0;
        for (Content content : (List<Content>) list) {
            if (content instanceof NewsStory && ((NewsStory) content).isDefCon()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Opens a trending topic as a section using the route derived from the topic.
     */
    private Unit openTrendingTopic(TrendingTopic topic) {
        Section section = new Section(topic.getTitle(), TrendingTopicResponseKt.getRoute(topic), false);
        startActivity(SectionActivity.Companion.createIntent(section, requireContext()));
        return null;
    }

    /**
     * A null URL is ignored. A target other than "webview" opens externally, while a null or
     * "webview" target opens the in-app web view.
     */
    @Override
    public void onBrandSiteEvent(String brandSiteUrl, String featureTarget, String title) {
        if (brandSiteUrl != null) {
            if (featureTarget != null && !featureTarget.equalsIgnoreCase("webview")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(brandSiteUrl)));
            } else {
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("extra_url", brandSiteUrl)
                        .putExtra("extra_title", title));
            }
        }
    }

    /**
     * The article position is the story's index in contentList. A story not found there gives -1,
     * which becomes 0 in analytics. The article screen is started by the activity with request
     * code 5.
     */
    @Override
    public void onComponentClick(View v, ComponentRow row) {
        if (row instanceof SectionRow) {
            NewsStory story = ((SectionRow) row).getStory();
            int contentPosition = StoryMapperKt.indexOfStory(contentList, story);
            trackArticleOpen(story, contentPosition + 1);
            getActivity().startActivityForResult(ArticleMainActivity.Companion.newIntent(getContext(),
                    viewModel.getCurrentSection(), contentPosition, isInSectionHolder(),
                    isTvCarouselEnabled()), 5);
            getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
    }

    @Override
    public void onStoryClick(NewsStory story) {
        List<TVHubConfigItem> tvHubConfig = appConfig.tvHubConfig;

        // Uses the same vertical video conditions as onCarouselItemClick; the host activity plays
        // the video through VideoOpenListener.
        if (tvHubConfig != null && !tvHubConfig.isEmpty() && story.getContentType().toString() == "VIDEO" && story.getPrimaryVideo() != null && story.getPrimaryVideo().getAspectRatio() != null && story.getPrimaryVideo().getAspectRatio().equals("9:16")) {
            videoListener.onVerticalVideoSelected(
                    story.getPrimaryVideo().getOriginId(),
                    story.getTitle(),
                    story.getDescription(),
                    story.getLink(),
                    story.getPrimaryVideo().getOriginalSource(),
                    story.getCredited_source(),
                    story.getContentType().toString(),
                    story.getPrimaryVideo().getVideoTypes(),
                    story.getKeywords(), story.getPrimaryVideo().getImage(),
                    new CommentsMetaData(story.getByline(), story.getDateLive(), story.getId(),
                            story.getPaidStatus().name(), story.getHeadline(), story.getOriginalSource(),
                            story.getPrimarySection().getRoute(), story.getContentType().name(), story.isCommentsAllowed(),
                            story.isCommentsShown(), story.getCanonicalUrl(), story.getCommentsCount()), story.getId());
        } else {
            int position = StoryMapperKt.indexOfStory(contentList, story);

            // Like the other story click paths, this passes the one-based position to analytics.
            trackArticleOpen(story, position + 1);

            getActivity().startActivityForResult(ArticleMainActivity.Companion.newIntent(getContext(), viewModel.getCurrentSection(), position, isInSectionHolder(), isTvCarouselEnabled()), 5);
            getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
    }

    @Override
    public void onOpenLink(String link, String title, String shareUrl, String offerText) {
    }

    @Override
    public void onSectionSelected(Section section) {
    }

    @Override
    public void onTagClicked(String keyword) {
    }

    @Override
    public void onLoginRequested() {
    }

    /**
     * Ignored while detached or without a current section. The weather carousel, story rows and
     * lockout rows each get their own handling, and other rows are ignored.
     */
    @Override
    public void onImageClick(View v, ComponentRow row, int position) {
        if (getActivity() != null && viewModel.getCurrentSection() != null) {
            if (row instanceof WeatherCarousel) {
                AnalyticsTracker.getInstance().trackEventWithData(getContext(),
                        getContext().getString(R.string.analytics_brand_name),
                        getContext().getString(R.string.analytics_site_name),
                        AnalyticsMapper.AnalyticsEvent.TAPPED_ON_WEATHER_WIDGET.getValue(),
                        AnalyticsMapper.toAnalyticsSectionFromSlug(viewModel.getCurrentSection().slug), null, new HashMap<>());
            } else if (row instanceof SectionRow) {
                NewsStory state = ((SectionRow) row).getStory();
                List<TVHubConfigItem> tvHubConfig = appConfig.tvHubConfig;

                if (tvHubConfig != null && !tvHubConfig.isEmpty() && state.getContentType().toString() == "VIDEO" && state.getPrimaryVideo() != null && state.getPrimaryVideo().getAspectRatio() != null && state.getPrimaryVideo().getAspectRatio().equals("9:16")) {
                    videoListener.onVerticalVideoSelected(
                            state.getPrimaryVideo().getOriginId(),
                            state.getTitle(),
                            state.getDescription(),
                            state.getLink(),
                            state.getPrimaryVideo().getOriginalSource(),
                            state.getCredited_source(),
                            state.getContentType().toString(),
                            state.getPrimaryVideo().getVideoTypes(),
                            state.getKeywords(), state.getPrimaryVideo().getImage(),
                            new CommentsMetaData(state.getByline(), state.getDateLive(), state.getId(),
                                    state.getPaidStatus().name(), state.getHeadline(), state.getOriginalSource(),
                                    state.getPrimarySection().getRoute(), state.getContentType().name(), state.isCommentsAllowed(),
                                    state.isCommentsShown(), state.getCanonicalUrl(), state.getCommentsCount()), state.getId());
                } else {
                    int position2 = StoryMapperKt.indexOfStory(contentList, state);
                    trackArticleOpen(state, position2 + 1);
                    getActivity().startActivityForResult(ArticleMainActivity.Companion.newIntent(getContext(), viewModel.getCurrentSection(), position2, isInSectionHolder(), isTvCarouselEnabled()), 5);
                    getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
                }

            } else if (row instanceof SectionRowSCLockout) {
                // Sends the analytics key that the lockout row was built with.
                AnalyticsTracker.getInstance().trackEventWithData(getContext(),
                        getString(R.string.analytics_brand_name),
                        getString(R.string.analytics_site_name),
                        ((SectionRowSCLockout) row).getAnalyticsKey(),
                        AnalyticsMapper.toAnalyticsSection(viewModel.getCurrentSection()),
                        null, null);
            }
        }
    }

    @Override
    public void onShareRequested(String url) {
    }

    /**
     * Opens the weather screen with the current weather.
     */
    @Override
    public void onAction() {
        startActivity(new Intent(getActivity(), WeatherActivity.class).putExtra("KEY_WEATHER_TODAY", weatherToday));
    }

    /**
     * Inside a SectionHolderFragment, the slug is resolved through SectionUtilsKt; otherwise it is
     * looked up in the app config.
     */
    @Override
    protected Section findSectionInConfig(AppConfig appConfig, String slug) {
        if (getParentFragment() instanceof SectionHolderFragment) {
            return SectionUtilsKt.findSectionBySlug(requireContext(), slug);
        }
        return appConfig.getSection(slug);
    }

    /**
     * Always false here, whatever the subscription state.
     */
    @Override
    public boolean isSubscriber() {
        return false;
    }

    /**
     * Skipped while the RecyclerView is computing a layout, because RecyclerView throws if the
     * adapter is notified then; also skipped before the adapter or view exists.
     */
    public void refreshRow(final int position) {
        final RecyclerView list = recyclerView;

        if (list != null && !list.isComputingLayout() && rowAdapter != null) {
            // Tablets refresh the whole data set, while phones refresh only the given row.
            if (BaseApplication.isTablet()) {
                rowAdapter.notifyDataSetChanged();
            } else {
                rowAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onClose() {
    }

    /**
     * Entitled users see the carousel published at once. Others are sent to the roadblock screen,
     * and onStoryResult publishes the remembered item only if that screen returns OK.
     */
    public Unit onHomeStoryClick(Object item) {
        this.pendingItem = item;
        if (item instanceof NewsStory) {
            if (HomeStateUtils.isEntitled(EntitlementStatusHolder.INSTANCE.getEntitlementStatusFlow().getValue())) {
                dttvCarouselViewModel.publishCarousel((NewsStory) item, pendingStories);
            } else {
                Intent in = new Intent(getActivity(), RoadblockActivity.class);
                in.putExtra("extra_roadblock_type", 8);
                articleLauncher.launch(in);
            }
        }
        return null;
    }

    /**
     * Switches the host MainActivity to its video tab when attached.
     */
    public Unit onSeeAllTv() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).openVideoTab();
        }
        return null;
    }

    /**
     * The host activity must implement VideoOpenListener for vertical videos to play; otherwise an
     * error is logged and videoListener stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            videoListener = (VideoOpenListener) requireActivity();
        } catch (final Exception e) {
            timber.log.Timber.e("The activity does not implement the listener");
        }
        rowListener = this;
    }

    /**
     * Delivered on the main thread through EventBus; nothing happens before the first build.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthEvent(final AuthStateEvent evt) {
        if (rowAdapter != null) {
            if (BaseApplication.isTablet()) {
                // On tablets the cached grid plans are dropped because subscription state is an
                // input to ArticleLayoutPlanner.buildLayout, so a plan made before login or logout
                // may no longer fit.
                Map portraitCache = portraitRowCache;
                if (portraitCache != null) {
                    portraitCache.clear();
                }
                Map landscapeCache = landscapeRowCache;
                if (landscapeCache != null) {
                    landscapeCache.clear();
                }
                layoutSpec = null;
                // After a finished load, the counter is zero or below, so this increment is
                // cancelled by the decrement in populateContent and the rebuild runs; for example
                // 0 becomes 1 and then 0.
                pendingRequests.incrementAndGet();
                populateContent();
            } else {
                // Phones keep their rows and only update the ads, passing false for the
                // ads-enabled flag.
                rowAdapter.updateAds(evt.isSubscribed(), false, isHomeSection(), mrecPositions);
            }
        }
    }

    /**
     * Only the tablet padding is reapplied on a configuration change; rows are not rebuilt.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        logger.logTagged(logTag, "Inside onConfigurationChanged ");

        if (BaseApplication.isTablet()) {
            recyclerView.setPadding(
                    (int) getResources().getDimension(R.dimen.item_margin_start),
                    0,
                    (int) getResources().getDimension(R.dimen.item_margin_end),
                    0
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy, so events arrive while the
        // fragment exists, even when its view is gone.
        EventBus.getDefault().register(this);
        // The static caches are created by the first instance and kept for later ones.
        if (portraitRowCache == null) {
            portraitRowCache = new HashMap<>();
        }
        if (landscapeRowCache == null) {
            landscapeRowCache = new HashMap<>();
        }
        AppConfig config = (AppConfig) ConfigFetcher.getInstance(getContext()).getConfig(AppConfig.class);
        appConfig = config;
        if (config != null) {
            Section current = section;
            // Widgets are read for the current section, and on tablets they are sorted by tablet
            // position, so addWidgetRows places them from the top position downward.
            if (current != null && (widgets = config.getWidgets(current.slug)) != null && BaseApplication.isTablet()) {
                widgets = (List) com.annimon.stream.Stream.of(widgets).sortBy(widget -> getWidgetPosition((Widget) widget)).collect(com.annimon.stream.Collectors.toList());
            }
        }
        // Sets the hour cap for timestamps on all section rows from a resource.
        SectionRow.setDateStyle(getResources().getInteger(R.integer.timestamp_hour_cap));
        readStoryIds = AppPreferences.getReadArticleIds(getContext());
        isAuthor = getArguments().getBoolean("is_author");
        sectionSlug = getArguments().getString("bundle_key_slug");
        logger.logTagged(logTag, "Slug: " + sectionSlug);
    }

    /**
     * Detaching the adapter releases the rows held through the RecyclerView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        RecyclerView list = recyclerView;
        if (list != null) {
            list.setAdapter(null);
        }
    }

    /**
     * Disposes any subscription held in detachDisposable.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        Disposable disposable = detachDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Posting to the view runs applyHomeAdState on the UI thread, while homeAdLoaded lets the next
     * onResume refresh the top ad again.
     */
    @Subscribe
    public void onHomeScreenAdLoaded(HomeAdLoadedEvent event) {
        homeAdLoaded = true;
        refreshHomeAd();
        if (getView() != null) {
            getView().post(() -> onHomeAdLoadedUi(event));
        }
    }

    /**
     * Clears the pageName parameter and pauses every registered widget row; wasPaused tells
     * onResume to recheck read state.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isMedalliaEnabled()) {
            MedalliaDigital.setCustomParameter("pageName", null);
        }
        wasPaused = true;
        List list = sectionRows;
        if (list != null) {
            com.annimon.stream.Stream.of(list).forEach(row -> ((ComponentRow) row).onPause());
        }
        logger.logTagged(logTag, "Paused");
    }

    /**
     * Resumes widget rows and reapplies page parameters. After a pause, read state is rechecked,
     * and a pending home ad refresh is posted.
     */
    @Override
    public void onResume() {
        super.onResume();
        logger.logTagged(logTag, "Resumed");
        if (isMedalliaEnabled()) {
            updateMedalliaParameters();
        }
        List list = sectionRows;
        if (list != null) {
            com.annimon.stream.Stream.of(list).forEach(row -> ((ComponentRow) row).onResume());
        }
        if (wasPaused) {
            wasPaused = false;
            List newStories = AppPreferences.getReadArticleIds(getContext());
            // Read marks are reapplied only when the number of read IDs has changed since the last
            // load. Container rows are refreshed when any child changed, and plain story rows when
            // their own story changed.
            if (readStoryIds.size() != newStories.size() && rows != null) {
                readStoryIds = newStories;
                for (int i = 0; i < rows.size(); i++) {
                    ComponentRow row = (ComponentRow) rows.get(i);
                    if (row instanceof SectionContainerRow) {
                        boolean shouldUpdate = false;
                        for (SectionRow child : (List<SectionRow>) ((SectionContainerRow) row).getRows()) {
                            if (markStoryRead(child.getStory())) {
                                shouldUpdate = true;
                            }
                        }
                        if (shouldUpdate) {
                            rowAdapter.notifyItemChanged(i);
                        }
                    } else if (row instanceof SectionRow && markStoryRead(((SectionRow) row).getStory())) {
                        rowAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
        if (homeAdLoaded) {
            getView().post(() -> refreshHomeAd());
            homeAdLoaded = false;
        }
    }

    /**
     * Activity-scoped ViewModels are shared with other fragments of the host, while the rest are
     * scoped to this fragment. The layout manager is set before any observer can trigger a build.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ToggleViewModel.class);
        trendingViewModel = new ViewModelProvider(this).get(TrendingTopicsViewModel.class);
        weatherViewModel = new ViewModelProvider(this).get(WeatherViewModel.class);
        appConfigCarouselViewModel = new ViewModelProvider(this).get(AppConfigCarousalViewModel.class);
        dttvCarouselViewModel = new ViewModelProvider(this).get(DTTVCarouselViewModel.class);
        healthCarouselViewModel = new ViewModelProvider(this).get(HealthCarouselViewModel.class);
        utilityViewModel = new ViewModelProvider(requireActivity()).get(UtilityViewModel.class);
        recipeViewModel = new ViewModelProvider(requireActivity()).get(RecipeHomePageCarouselViewModel.class);
        calviNexViewModel = new ViewModelProvider(requireActivity()).get(CalviNexViewModel.class);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setHasFixedSize(true);

        recyclerView.setClipToPadding(false);

        // Tablets clip to padding and add side margins and spacing between items; on phones
        // clipping stays off.
        if (BaseApplication.isTablet()) {
            recyclerView.setClipToPadding(true);
            recyclerView.setPadding(
                    (int) getResources().getDimension(R.dimen.item_margin_start),
                    0,
                    (int) getResources().getDimension(R.dimen.item_margin_end),
                    0
            );
            recyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(R.dimen.item_margin)));
        }

        // The content response observer is the entry point for row building; the other observers
        // update rows that already exist.
        viewModel.getResponses().observe(getViewLifecycleOwner(), response -> onTcogResponse((Response) response));
        appConfigCarouselViewModel.getSections().observe(getViewLifecycleOwner(), sections -> onAppConfigSectionsLoaded((List) sections));
        dttvCarouselViewModel.getCarousel().observe(getViewLifecycleOwner(), data -> updateDttvRows((List) data));
        weatherViewModel.getWeather().observe(getViewLifecycleOwner(), data -> onWeatherUpdated((WeatherToday) data));
        // Trending topics are observed only when the topic carousel is enabled, matching
        // populateContent, which adds the row under the same condition.
        if (appConfig.topicCarouselEnabled()) {
            trendingViewModel.getTopics().observe(getViewLifecycleOwner(), resp -> onTrendingTopicsResult((ApiResult) resp));
        }
        if (MedalliaSession.Companion.getInstance() != null) {
            updateMedalliaParameters();
        }
        dttvCarouselViewModel.getResultJson().observe(getViewLifecycleOwner(), id -> navigateToVerticalVideoCarousel((String) id));
        recipeViewModel.getSiteMap().observe(getViewLifecycleOwner(), response -> updateRecipeRows((List) response));
        recipeViewModel.getGallery().observe(getViewLifecycleOwner(), response -> updateRecipeCarousel((List) response));
        calviNexViewModel.getCommentCounts().observe(getViewLifecycleOwner(), incrementedArticlePair -> updateCommentCount((Pair) incrementedArticlePair));
    }

    /**
     * A location change reloads the weather, which reaches the rows through the weather observer.
     */
    @Subscribe
    public void onWeatherLocationEventPost(WeatherLocationEvent event) {
        weatherViewModel.loadWeather();
    }

    /**
     * The counter is set to 1 for the content response before widget fetches add to it, so no
     * early widget callback can trigger a build before the content has arrived.
     */
    @Override
    protected void loadSection(Section section, boolean connected, boolean invalidate) {
        logger.logTagged(logTag, "loadSection for " + section.slug);
        pendingRequests.set(1);
        loadWidgetScores();
        super.loadSection(section, connected, invalidate);
    }

    /**
     * Inserts the teams carousel near the ViewModel's carousel position, corrected by the gap
     * between that index and the position of the row there. With index 6 and that row's position
     * 8, the carousel gets position 4 and is inserted at index 4.
     */
    public void addTopicCarousel(List rows) {
        int podPosition = viewModel.getCarouselPosition();
        int offset = ((ComponentRow) rows.get(podPosition)).getPosition() - podPosition;
        ComponentRow topicsCarousel = new RowTeamsCarousel(requireContext(), viewModel.getCarouselItems(), columnCount,
                item -> openPodSection((CarouselItem) item), this);
        topicsCarousel.setPosition(podPosition - offset);
        rows.add(topicsCarousel.getPosition(), topicsCarousel);
    }

    @Override
    public void onToggle(boolean hasVisibility) {
        sharedViewModel.setVisibility(hasVisibility);
    }

    /**
     * Detaches the adapter before the base class handles the failure.
     */
    @Override
    protected void onLoadFailure(Throwable cause) {
        recyclerView.setAdapter(null);
        super.onLoadFailure(cause);
    }

    @Override
    public void onTrackEvent(String category, String action) {
    }

    /**
     * A missing body shows the error state, and a body without results does nothing. Otherwise the
     * content is filtered, read marks are applied and the content counts down one request.
     */
    public void onTcogResponse(Response response) {
        if (response.body() == null) {
            showError();
            return;
        }
        if (((TcogResponse) response.body()).results != null) {
            contentList = ((TcogResponse) response.body()).results;
            // Excluded content is filtered first; on home, featured articles are then applied to
            // the unfiltered results list from the response.
            contentList = StoryFilters.filterExcludedContent(requireActivity(), contentList);
            if (isHomeSection()) {
                StoryFilters.applyFeaturedArticles(requireActivity(), ((TcogResponse) response.body()).results);
            }
            removeReadArticles();
            populateContent();
            // Home also starts loading its carousels, topics, weather and recipes; their results
            // fill the rows that populateContent added.
            if (isHomeSection()) {
                appConfigCarouselViewModel.loadCarousalSections();
                if (isTvCarouselEnabled()) {
                    dttvCarouselViewModel.loadCarousel();
                }
                trendingViewModel.fetchTopics();
                weatherViewModel.loadWeather();
                if (appConfig.isRecipeCarouselEnabled()) {
                    recipeViewModel.fetchRecipes();
                }
            }
        }
    }

    /**
     * Key format is the path, a hyphen and the series number; path p with series 7 gives "p-7".
     */
    String widgetKey(Widget widget) {
        return widget.getPath() + "-" + widget.series;
    }

    /**
     * Only Section items open a section screen; any other item is ignored.
     */
    public Unit openSectionFromPod(Object item) {
        if (item instanceof Section) {
            startActivity(SectionActivity.Companion.createIntent((Section) item, requireContext()));
        }
        return null;
    }

    @Override
    public void onOpenUrl(String url) {
    }

    /**
     * Implemented by the host activity, as onAttach expects; the fragment calls it with the
     * video's identity, metadata, image and comment details when a 9:16 video is tapped.
     */
    public interface VideoOpenListener {
        void onVerticalVideoSelected(String originId, String title, String description, String link, String original_source, String credited_source, String content_type, String videoTypes, String keywords, Image image, CommentsMetaData commentsMetaData, String analyticsContentId);
    }
}
