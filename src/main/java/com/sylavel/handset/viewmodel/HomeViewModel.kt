/*
 * Drives the home screen's content and its UI state. Creating the view model or sending
 * ReloadContent starts six refresh jobs in parallel and waits for all of them. It then shows an
 * error state if there is no story content, or builds the block list and loads comment counts,
 * which builds the list again. The shared homeData snapshot feeds buildUiBlocks, the story index
 * lookups and the video arguments. Recipe loading, preference flags and click analytics sit beside
 * this path and each work on their own.
 */
package com.sylavel.handset.viewmodel

import app.analytics.AnalyticsFactory
import android.app.Application
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.news.weather.model.WeatherToday
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.ui.states.HomeViewUIEvent as UIEvent
import com.sylavel.handset.ui.states.HomeViewUIState as UIState
import com.sylavel.handset.ui.states.HomeView.UiBlock
import com.sylavel.handset.utils.AppUtils
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sollario.readerui.R
import com.sylavel.thedailytelegraph.R as AppR
import app.comments2.CommentRepository
import torvitec.utils.AppInfo
import torvitec.utils.PreferenceManager
import common.Timestamp
import common.isStale
import app.content2.ContentRepository
import app.player.UrlResolver
import app.home.blocks.HomeBlockFactory
import app.home.blocks.StoryGrouper
import app.lanlanix.LanlaNixMarker
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.home.model.HomeCoreData
import app.home.model.HomeNewsState.BreakingNews2
import app.home.model.HomeNewsState.DefaultNews
import app.home.model.HomeNewsState.DefconNews
import app.home.model.HomeNewsState.FeaturedNews
import app.home.model.HomeNewsState.OpinionNews
import app.location.WeatherLocationStore
import app.recipe.model.RecipeCollectionGalleryRequestParam
import analytics3.AnalyticsFormatter
import repository.BreachInfo
import weather.WeatherRepository
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The collectors and jobs built below are all handed this instance, so their results reach the
 * screen through its members.
 */
