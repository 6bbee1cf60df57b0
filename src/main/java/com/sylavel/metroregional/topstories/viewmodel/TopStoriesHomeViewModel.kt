package com.sylavel.metroregional.topstories.viewmodel

import android.app.Application
import android.content.Context
import app.api.FixtureResult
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
import com.sylavel.api.content.model.LayoutPersonalisation
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.config.Widget
import com.sylavel.api.sports.v2.models.SeasonResponseWrapper
import com.sylavel.handset.ui.states.HomeView
import com.sylavel.handset.ui.states.IndexView
import com.sylavel.handset.utils.FixtureUtilsKt
import ps.CricketScoreListUiState
import scorecard.ScoreCardState
import scorelist.ScoreListUiState
import com.sylavel.handset.utils.MedalliaSession
import com.sylavel.metroregional.common.sharedpref.AppPreferenceManager
import com.sylavel.metroregional.common.viewmodel.BaseViewModel
import com.sylavel.metroregional.repo.model.config.FeaturedCarouselConfig
import com.sylavel.metroregional.repo.model.config.FirebaseConfig
import com.sylavel.metroregional.repo.model.config.isPersonalisationEnabled
import experiment.ExperimentTrackingInfo
import featured.FeaturedSectionItem
import homemodel.PersonalisedRow
import recommendationresult.RecommendationResult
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

    /** A story of a personalised row was tapped: its experiment's click is tracked. */
    data class PersonalisedStoryClicked(val trackingInfo: ExperimentTrackingInfo?) : TopStoriesHomeEvent()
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
            is TopStoriesHomeEvent.PersonalisedStoryClicked ->
                viewModelScope.launch { TrackPersonalizedItemClickTask(event.trackingInfo, this@TopStoriesHomeViewModel)() }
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
            // the fetch order (FetchHomeDataBlock): Steps 1-9, then the page or its error
            fetchHomeDataBlock(this, route, route, "", useCache)
            if (homeCoreData.topNews[route].isNullOrEmpty()) return@launch
            fetchScoreCardFixtures(route)
            if (route == "health") injectHealthSectionCarousel(route)
            if (route == "home") WeatherChangesObserver(this@TopStoriesHomeViewModel).run()
        }
    }

    // The fetch order's steps (FetchHomeDataBlock names Steps 1-9 by these names, in the same order and forms).
    suspend fun fetchHomeFeed(route: String, authorId: String, resolvedDomain: String, useCache: Boolean) =
        fetchHomeDataStep1(this, route, authorId, resolvedDomain, useCache)

    suspend fun fetchHomeBanner(route: String, useCache: Boolean) = fetchHomeDataStep2(this, route, useCache).join()

    suspend fun fetchHomeLatest(useCache: Boolean) = fetchHomeDataStep3(this, useCache)

    suspend fun fetchHomeMarkets(useCache: Boolean) = fetchHomeDataStep4(this, useCache)

    suspend fun fetchHomeWeather() = fetchHomeDataStep5(this)

    suspend fun fetchHomeTicker() = fetchHomeDataStep6(this)

    suspend fun fetchHomeSecondary(route: String, useCache: Boolean) = fetchHomeDataStep7(this, route, useCache).join()

    suspend fun fetchHomePersonalised(route: String) = fetchHomeDataStep8(this, route)

    suspend fun fetchHomeRecommended(route: String) = fetchHomeDataStep9(this, route)

    /** A route without stories shows the error. */
    fun shouldShowError(coreData: HomeCoreData, route: String): Boolean = coreData.topNews[route].isNullOrEmpty()

    fun setErrorState(route: String) = setState(SetErrorStateUpdate(route, app.getString(R.string.section_error_title_general),
        app.getString(R.string.section_error_msg_general)))

    /** The health page's section carousel (its config's sections' stories), placed in the page at its first section's order. */
    private suspend fun injectHealthSectionCarousel(route: String) {
        val sections = firebaseConfig?.healthCarouselSections.orEmpty()
        val items = homeCoreData.healthContent.groupBy { it.attributeRoute }.map { (sectionRoute, contents) ->
            FeaturedSectionItem(sections.firstOrNull { it.route == sectionRoute }?.order ?: 0, contents.first().attributeTitle,
                sectionRoute, contents.flatMap { it.articles })
        }
        if (items.isEmpty()) return
        val blocks = uiState.value.routes[route]?.uiBlocks.orEmpty().toMutableList()
        InjectHealthSectionCarouselTask(items, blocks)()
        setState {
            routes[route] = RouteUiState(isLoading = false, uiBlocks = blocks, hasError = false)
            TopStoriesUiState(routes = routes, uiStateSignatureId = UUID.randomUUID())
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

    /** The score cards' fixtures states shown so far, by route, sports type and series. */
    private val scoreListStates = mutableMapOf<Triple<String, String, Int>, ScoreCardState>()

    /** The current round's fixtures and results of each score card season loaded for [route]. */
    private suspend fun fetchScoreCardFixtures(route: String) {
        homeCoreData.seasonsByRoute[route].orEmpty().forEach { season ->
            val success = season.seasonResponse as? SeasonResponseWrapper.Success ?: return@forEach
            val current = success.season?.currentSeason ?: return@forEach
            fetchInitialFixturesAndResultsBlock(success, current.id ?: return@forEach, current.currentRound?.number ?: return@forEach, route)
        }
        homeCoreData.cricketSeasonsByRoute[route].orEmpty().forEach { season ->
            val success = season.wrapper as? SeasonResponseWrapper.Success ?: return@forEach
            val current = success.season?.currentSeason ?: return@forEach
            fetchInitialCricketFixturesAndResultsBlock(success, current.id ?: return@forEach,
                current.currentRound?.number ?: return@forEach, route)
        }
    }

    suspend fun fetchScoreCardFixturesAndResults(sportsType: String, series: Int, seasonId: Int, round: Int, route: String) {
        sportsRepo.fetchFixtures(sportsType, series, seasonId, round, scoresApiKey).map { result ->
            if (result is FixtureResult.Success) fixtures.FixturesResult.Success(result.value as? List<Any?>)
            else fixtures.FixturesResult.Error(result.toString())
        }.collect(ScoreCardFixturesCollector(this, route, sportsType, series))
    }

    suspend fun fetchCricketScoreCardFixturesAndResults(sportsType: String, series: Int, seasonId: Int, round: Int, route: String) {
        sportsRepo.fetchFixtures(sportsType, series, seasonId, round, scoresApiKey).map { result ->
            if (result is FixtureResult.Success) kq.FixturesResult.Success(result.value as? List<Any?>)
            else kq.FixturesResult.Error(result.toString())
        }.collect(CricketScoreCardCollector(this, route, sportsType, series))
    }

    /** [season]'s fixtures state: its round's fixtures, or the error text when it has none (null: no season loaded). */
    fun toScoreListUiState(season: ScoreCardSeason, context: Context): ScoreListUiState? =
        scoreListUiState(season.seasonResponse, season.results, context)

    fun toCricketScoreListUiState(season: CricketScoreCardSeason, context: Context): CricketScoreListUiState? =
        scoreListUiState(season.wrapper, season.results, context)

    private fun scoreListUiState(wrapper: SeasonResponseWrapper, results: List<Any?>, context: Context): ScoreCardState? {
        if (wrapper !is SeasonResponseWrapper.Success) return null
        val fixtures = FixtureUtilsKt.toFixtureItems(results, context)
        return if (fixtures.isEmpty()) ScoreCardState.Error(context.getString(R.string.scorecard_error_msg))
        else ScoreCardState.Success(fixtures)
    }

    fun updateScoreListUIState(state: ScoreListUiState, sportsType: String, series: Int, route: String) =
        setState(UpdateScoreListUpdate(route, withScoreList(route, state, sportsType, series), this))

    fun updateCricketScoreListUIState(state: CricketScoreListUiState, sportsType: String, series: Int, route: String) =
        setState(UpdateCricketScoreListUpdate(route, withScoreList(route, state, sportsType, series), this))

    /** [route]'s blocks with the score card of [sportsType] and [series] showing [state]. */
    private fun withScoreList(route: String, state: ScoreCardState, sportsType: String, series: Int): List<UiBlock> {
        scoreListStates[Triple(route, sportsType, series)] = state
        return uiState.value.routes[route]?.uiBlocks.orEmpty().map { block ->
            if (block is HomeView.UiBlock.ScoreCardBlock && block.scoreCard.sportsType == sportsType && block.scoreCard.series == series)
                HomeView.UiBlock.ScoreCardBlock(block.scoreCard.copy(scoreListUiState = state))
            else block
        }
    }

    /** The score cards of [route]'s loaded seasons, each with its fixtures state (loading until they come). */
    private fun scoreCards(route: String): List<UiBlock> =
        (homeCoreData.seasonsByRoute[route].orEmpty().map { it.seasonResponse } +
            homeCoreData.cricketSeasonsByRoute[route].orEmpty().map { it.wrapper }).mapNotNull { wrapper ->
            val success = wrapper as? SeasonResponseWrapper.Success ?: return@mapNotNull null
            val current = success.season?.currentSeason ?: return@mapNotNull null
            HomeView.UiBlock.ScoreCardBlock(IndexView.UiBlock.ScoreCardWithHeaderUIModel(success.season?.name.orEmpty(),
                current.rounds.orEmpty(), current.currentRound ?: return@mapNotNull null, success.sportsType, success.series,
                current.id ?: return@mapNotNull null,
                scoreListStates[Triple(route, success.sportsType, success.series)] ?: ScoreCardState.Loading.INSTANCE, 0))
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

    /** [route]'s personalised row layout of [placementType] in the remote config. */
    private fun personalisedLayout(route: String, placementType: String): LayoutPersonalisation? =
        firebaseConfig?.layoutPersonalisation?.firstOrNull { it.placementType == placementType && it.sectionIncluded == route }

    /** The story index a personalised row stands at (after all the route's stories when its layout gives none). */
    private fun LayoutPersonalisation.position(): Int = placement?.firstOrNull()?.position ?: Int.MAX_VALUE

    private fun articleIdsAbove(route: String, placementType: String): List<String> {
        val layout = personalisedLayout(route, placementType) ?: return emptyList()
        return homeCoreData.topNews[route].orEmpty().take(layout.position()).map { it.id }
    }

    fun getArticleIdsAboveRecommendedForYouSection(route: String): List<String> = articleIdsAbove(route, RECOMMENDED_FOR_YOU)

    fun getArticleIdsAboveCostOfLivingSection(route: String): List<String> = articleIdsAbove(route, VALUE_VAULT)

    /** The reader and page a personalised row is asked for (the experiment's attributes). */
    private fun optimizelyAttributes(route: String): Map<String, Any> = mapOf(
        "device" to if (BaseApplication.isTablet()) "tablet" else "phone",
        "env" to ENVIRONMENTS.getOrElse(envMode) { ENVIRONMENTS[0] },
        "pageType" to if (route == "home") "home" else "section",
        "pageId" to route,
        "section" to route,
        "publication" to appInfo.masthead,
        "site" to appInfo.appBrandName,
        "userStatus" to when {
            subscriptionRepository.hasActiveSubscription() -> "subscriber"
            sharedPreferencesManager.userId != null -> "registered"
            else -> "anonymous"
        },
    )

    /** The Recommended For You row of [route]'s layout. */
    suspend fun fetchRecommendedForYouFromLayout(route: String) {
        val layout = personalisedLayout(route, RECOMMENDED_FOR_YOU) ?: return
        val config = firebaseConfig ?: return
        showPersonalisedRow(route, layout, fetchRecommendedForYouResult(layout, config, optimizelyAttributes(route), route))
    }

    /** The Value Vault (cost of living) row of [route]'s layout. */
    suspend fun fetchValueVaultRecommendations(route: String) {
        val layout = personalisedLayout(route, VALUE_VAULT) ?: return
        val config = firebaseConfig ?: return
        showPersonalisedRow(route, layout, fetchValueVaultRecommendations(layout, config, optimizelyAttributes(route), route))
    }

    /** Shows a row's recommended stories in [route]'s page and tracks the experiment's view. */
    private suspend fun showPersonalisedRow(route: String, layout: LayoutPersonalisation, result: RecommendationResult) {
        if (result !is RecommendationResult.Success || result.stories.isEmpty()) return
        val rows = homeCoreData.personalisedRows[route].orEmpty().filter { it.layout != layout } +
            PersonalisedRow(layout, result.stories, result.trackingInfo)
        homeCoreData = homeCoreData.copy(personalisedRows = homeCoreData.personalisedRows + (route to rows))
        buildSuccessState(route)
        TrackOptimizelyViewEventTask(result.trackingInfo, this)()
    }

    private fun addPersonalisedRows(blocks: MutableList<UiBlock>, rows: List<PersonalisedRow>) = rows.forEach { row ->
        blocks.add(HomeView.UiBlock.SectionHeader(row.layout.name.orEmpty()))
        blocks.add(HomeBlockFactory.storyGridCompartment(row.stories))
    }

    /** Builds [route]'s blocks from what has been loaded and shows them. */
    fun buildSuccessState(route: String) {
        val blocks = mutableListOf<UiBlock>()
        if (route == "home") homeCoreData.weather?.let { blocks.add(HomeView.UiBlock.WeatherBlock(it)) }
        blocks.addAll(scoreCards(route))
        val personalisedRows = homeCoreData.personalisedRows[route].orEmpty()
        val stories = homeCoreData.topNews[route].orEmpty()
        stories.forEachIndexed { index, story ->
            addPersonalisedRows(blocks, personalisedRows.filter { it.layout.position() == index })
            blocks.add(
                if (index == 0) HomeView.UiBlock.HeroValsaRa(story)
                else HomeView.UiBlock.SmallHorizontalThumbnailValsaRa(story)
            )
            HomeBlockFactory.addColoredDivider(blocks, R.color.light_gray)
        }
        addPersonalisedRows(blocks, personalisedRows.filter { it.layout.position() >= stories.size })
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

/** The personalised rows' placement types (a layout's placement_type). */
private const val RECOMMENDED_FOR_YOU = "recommended_for_you"
private const val VALUE_VAULT = "value_vault"

/** The experiment attributes' environment names, by the app's environment mode (as base_domain_suffix). */
private val ENVIRONMENTS = listOf("prod", "sit", "uat")

/** Loads one featured carousel's stories into [featuredCarouselNewsList]. */
internal suspend fun loadFeaturedCarouselNews(
    viewModel: TopStoriesHomeViewModel,
    featuredCarouselConfig: FeaturedCarouselConfig,
    useCache: Boolean,
    featuredCarouselNewsList: MutableList<FeaturedCarouselNews>,
) {
    FeaturedCarouselFetcher(viewModel, featuredCarouselConfig, useCache, featuredCarouselNewsList).run()
}
