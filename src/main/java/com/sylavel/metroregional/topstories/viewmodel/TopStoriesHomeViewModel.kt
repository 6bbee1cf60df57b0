package com.sylavel.metroregional.topstories.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.home.blocks.HomeBlockFactory
import app.location.WeatherLocationStore
import app.player.UrlResolver
import app.recipe2.NewsStoryFilterKt
import app.recipe2.SitemapHelpersKt
import authstore.SharedPreferencesManager
import com.sylavel.api.config.service.SectionConfigAPI
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.commonapi.model.TrendingTopicResponse
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.config.Widget
import com.sylavel.handset.ui.states.HomeView
import com.sylavel.handset.utils.MedalliaSession
import com.sylavel.metroregional.common.sharedpref.AppPreferenceManager
import com.sylavel.metroregional.common.viewmodel.BaseViewModel
import com.sylavel.metroregional.repo.model.config.FeaturedCarouselConfig
import com.sylavel.metroregional.repo.model.config.FirebaseConfig
import com.sylavel.thedailytelegraph.R
import com.sylavel.torvitec.interfaces.AuthRepository
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import appresources.AppResource
import content.ContentRepo
import experiments.OptimizelyAnalytics
import homemodel.CricketScoreCardSeason
import homemodel.HomeCoreData
import homemodel.ScoreCardSeason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.FeaturedCarouselNews
import localconfig.LocalConfigDataStorage
import repositories.RepositoryFactory
import recommendations.GetRecommendationsUseCase
import repository.BreachInfo
import result.ApiResult
import result.TrendingResult
import sports.SportsRepo
import subscription.SubscriptionRepository
import torvitec.utils.AppInfo
import tracking.TrackingContext
import uistate.RouteUiState
import uistate.TopStoriesUiState
import uistate.UiBlock
import weather.WeatherRepository
import java.util.UUID

/** What the top stories pages ask their view model for. */
sealed class TopStoriesHomeEvent {
    /** Loads [route]'s page; a pull to refresh keeps the page's blocks on screen meanwhile. */
    data class FetchHomeData(val route: String, val isPulledToRefresh: Boolean = false) : TopStoriesHomeEvent()
}

/** How a page's stories are asked for: by its route, or by its author. */
enum class FetchMode { ROUTE, AUTHOR }

/**
 * The top stories pages (home and the other routes of the tab bar): each route's stories, score
 * cards and, on home, the weather, carousels and trending topics, built into the blocks of
 * [TopStoriesUiState.routes].
 */