class HomeViewModel(
    val application: Application,
    private val newsCategoryBuilder: StoryGrouper,
    internal val contentRepo: ContentRepository,
    val apiKey: String,
    private val weatherRepo: WeatherRepository,
    private val weatherSharedPreferences: WeatherLocationStore,
    private val commentRepo: CommentRepository,
    private val trendingTopicsRepo: BreachInfo,
    private val stringEncoderDecoder: UrlResolver,
    internal val fapiRepo: FapiRepo,
    private val appInfo: AppInfo,
    private val preferenceManager: PreferenceManager,
    private val variant: String?,
    private val torviTecAnalytics: TorviTecAnalytics
) : BaseViewModel() {

    /**
     * Read once at construction from the ConfigFetcher singleton. The safe cast yields null when
     * the stored config is not an AppConfig, and every reader uses ?., so a missing config drops
     * the config-driven blocks instead of throwing.
     */
    internal val appConfig: AppConfig? = (ConfigFetcher.getInstance(application)
        .getConfig(AppConfig::class.java) as? AppConfig)

    /**
     * loadWeather replaces this reference with a new HomeCoreData instead of editing the old one.
     * buildUiBlocks and the lookup helpers read whatever snapshot is current when they run.
     */
    internal var homeData: HomeCoreData = HomeCoreData()
    /**
     * Kept so that a second loadWeather call and onCleared can dispose of the request still in
     * flight.
     */
    internal var weatherDisposable: Disposable? = null

    /**
     * Each flow pairs a mutable source, writable inside the module, with a read-only view.
     */
    internal val carouselsFlow = MutableStateFlow<List<Any>>(emptyList())
    val carouselsStateFlow: StateFlow<List<Any>> = carouselsFlow.asStateFlow()
    internal val storiesFlow = MutableStateFlow<List<Any>>(emptyList())
    internal val storiesStateFlow: StateFlow<List<Any>> = storiesFlow.asStateFlow()
    /**
     * Starts empty. loadTrendingRecipes treats any value longer than one character as ids that
     * were already fetched.
     */
    internal val recipeIdFlow = MutableStateFlow("")
    internal val recipeIdStateFlow: StateFlow<String> = recipeIdFlow.asStateFlow()

    /**
     * Holds the staleness flag set by restoreRefreshState. It is read only through stateStateFlow
     * when the featured recipe compartment is built.
     */
    private val staleFlow = MutableStateFlow(false)
    private val stateStateFlow: StateFlow<Boolean> = staleFlow.asStateFlow()

    /**
     * Mirrors preferenceManager.ratingEnabled: restorePreference fills it at start-up and
     * setNotifications writes both.
     */
    private val toggleFlow = MutableStateFlow(false)
    val toggleStateFlow: StateFlow<Boolean> = toggleFlow.asStateFlow()

    internal val loadingFlow = MutableStateFlow(false)
    /**
     * Exposes loadingFlow under a public name.
     */
    val recipeStateFlow: StateFlow<Boolean> = loadingFlow.asStateFlow()

    var selectedNews: NewsStory? = null

    /**
     * Both stay null until their setters are called.
     */
    private var selectedSectionType: String? = null
    private var selectedSectionValue: String? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Every field above is
     * therefore set before loadInitialData touches appConfig or homeData; a field moved below this
     * block would still be null here.
     */
    init {
        loadInitialData()
        restoreRefreshState()
        restorePreference()
    }

    /**
     * Starts in the loading state with no blocks, so the screen has something to show before the
     * first fetch finishes.
     */
    override fun createInitialState(): UIState {
        return UIState(isLoading = true, uiBlocks = emptyList(), false)
    }

    /**
     * Wraps the base reducer and casts its untyped state to UIState, so callers can pass typed
     * updaters such as SetItemsStateUpdater.
     */
    internal fun handleEventState(reduce: (UIState) -> UIState) = reduceState { reduce(it as UIState) }

    /**
     * Only ReloadContent is handled; it re-runs the full initial load. Any other event is ignored.
     */
    override fun handleEvent(event: LanlaNixMarker) {
        when (event) {
            UIEvent.ReloadContent -> loadInitialData()
            else -> {}
        }
    }

    /**
     * Rebuilds the whole block list from homeData on every call. The order is weather and a
     * spacer, the grouped stories, trending topics, the TV carousel, the configured carousels with
     * the recipe compartments, utilities, and then the widgets inserted by position.
     */
    internal fun buildUiBlocks() {
        // These counters belong to the whole build, not to one group, because addStories captures
        // them. The layout therefore continues across DefaultNews groups: if the first group has 5
        // stories, the second group's first four get counts 5 to 8, and its fifth story starts the
        // repeating pattern with a hero block.
        var storyCount = 0
        var patternIndex = 0
        // Only NewsStory items from topNews are grouped. The grouper receives a mutable copy, so
        // homeData itself is not handed over.
        val homeItems = newsCategoryBuilder.groupNewsStories(homeData.topNews.filterIsInstance<NewsStory>().toMutableList())
        val uiBlocks = mutableListOf<UiBlock>()
        val weather = homeData.weather
        if (weather != null) {
            uiBlocks.add(UiBlock.WeatherBlock(weather))
            uiBlocks.add(UiBlock.VerticalSpacer(12.dp))
        }

        // The first nine stories use a fixed layout, later ones repeat a 12-block pattern
        fun addStories(item: DefaultNews) {
            (item.news as List<NewsStory>).forEachIndexed { index, story ->
                if (storyCount < 9) {
                    // For the first nine stories: count 0 gives a hero, 1 and 2 small thumbnails,
                    // 3 a medium thumbnail, and 4 to 8 small thumbnails.
                    when (storyCount) {
                        0 -> uiBlocks.add(UiBlock.HeroValsaRa(story))
                        1, 2 -> uiBlocks.add(UiBlock.SmallHorizontalThumbnailValsaRa(story))
                        3 -> uiBlocks.add(UiBlock.MediumHorizontalThumbnailValsaRa(story))
                        else -> uiBlocks.add(UiBlock.SmallHorizontalThumbnailValsaRa(story))
                    }
                    storyCount++
                } else {
                    // Each cycle of twelve is a hero, a medium, a semi-medium, five small, two
                    // semi-medium and two small. The tenth story overall has patternIndex 0 and
                    // gets a hero, and so does the twenty-second, with patternIndex 12.
                    when (patternIndex % 12) {
                        0 -> uiBlocks.add(UiBlock.HeroValsaRa(story))
                        1 -> uiBlocks.add(UiBlock.MediumHorizontalThumbnailValsaRa(story))
                        2 -> uiBlocks.add(UiBlock.SemiMediumHorizontalThumbnailValsaRa(story))
                        3, 4, 5, 6, 7 -> uiBlocks.add(UiBlock.SmallHorizontalThumbnailValsaRa(story))
                        8, 9 -> uiBlocks.add(UiBlock.SemiMediumHorizontalThumbnailValsaRa(story))
                        10, 11 -> uiBlocks.add(UiBlock.SmallHorizontalThumbnailValsaRa(story))
                    }
                    patternIndex++
                }
                // Stories inside one group are separated by light-gray dividers. The last story of
                // each group gets a 24dp spacer instead, so every group ends with a gap.
                if (index != item.news.lastIndex) {
                    HomeBlockFactory.addColoredDivider(uiBlocks, R.color.light_gray)
                } else {
                    uiBlocks.add(UiBlock.VerticalSpacer(24.dp))
                }
            }
        }

        for (item in homeItems) {
            when (item) {
                is DefaultNews -> addStories(item)
                is DefconNews -> uiBlocks.add(HomeBlockFactory.storyGridCompartment(item.news as List<NewsStory>))
                is FeaturedNews -> uiBlocks.add(HomeBlockFactory.collectionCompartment(item.news as List<NewsStory>, item.collection))
                is OpinionNews -> {
                    // Matches the sitemap section whose lower-cased title is "opinion". The result
                    // is null when there is no config or no match, and the compartment still gets
                    // added.
                    val section = appConfig?.getSitemapSections(application)?.firstOrNull { it.title.lowercase() == "opinion" }
                    uiBlocks.add(HomeBlockFactory.opinionCompartment(item.news as List<NewsStory>, section))
                }
                is BreakingNews2 -> uiBlocks.add(HomeBlockFactory.breakingNewsCompartment(item.news))
            }
        }
        // Both compartments are added even when their lists are empty; appConfig goes to the
        // factory with them.
        uiBlocks.add(HomeBlockFactory.trendingTopicsCompartment(homeData.trendingTopicsItems, appConfig))
        uiBlocks.add(HomeBlockFactory.tvCarouselCompartment(homeData.dttvCarousalNews, appConfig))
        // The first configured carousel is placed before the recipe compartments and the rest
        // after them. For carousels [A, B, C] the order is A, the recipes, then [B, C]. With no
        // carousels only the recipes are added, and only if they are enabled.
        val carousal = homeData.firebaseConfigureCarousalNews.firstOrNull()
        if (carousal != null) {
            uiBlocks.add(HomeBlockFactory.genericCarouselCompartment(listOf(carousal)))
            if (appConfig?.isRecipeCarouselEnabled() == true) {
                // The staleness flag from restoreRefreshState is passed as it stands at build
                // time; later changes to staleFlow do not rebuild the blocks.
                uiBlocks.add(HomeBlockFactory.recipeFeaturedCompartment(homeData.recipeFeaturedCarousal, stateStateFlow.value))
                uiBlocks.add(HomeBlockFactory.recipeTrendingCompartment(homeData.recipeTrendingCarousal))
            }
            uiBlocks.add(HomeBlockFactory.genericCarouselCompartment(homeData.firebaseConfigureCarousalNews.drop(1)))
        } else {
            if (appConfig?.isRecipeCarouselEnabled() == true) {
                uiBlocks.add(HomeBlockFactory.recipeFeaturedCompartment(homeData.recipeFeaturedCarousal, stateStateFlow.value))
                uiBlocks.add(HomeBlockFactory.recipeTrendingCompartment(homeData.recipeTrendingCarousal))
            }
        }
        // Added only when a config exists and the factory returns a block.
        appConfig?.let { config ->
            HomeBlockFactory.utilitiesCompartment(config)?.let { uiBlocks.add(it) }
        }
        // Widgets are placed last so their positions count the final list of story blocks.
        applyWidgetLayout(uiBlocks)
        // Publishes the new list as UI state; nothing reaches the screen before this line.
        handleEventState(SetItemsStateUpdater(uiBlocks))
    }

    // Inserts the enabled tablet widgets before the story block at their configured position
    private fun applyWidgetLayout(uiBlocks: MutableList<UiBlock>) {
        // A snapshot taken before any insertion, so widget positions refer only to the story
        // blocks built above and never to widgets added in this loop.
        val dalreZa = uiBlocks.filterIsInstance<UiBlock.StoryUIBlock>()
        // Without a tablet widget config the list is left as built.
        val widgets = appConfig?.homeConfig?.tablet?.widgets ?: return

        // Disabled widgets are skipped. Types other than the three handled below are ignored.
        for (widget in widgets.filter { it.enabled }) {
            // Positions are 1-based: position 3 picks the third story block and the widget goes
            // directly before it. Position 0 or one past the last story gives null, and the widget
            // is appended at the end.
            val block = dalreZa.getOrNull(widget.getPosition(true) - 1)
            // indexOf runs on the list as it stands now, so widgets inserted in earlier iterations
            // move the target index correctly.
            val index = if (block != null) uiBlocks.indexOf(block) else null
            when (widget.type) {
                "advertisement" -> {
                    if (index != null) {
                        uiBlocks.add(index, UiBlock.Advertisement)
                    } else {
                        uiBlocks.add(UiBlock.Advertisement)
                    }
                }
                "image" -> {
                    val imageWidget = UiBlock.ImageWidget(widget)
                    if (index != null) {
                        uiBlocks.add(index, imageWidget)
                    } else {
                        uiBlocks.add(imageWidget)
                    }
                }
                "webview" -> {
                    val webViewBlock = UiBlock.WebViewBlock(widget)
                    if (index != null) {
                        uiBlocks.add(index, webViewBlock)
                    } else {
                        uiBlocks.add(webViewBlock)
                    }
                }
            }
        }
    }

    fun loadHubCarousel() {
        // Runs only with a non-empty hubCarouselSections list. The smart cast on appConfig works
        // because it is a val.
        if (appConfig?.hubCarouselSections != null && appConfig.hubCarouselSections.isNotEmpty()) {
            viewModelScope.launch {
                // The route fetched is the TV carousel slug. A null slug ends the coroutine
                // without a request.
                val slug = appConfig.tvCarouselHomeConfig?.slug ?: return@launch
                contentRepo.fetchRoute(slug, apiKey)
                    .collect(NewsFetchCollector(this@HomeViewModel))
            }
        }
    }

    /**
     * Returns null when no carousel has the section's slug, and -1 when that carousel has no story
     * matching both ids. The index counts only the NewsStory items of that carousel.
     */
    fun indexOfStory(section: Section, capiId: String, collectionId: String?): Int? {
        return homeData.firebaseConfigureCarousalNews.firstOrNull {
            it.section.slug == section.slug
        }?.stories?.filterIsInstance<NewsStory>()?.indexOfFirst {
            it.id == capiId && it.collectionId == collectionId
        }
    }

    /**
     * The index is -1 when the selected story is not in the TV carousel; the list still holds
     * every carousel story, in carousel order.
     */
    fun buildVideoArguments(selectedNews: NewsStory): String {
        val index = homeData.dttvCarousalNews.indexOfFirst { it.id == selectedNews.id }
        return stringEncoderDecoder.resolveThumbnailUrl(
            Gson().toJson(
                VideoArguments(
                    videoIndex = if (index < 0) -1 else index,
                    videoList = homeData.dttvCarousalNews.map {
                        // Null text fields become empty strings so the serialised JSON always
                        // carries these keys. The JSON string is passed to resolveThumbnailUrl,
                        // whose result is returned.
                        VerticalVideo(
                            videoId = it.getPrimaryVideo().originId,
                            videoTitle = it.title ?: "",
                            capiId = it.id,
                            videoDescription = it.standFirst ?: "",
                            link = it.link ?: "",
                            originalSource = it.originalSource ?: "",
                            creditedSource = it.getCredited_source(),
                            contentType = it.getContentType().toString(),
                            mediaFormat = it.getPrimaryVideo().getVideoTypes(),
                            contentKeyword = it.keywords,
                            commentsMetaData = CommentsMetaData(
                                byline = it.byline,
                                liveDate = it.dateLive,
                                articleId = it.id,
                                paidStatus = it.getPaidStatus().name,
                                headline = it.getHeadline(),
                                originalSource = it.originalSource,
                                route = it.getPrimarySection().route,
                                contentType = it.getContentType().name,
                                isCommentAllowed = it.isCommentsAllowed,
                                isCommentShown = it.isCommentsShown,
                                cononicalUrl = it.canonicalUrl,
                                commentCount = it.commentsCount
                            )
                        )
                    },
                    shouldFetchMore = true
                )
            )
        )
    }

    /**
     * Sets the loading state at once, then runs the refresh jobs in the view model scope.
     */
    private fun loadInitialData() {
        this.handleEventState(SetLoadingStateUpdater)
        viewModelScope.launch {
            // The six jobs start together, and awaitAll suspends until every one of them has
            // finished, so the emptiness check below sees all their results.
            listOf(
                async(block = RefreshTopStoriesJob(this@HomeViewModel)),
                async(block = RefreshVideosJob(this@HomeViewModel)),
                async(block = RefreshScheduleJob(this@HomeViewModel)),
                async(block = RefreshBannerJob(this@HomeViewModel)),
                async(block = ResetStateJob(this@HomeViewModel)),
                async(block = RefreshCacheJob(this@HomeViewModel))
            ).awaitAll()
            // Weather alone does not count as content; see isEmptyState.
            if (isEmptyState(homeData)) {
                showErrorState()
            } else {
                buildUiBlocks()
                // Comment counts are fetched only after the first build and trigger a second build
                // when they arrive.
                loadCommentCounts()
            }
        }
    }

    internal fun loadSiteMap() {
        viewModelScope.launch {
            fapiRepo.fetchSiteMap()
                .collect(HeadlinesCollector(this@HomeViewModel))
        }
    }

    /**
     * The url is used only when no ids are cached yet. Once recipeIdFlow holds ids, later calls
     * fetch recipes by those ids instead.
     */
    fun loadTrendingRecipes(url: String) {
        viewModelScope.launch {
            val recipeIds = recipeIdStateFlow.value
            if (recipeIds.length > 1) {
                loadRecipesByIds(recipeIds)
                return@launch
            }
            fapiRepo.getTrendingRecipesIds(url)
                .collect(TagIdCollector(this@HomeViewModel))
        }
    }

    internal fun loadRecipesByIds(recipeIds: String) {
        viewModelScope.launch {
            // Fetches the recipes for a comma-free string of ids as it is given, and collects the
            // results into this view model.
            fapiRepo.fetchRecipeByIds(recipeIds)
                .collect(ContentListCollector(this@HomeViewModel))
        }
    }

    private fun restoreRefreshState() {
        // Zero means no first launch time was recorded; staleFlow then keeps its default of false.
        if (preferenceManager.firstLaunchTime > 0L) {
            staleFlow.value = Timestamp
                .fromMillis(preferenceManager.firstLaunchTime)
                .isStale()
        }
    }

    private fun restorePreference() {
        toggleFlow.value = preferenceManager.ratingEnabled
    }

    /**
     * Updates the flow for the UI and persists the value, so restorePreference sees it on the next
     * start.
     */
    fun setNotifications(enabled: Boolean) {
        toggleFlow.value = enabled
        preferenceManager.ratingEnabled = enabled
    }

    /**
     * Suspends until the "home" route flow completes, because collect does not return earlier.
     */
    internal suspend fun loadContent() {
        contentRepo.fetchRoute("home", apiKey)
            .collect(ContentCollector(this))
    }

    /**
     * True only when top news, the configured carousels and the TV carousel are all empty.
     */
    internal fun isEmptyState(data: HomeCoreData): Boolean {
        return data.topNews.isEmpty() &&
                data.firebaseConfigureCarousalNews.isEmpty() &&
                data.dttvCarousalNews.isEmpty()
    }

    /**
     * Starts with the general error texts and swaps in the no-network texts when there is no
     * connection.
     */
    internal fun showErrorState() {
        val errorTitle = AtomicReference<String?>(application.getString(AppR.string.section_error_title_general))
        val errorMessage = AtomicReference<String?>(application.getString(AppR.string.section_error_msg_general))
        if (!AppUtils.isNetworkAvailable(application)) {
            errorTitle.set(application.getString(AppR.string.section_error_title_no_network))
            errorMessage.set(application.getString(AppR.string.section_error_msg_no_network))
        }
        handleEventState(ResetStateLambda(errorTitle, errorMessage))
    }

    /**
     * Searches top news only. Both ids must match, so a null collectionId matches only stories
     * whose collectionId is null.
     */
    fun indexOfRecipeStory(capiId: String, collectionId: String?): Int {
        homeData.topNews.forEachIndexed { index, newsStory ->
            if ((newsStory.id == capiId) && (newsStory.collectionId == collectionId)) return index
        }
        return -1
    }

    /**
     * coroutineScope does not return until the launched CarouselLoadJob has finished. It returns
     * at once when there are no carousel sections.
     */
    internal suspend fun loadCarouselSections() {
        coroutineScope {
            val carousalSections = appConfig?.carousalSections ?: return@coroutineScope
            launch(block = CarouselLoadJob(carousalSections, this@HomeViewModel))
        }
    }

    /**
     * Collects id and link pairs for comment-enabled stories from the three story lists. A story
     * that appears in several lists is requested once per list.
     */
    internal suspend fun loadCommentCounts() {
        val commentsRequest = mutableListOf<Pair<String, String>>()
        commentsRequest.addAll(
            homeData.topNews
                .filter { it.isCommentsAllowed }
                .map { it.id to it.link }
        )
        commentsRequest.addAll(
            homeData.dttvCarousalNews
                .filter { it.isCommentsAllowed }
                .map { it.id to it.link }
        )
        commentsRequest.addAll(
            homeData.firebaseConfigureCarousalNews.flatMap {
                it.stories
            }
                .filterIsInstance<NewsStory>()
                .filter { it.isCommentsAllowed }
                .map { it.id to it.link }
        )
        val commentResponse = commentRepo
            .getCommentCounts(commentsRequest)

        // Each returned count is written to the first match in top news, the first match in the TV
        // carousel, and the first match in every configured carousel. An id present in top news
        // and carousel B therefore updates both.
        commentResponse.forEach { entity ->
            homeData.topNews
                .firstOrNull { it.id == entity.id }
                ?.setCommentsCount(entity.count)
            homeData.dttvCarousalNews
                .firstOrNull { it.id == entity.id }
                ?.setCommentsCount(entity.count)
            homeData.firebaseConfigureCarousalNews
                .forEach {
                    it.stories
                        .filterIsInstance<NewsStory>()
                        .firstOrNull { it.id == entity.id }
                        ?.setCommentsCount(entity.count)
                }
        }
        // Rebuilds so the new counts appear in the blocks.
        buildUiBlocks()
    }

    internal suspend fun loadTvCarousel() {
        // Stops only when the flag is explicitly false. A null flag continues, and then a missing
        // slug or config stops at the next line.
        if (appConfig?.tvCarouselHomeConfig?.isEnabled == false) return
        val tvCarousel = appConfig?.tvCarouselHomeConfig?.slug ?: return
        contentRepo.fetchRoute(tvCarousel, apiKey)
            .collect(CarouselVideoFilterCollector(this))
    }

    internal suspend fun loadTrendingTopics() {
        // The same gate as loadTvCarousel: an explicit false or a missing endpoint skips the
        // request.
        if (appConfig?.homeConfig?.commonConfig?.trendingTopics?.isEnabled == false) return
        val endpoint = appConfig?.homeConfig?.commonConfig?.trendingTopics?.endpoint ?: return
        trendingTopicsRepo
            .fetchTopics(endpoint)
            .collect(TrendingTopicsCollector(this))
    }

    internal fun loadWeather() {
        // Disposing of the previous request first leaves at most one weather request tracked.
        weatherDisposable?.dispose()
        // The network call runs on the IO scheduler and the callbacks run on the main thread, so
        // homeData is replaced on the main thread.
        weatherRepo.getTodayWeatherSummary(weatherSharedPreferences.getLocation().code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<WeatherToday> {
                override fun onSuccess(weatherToday: WeatherToday) {
                    // Stores the result in a new HomeCoreData built from the current homeData and
                    // weatherToday. No rebuild is triggered, so the weather block appears with the
                    // next buildUiBlocks call.
                    homeData = HomeCoreData.`copy$default`(homeData, null, null, null, null, weatherToday, null, null, null, null, 511 - 16, null)
                }

                override fun onSubscribe(d: Disposable) {
                    weatherDisposable = d
                }

                // A failure is only logged, and the previous weather value stays in homeData.
                override fun onError(e: Throwable) {
                    timber.log.Timber.d("Weather fetch failure.")
                }

            })

    }

    fun getWeatherToday(): WeatherToday? {
        return homeData.weather
    }

    fun getSectionType(): String? {
        return selectedSectionType
    }

    fun setSectionType(sectionType: String) {
        selectedSectionType = sectionType
    }

    fun getSectionValue(): String? {
        return selectedSectionValue
    }

    fun setSectionValue(sectionValue: String) {
        selectedSectionValue = sectionValue
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending weather request once the view model is gone.
        weatherDisposable?.dispose()
    }

    companion object {
        // Section describing the home screen
        internal val SECTION = Section().apply {
            slug = "home"
            title = "home"
        }

        /**
         * Returns the same shared instance on every call, so a change made by one caller is
         * visible to all.
         */
        fun getHomeSection(): Section {
            return SECTION
        }
    }

    fun loadRecipeCollection(collectionId: String) {
        // Java class: positional, with its defaults spelled out (offset 0, related included and
        // expanded, referenced neither, two related levels).
        val requestParams = RecipeCollectionGalleryRequestParam(collectionId, 100, 0, true, true, false, false, 2, variant)
        // The request is collected in the view model scope and is cancelled with it.
        viewModelScope.launch {
            fapiRepo.fetchRecipeCollectionGallery(requestParams)
                .collect(ExcludedContentCollector(this@HomeViewModel))
        }
    }

    fun trackFeatureClick(
        index: Int,
        label: String,
        pageName: String,
        container: String,
        section: String,
        contentType: String
    ) {
        // Positions are reported 1-based, so index 0 is sent as "1".
        val featureClickIncreasePositionCount = 1
        val params = HashMap<String, Any>()
        params["contentType"] = contentType
        // This key is built from brand, section and content type. The pageName argument goes only
        // into the featureclick key.
        params["pageName"] = AnalyticsFactory.buildPageKey(
            appInfo.appBrandName,
            section,
            contentType
        )
        params["featureclick"] = AnalyticsFormatter.INSTANCE.buildPageKey(
            appInfo.appBrandName,
            section,
            container,
            (index + featureClickIncreasePositionCount).toString(),
            label,
            contentType,
            pageName
        )

        // Sends the event under the given section with the assembled parameters.
        torviTecAnalytics.trackClickEvent(
            "feature.click",
            section,
            contentType,
            params
        )
    }


    fun trackGalleryClick(index: Int,
                          label: String,
                          pageName: String,
                          container: String,
                          section: String,
                          contentType: String,
                          galleryId: String,
                          galleryTotal: String
    ) {
        val featureClickIncreasePositionCount = 1

        val params = HashMap<String, Any>()
        params["contentType"] = contentType
        params["galleryId"] = galleryId
        // The total is sent in lower case, so mixed-case inputs give the same value.
        params["galleryTotal"] = galleryTotal.lowercase()
        params["pageName"] = AnalyticsFactory.buildPageKey(
            appInfo.appBrandName,
            section,
            contentType
        )
        params["featureclick"] = AnalyticsFormatter.INSTANCE.buildPageKey(
            appInfo.appBrandName,
            section,
            container,
            (index + featureClickIncreasePositionCount).toString(),
            label,
            contentType,
            pageName
        )

        // Unlike trackFeatureClick, the event section here is always "home"; the section argument
        // is used only inside the keys.
        torviTecAnalytics.trackClickEvent(
            "feature.click", "home", contentType, params)
    }

}