class TopStoriesHomeViewModel(
    val app: Application,
    private val subscriptionRepository: SubscriptionRepository,
    val contentRepo: ContentRepo,
    val apiKey: String,
    private val baseUrl: String,
    private val weatherRepo: WeatherRepository,
    private val weatherSharedPreferences: WeatherLocationStore,
    val sportsRepo: SportsRepo,
    private val trendingTopicsRepo: BreachInfo,
    private val fapiRepo: FapiRepo,
    private val appInfo: AppInfo,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val stringEncoderDecoder: UrlResolver,
    val preferenceManager: AppPreferenceManager,
    val sharedPreferencesManager: SharedPreferencesManager,
    private val torviTecAuthorQuery: String?,
    private val torviTecAnalytics: TorviTecAnalytics,
    private val trackingContextV2: TrackingContext,
    private val appResource: AppResource,
    val scoresApiKey: String,
    private val configAPI: SectionConfigAPI,
    private val authRepository: AuthRepository,
    val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val envMode: Int,
    private val repositoryFactory: RepositoryFactory,
    val optimizelyAnalytics: OptimizelyAnalytics,
    private val medalliaHelper: MedalliaSession?,
) : BaseViewModel<TopStoriesHomeEvent, TopStoriesUiState>() {

    var homeCoreData = HomeCoreData()

    var firebaseConfig: FirebaseConfig? = null

    val _fetchMode = MutableStateFlow(FetchMode.ROUTE)

    val _isDttvMustWatchNewsUpdated = MutableStateFlow(false)
    val isDttvMustWatchNewsUpdated: StateFlow<Boolean> = _isDttvMustWatchNewsUpdated

    val _section = MutableStateFlow<List<recipes.RecipeSection>>(emptyList())
    val section: StateFlow<List<recipes.RecipeSection>> = _section

    val _recipeCarouselItem = MutableStateFlow<List<recipes.RecipeItem>>(emptyList())
    val recipeCarouselItem: StateFlow<List<recipes.RecipeItem>> = _recipeCarouselItem

    /** The trending recipes' ids, comma separated, once loaded. */
    val _trendingRecipeIds = MutableStateFlow("")

    /** The experiment views already tracked (one view event a key). */
    val optViewFiredKeys = mutableSetOf<String>()

    private val appConfig: AppConfig? get() = SitemapHelpersKt.getAppConfig(app)

    /** The comments server, for the stories' comment counts. */
    val repository: app.comments2.CommentRepository? by lazy { repositoryFactory.createCommentRepository(app) }

    init {
        viewModelScope.launch {
            localConfigDataStorage.observe(FirebaseConfig::class.java).collect { firebaseConfig = it }
        }
    }

    override fun createInitialState() = TopStoriesUiState()

    override fun handleEvent(event: TopStoriesHomeEvent) {
        when (event) {
            is TopStoriesHomeEvent.FetchHomeData -> fetchHomeData(event.route, event.isPulledToRefresh)
        }
    }

    /**
     * Loads [route]'s page: its stories and score cards, then (home only) the carousels, topics and
     * weather, and the health carousel on the health page. A route without stories shows the error.
     */
    private fun fetchHomeData(route: String, isPulledToRefresh: Boolean) {
        setState(SetLoadingStateUpdate(route, isPulledToRefresh))
        val useCache = !isPulledToRefresh
        viewModelScope.launch {
            fetchHomeDataStep1(this@TopStoriesHomeViewModel, route, null, null, useCache)
            if (route == "home") {
                fetchHomeDataStep2(this@TopStoriesHomeViewModel, route, useCache).join()
                fetchHomeDataStep3(this@TopStoriesHomeViewModel, useCache)
                fetchHomeDataStep4(this@TopStoriesHomeViewModel, useCache)
                fetchHomeDataStep5(this@TopStoriesHomeViewModel)
                fetchHomeDataStep6(this@TopStoriesHomeViewModel)
            }
            fetchHomeDataStep7(this@TopStoriesHomeViewModel, route, useCache).join()
            if (homeCoreData.topNews[route].isNullOrEmpty()) {
                setState(SetErrorStateUpdate(route, app.getString(R.string.section_error_title_general),
                    app.getString(R.string.section_error_msg_general)))
                return@launch
            }
            buildSuccessState(route)
            fetchCommentsCount(route)
            if (route == "home") WeatherChangesObserver(this@TopStoriesHomeViewModel).run()
        }
    }

    /** The route's content: by the route, or in author mode by [authorId] (the route's when none is given). */
    suspend fun fetchContentBy(
        mode: FetchMode,
        route: String,
        authorId: String?,
        resolvedDomain: String?,
        useCache: Boolean,
    ): TcogResponse? {
        val result = when (mode) {
            FetchMode.ROUTE -> contentRepo.fetchContent(route, apiKey, useCache).first()
            FetchMode.AUTHOR -> contentRepo.fetchByAuthor(authorId ?: route, apiKey).first()
        }
        return result.data
    }

    /** Keeps [content]'s news stories as [route]'s top news. */
    fun fetchTopHomeNews(content: TcogResponse?, route: String) {
        val stories = NewsStoryFilterKt.filterNewsStories(content?.results.orEmpty())
        homeCoreData = homeCoreData.copy(topNews = homeCoreData.topNews + (route to stories))
    }

    /** The enabled widgets of [type] that the app config places on [route]. */
    private fun scoreCardWidgets(route: String, type: String): List<Widget> =
        appConfig?.indexConfig?.filter { it.routes.contains(route) }
            ?.flatMap { it.commonConfig?.widgets ?: emptyList() }
            ?.filter { it.enabled && it.type == type }
            .orEmpty()

    suspend fun fetchScoreCardSeasons(route: String) {
        val seasons = scoreCardWidgets(route, "scorecard")
            .map { ScoreCardSeason(fetchScoreCardSeasonsResponse(it)) }
        homeCoreData = homeCoreData.copy(seasonsByRoute = homeCoreData.seasonsByRoute + (route to seasons))
    }

    suspend fun fetchLiveCricketScoreCardSeason(route: String) {
        val seasons = scoreCardWidgets(route, Widget.SCORECARD_CRICKET_LIVE)
            .map { CricketScoreCardSeason(fetchLiveCricketScoreCardSeasonBlock(it)) }
        homeCoreData = homeCoreData.copy(cricketSeasonsByRoute = homeCoreData.cricketSeasonsByRoute + (route to seasons))
    }

    /** The home page's featured carousels (the config's featured carousel sections). */
    fun fetchAppConfigFeaturedCarousalNews(route: String, useCache: Boolean): Job = viewModelScope.launch {
        val configs = firebaseConfig?.featuredCarouselSections ?: return@launch
        loadFeaturedCarousalSections(configs, mutableListOf(), this@TopStoriesHomeViewModel, useCache)
    }

    /** The app config's carousel sections, each with its section's stories. */
    suspend fun fetchAppConfigCarousalNews(useCache: Boolean) {
        val sections = appConfig?.carousalSections ?: return
        coroutineScope {
            with(CarouselNewsBuilder(sections, this@TopStoriesHomeViewModel, useCache)) { buildCarouselNews() }
        }
    }

    /** The TV carousel's videos (only an explicit false in the config turns it off). */
    suspend fun fetchDTTVCarouselNews(useCache: Boolean) {
        if (appConfig?.tvCarouselHomeConfig?.isEnabled == false) return
        val route = appConfig?.tvCarouselHomeConfig?.slug ?: return
        contentRepo.fetchFeaturedContent(route, apiKey).collect(DttvCarouselCollector(this))
    }

    suspend fun fetchTrendingTopics() {
        val trendingTopics = appConfig?.homeConfig?.commonConfig?.trendingTopics ?: return
        if (trendingTopics.isEnabled == false) return
        val endpoint = trendingTopics.endpoint ?: return
        trendingTopicsRepo.fetchTopics(endpoint).map { result ->
            if (result is app.apiresult.ApiResult.Success) TrendingResult.Success(result.value as TrendingTopicResponse)
            else TrendingResult.Error(result.toString())
        }.collect(TrendingTopicsCollector(this))
    }

    /** The recipe site map's sections (when the config shows the recipe carousel), then its trending recipes. */
    suspend fun fetchRecipeSiteMap() {
        if (appConfig?.isRecipeCarouselEnabled() != true) return
        fapiRepo.fetchSiteMap().collect(RecipeSiteMapCollector(this))
    }

    fun getTrendingRecipesIds(url: String) {
        viewModelScope.launch { fapiRepo.getTrendingRecipesIds(url).collect(TrendingRecipeIdsCollector(this@TopStoriesHomeViewModel)) }
    }

    fun getTrendingRecipeCarouselDataByIds(recipeIds: String) {
        viewModelScope.launch {
            fapiRepo.fetchRecipeByIds(recipeIds).collect(TrendingRecipeCarouselCollector(this@TopStoriesHomeViewModel, "home"))
        }
    }

    fun fetchSectionCarousel(route: String, useCache: Boolean): Job =
        fetchSectionCarousel(viewModelScope, route, useCache)

    private fun weatherToday(): Flow<com.news.weather.model.WeatherToday> = flow {
        emit(weatherRepo.getTodayWeatherSummary(weatherSharedPreferences.getLocation().code).blockingGet())
    }.flowOn(Dispatchers.IO)

    /** Loads the weather of the reader's location and rebuilds the home page with it. */
    suspend fun observeWeatherChanges() {
        weatherToday().catch(weatherErrorHandler())
            .collect(WeatherCollector(this, ObserveWeatherChangesRebuild(this)))
    }

    /** The comment counts of [route]'s stories that take comments; the page is built again with them. */
    suspend fun fetchCommentsCount(route: String) {
        val stories = homeCoreData.topNews[route].orEmpty().filter { it.isCommentsAllowed }
        if (stories.isEmpty()) return
        val counts = fetchCommentsCountResponses(this, stories.map { it.id to it.link }) ?: return
        counts.forEach { count -> stories.firstOrNull { it.id == count.id }?.setCommentsCount(count.count) }
        buildSuccessState(route)
    }

    /** Builds [route]'s blocks from what has been loaded and shows them. */
    fun buildSuccessState(route: String) {
        val blocks = mutableListOf<UiBlock>()
        if (route == "home") homeCoreData.weather?.let { blocks.add(HomeView.UiBlock.WeatherBlock(it)) }
        homeCoreData.topNews[route].orEmpty().forEachIndexed { index, story ->
            blocks.add(
                if (index == 0) HomeView.UiBlock.HeroValsaRa(story)
                else HomeView.UiBlock.SmallHorizontalThumbnailValsaRa(story)
            )
            HomeBlockFactory.addColoredDivider(blocks, R.color.light_gray)
        }
        if (route == "home") {
            if (homeCoreData.trendingTopics.isNotEmpty())
                blocks.add(HomeBlockFactory.trendingTopicsCompartment(homeCoreData.trendingTopics, appConfig))
            if (homeCoreData.dttvCarouselNews.isNotEmpty())
                blocks.add(HomeBlockFactory.tvCarouselCompartment(homeCoreData.dttvCarouselNews, appConfig))
            if (homeCoreData.carouselNews.isNotEmpty())
                blocks.add(HomeBlockFactory.genericCarouselCompartment(homeCoreData.carouselNews))
            if (homeCoreData.recipeCarousel.isNotEmpty()) {
                blocks.add(HomeBlockFactory.recipeFeaturedCompartment(homeCoreData.recipeSections, false))
                blocks.add(HomeBlockFactory.recipeTrendingCompartment(homeCoreData.recipeCarousel))
            }
        }
        setState {
            routes[route] = RouteUiState(isLoading = false, uiBlocks = blocks, hasError = false)
            TopStoriesUiState(routes = routes, uiStateSignatureId = UUID.randomUUID())
        }
    }
}

/** Loads one featured carousel's stories into [featuredCarouselNewsList]. */
internal suspend fun loadFeaturedCarouselNews(
    viewModel: TopStoriesHomeViewModel,
    featuredCarouselConfig: FeaturedCarouselConfig,
    useCache: Boolean,
    featuredCarouselNewsList: MutableList<FeaturedCarouselNews>,
) {
    FeaturedCarouselFetcher(viewModel, featuredCarouselConfig, useCache, featuredCarouselNewsList).run()
}
