/*
 * A view model for a section index screen that fetches a section's stories, scorecard seasons and
 * a health-shorts feed, and turns them into an ordered list of UI blocks. A content-load event
 * starts a single coroutine that runs health shorts, scorecard widgets and then the section's
 * stories in that order. An empty story list produces an error state; otherwise comment counts are
 * merged into the stories before the blocks are laid out. Configured widgets are inserted among
 * the story blocks, and fixture results later swap in updated scorecard blocks in the current
 * state.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.home.blocks.StoryGrouper
import app.home.blocks.IndexBlockFactory
import app.home.blocks.IndexBlockFactory.buildAuthorInfo
import app.home.blocks.IndexBlockFactory.buildColoredValsaRa as buildColoredStoryBlock
import app.home.blocks.IndexBlockFactory.buildHealthShorts
import app.home.blocks.IndexBlockFactory.buildOpinionBlock
import app.home.blocks.IndexBlockFactory.buildScoreCardModel
import carousel.CarouselItem as TeamsCarouselItem
import com.google.gson.Gson
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.commonapi.model.location.LocationDetail
import com.sylavel.commonapi.model.location.LocationSection
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.config.Widget
import com.sylavel.handset.ui.states.IndexView
import com.sylavel.handset.ui.states.IndexViewUIEvent
import com.sylavel.handset.ui.states.IndexViewUIState
import com.sylavel.handset.utils.AppUtils
import com.sylavel.handset.utils.SectionDomains
import com.sylavel.handset.utils.ApiKeyUtilsKt.getApiKey
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import app.comments2.CommentRepository
import app.content2.ContentRepository
import app.home.model.ContentRequest
import app.home.model.HomeCoreData
import app.home.model.HomeNewsState
import app.home.model.IndexCoreData
import app.home.model.ScorecardData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import result.ApiResult
import com.sylavel.api.content.model.tcog.TcogResponse
import app.recipe2.NewsStoryFilterKt.filterNewsStories
import kotlinx.coroutines.launch
import app.locations.LocationRepository
import app.player.UrlResolver
import app.preference.PreferenceSourceHolder as PreferenceStore
import app.recipe2.SitemapHelpersKt as RecipeConfigHelper
import sports.result.LoadResult
import scorecard.ScoreCardState
import app.sports2.SportsRepository
import app.lanlanix.LanlaNixMarker
import preferences.UserPreferenceExtensionsKt as UserPreferenceMapper

/**
 * Holds the stories in coreData and the health-shorts list in homeData; every load step replaces
 * those fields, and buildIndexState reads them to produce the screen's blocks.
 */
class IndexViewModel(
    private val apiKey: String,
    private val contentRepo: ContentRepository,
    private val newsCategoryBuilder: StoryGrouper,
    private val locationRepo: LocationRepository,
    private val commentRepo: CommentRepository,
    private val sportsRepo: SportsRepository,
    private val stringEncoderDecoder: UrlResolver,
    val app: Application
) : BaseViewModel() {
    /**
     * Replaced through copy by each story or scorecard load, and the last write wins; its comment
     * counts are changed in place by loadComments.
     */
    internal var coreData = IndexCoreData()

    /** The page's state as the index screen reads it (BaseViewModel keeps it untyped). */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<IndexViewUIState>
        get() = state as StateFlow<IndexViewUIState>
    /**
     * Null when the fetched config is not an AppConfig, which skips scorecard widgets, health
     * shorts, the opinion section lookup and every configured widget insertion.
     */
    private val appConfig = ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) as? AppConfig

    /**
     * Read for the health carousel, both when laying out the health section and when building the
     * video JSON.
     */
    internal var homeData = HomeCoreData()
    private var searchTerm: String? = null
    /**
     * Null until loadLocationSection finds a local section for the user's saved suburb, and then
     * built from that section's caption, route and domain.
     */
    val section: Section?
        get() = locationSection?.run {
            Section(this.caption, this.route, this.domain)
        }
    /**
     * Set on every reply from the suburb lookup, so a later reply with no matching location clears
     * it back to null.
     */
    private var locationSection: LocationSection? = null

    var selectedNews: NewsStory? = null

    /**
     * Returns -1 when no loaded story has this id.
     */
    fun indexOfStory(capiId: String): Int {
        return coreData.news.indexOfFirst { it.id == capiId }
    }

    /**
     * The index is -1 when the selected story is not in the carousel, and every carousel story is
     * still listed; null text fields become empty strings and the third VerticalVideo argument is
     * always empty.
     */
    fun resolveVideoJson(selectedNews: NewsStory): String {
        val index = homeData.dttvHealthCarousalNews.indexOfFirst{it.id == selectedNews.id}
        val videosList = mutableListOf<VerticalVideo>()

        for(story in homeData.dttvHealthCarousalNews) {
            videosList.add(
                VerticalVideo(
                    story.primaryVideo.originId,
                    story.title ?: "",
                    "",
                    story.standFirst ?: "",
                    story.link ?: "",
                    story.originalSource ?: "",
                    story.credited_source,
                    story.contentType.toString(),
                    story.primaryVideo.videoTypes,
                    story.keywords
                )
            )
        }

        val videoArgs = VideoArguments(index, videosList, true)
        val json = Gson().toJson(videoArgs)

        // The Gson JSON for the arguments goes through resolveThumbnailUrl, and that call's
        // result, not the raw JSON, is what is returned.
        val newJson = stringEncoderDecoder.resolveThumbnailUrl(json)

        return newJson
    }

    // The stories of a content reply; none when the request failed
    private fun storiesOf(result: ApiResult<TcogResponse>): List<NewsStory> =
        (result as? ApiResult.Success)?.value?.results?.let { filterNewsStories(it) }.orEmpty()

    /**
     * Lays out the whole block list from coreData, then publishes it and clears the loading flag
     * in a single reduceState call.
     */
    private fun buildIndexState(fetchMode: ContentRequest) {
        // Slot 0 counts the default stories placed in the fixed opening layout, and slot 1 counts
        // those placed after it. Both persist across every DefaultNews group, so the layout
        // continues from one group to the next and restarts only when the state is rebuilt.
        val depth = intArrayOf(0, 0)
        // The grouper receives a copy, so coreData.news itself is not reordered by grouping.
        val dataSetList = newsCategoryBuilder.groupNewsStories(coreData.news.toMutableList())
        val uiBlocks = mutableListOf<IndexView.UiBlock>()
        uiBlocks += IndexView.UiBlock.VerticalSpacer(24.dp)

        //my local header
        if (fetchMode is ContentRequest.MyLocalContent) {
            val myLocalHeader = listOf(IndexView.UiBlock.ChangeMyLocalBlock, IndexView.UiBlock.VerticalSpacer(24.dp))
            uiBlocks += IndexView.UiBlock.CompartmentBlock(myLocalHeader)
        }

        //author header
        if (fetchMode is ContentRequest.ContentByAuthorIdAndDomain) {
            // Built from every loaded story, not from a single group.
            uiBlocks += buildAuthorInfo(coreData.news)
        }

        for (news in dataSetList) {
            when (news) {
                is HomeNewsState.OpinionNews -> {
                    // The opinion section is the first sitemap section whose lowercased title is
                    // exactly "opinion", or null when none matches or appConfig is null.
                    uiBlocks += buildOpinionBlock(
                        news.news.filterIsInstance<NewsStory>(),
                        appConfig?.getSitemapSections(app)?.firstOrNull { s -> s.title.lowercase() == "opinion" },
                    )
                }

                is HomeNewsState.FeaturedNews -> {
                    uiBlocks += buildColoredStoryBlock(
                        news.news.filterIsInstance<NewsStory>(),
                        news.collection
                    )
                }

                is HomeNewsState.DefaultNews -> {
                    for ((i, newsStory) in news.news.filterIsInstance<NewsStory>().withIndex()) {
                        // For example, with twelve default stories the first nine fill the fixed
                        // layout, and stories ten, eleven and twelve take cycle slots 0, 1 and 2:
                        // hero, medium and semi-medium.
                        if (depth[0] < 9) {
                            // the first nine stories use a fixed layout
                            when (depth[0]) {
                                0 -> uiBlocks += IndexView.UiBlock.HeroValsaRa(newsStory)
                                1, 2 -> uiBlocks += IndexView.UiBlock.SmallHorizontalThumbnailValsaRa(newsStory)
                                3 -> uiBlocks += IndexView.UiBlock.MediumHorizontalThumbnailValsaRa(newsStory)
                                4 -> {
                                    // In the health section the fifth default story is not drawn;
                                    // the health-shorts carousel takes its place.
                                    if (fetchMode.section.slug.equals("health")) {
                                        uiBlocks += buildHealthShorts(
                                            homeData.dttvHealthCarousalNews,
                                            appConfig
                                        )
                                    } else {
                                        uiBlocks += IndexView.UiBlock.SmallHorizontalThumbnailValsaRa(
                                            newsStory
                                        )
                                    }
                                }

                                else -> uiBlocks += IndexView.UiBlock.SmallHorizontalThumbnailValsaRa(newsStory)
                            }
                            depth[0]++
                        } else {
                            // the remaining stories cycle through a twelve-slot layout
                            when (depth[1] % 12) {
                                0 -> uiBlocks += IndexView.UiBlock.HeroValsaRa(newsStory)
                                1 -> uiBlocks += IndexView.UiBlock.MediumHorizontalThumbnailValsaRa(newsStory)

                                2 -> uiBlocks += IndexView.UiBlock.SemiMediumHorizontalThumbnailValsaRa(
                                    newsStory
                                )

                                3, 4, 5, 6, 7 -> uiBlocks += IndexView.UiBlock.SmallHorizontalThumbnailValsaRa(
                                    newsStory
                                )

                                8, 9 -> uiBlocks += IndexView.UiBlock.SemiMediumHorizontalThumbnailValsaRa(
                                    newsStory
                                )

                                10, 11 -> uiBlocks += IndexView.UiBlock.SmallHorizontalThumbnailValsaRa(
                                    newsStory
                                )

                            }
                            // Only the cycle position matters, so story 21 after the opening nine
                            // (counter 12) is a hero again.
                            depth[1]++
                        }
                        // The last story of a group is followed by a spacer rather than a divider;
                        // the check uses the size of the group's full list, not of the filtered
                        // NewsStory list.
                        if (i != news.news.size - 1)
                            IndexBlockFactory.`addSpacedDivider$default`(uiBlocks, 0, 1, null)
                        else uiBlocks += IndexView.UiBlock.VerticalSpacer(24.dp)
                    }
                }

                else -> {}
            }

        }
        // Widgets are placed only after all story blocks exist, because their positions count
        // story blocks.
        appendDividers(uiBlocks, fetchMode)

        reduceState { (it as IndexViewUIState).copy(isLoading = false, uiBlocks = uiBlocks) }

    }

    /**
     * Only stories that allow comments are sent, as id and link pairs. Each returned pair of id
     * and count updates the matching story in place, and ids that match no story are ignored.
     */
    private suspend fun loadComments(fetchMode: ContentRequest) {
        val commentArticleInfo =
            coreData.news.filter { it.isCommentsAllowed }.map { it.id to it.link }
        val commentInfo = commentRepo.saveComments(commentArticleInfo)
        for (comment in commentInfo) {
            coreData.news.find { it.id == comment.first }?.let {
                it.commentsCount = comment.second
            }
        }

        // The index is built here and not in loadContent, so comment counts are present when the
        // blocks are created.
        buildIndexState(fetchMode)
    }

    private fun loadScorecardFixtures(
        sportsType: String,
        series: Int,
        seasonId: Int,
        roundNumber: Int
    ) {
        viewModelScope.launch {
            // Any scorecard block with this sport and series shows loading before the fixtures
            // flow emits.
            updateScorecard(ScoreCardState.Loading.INSTANCE, sportsType, series)
            sportsRepo.fetchFixtures(
                sportsType,
                series,
                seasonId,
                roundNumber,
                app.getString(R.string.scores_apikey)
            ).collect(FixturesCollector(this@IndexViewModel, sportsType, series))
        }
    }

    /**
     * Each step suspends until its flows finish, so widget seasons are stored before stories load,
     * and the error or comment step sees the final story list.
     */
    private fun loadContent(fetchMode: ContentRequest) {
        viewModelScope.launch {
            val route = fetchMode.section.slug
            searchTerm = route
            loadHealthShorts()
            loadWidgets(route)
            // My-local requests resolve the user's suburb to a local section first; all other
            // requests fetch the slug as a route.
            if (fetchMode is ContentRequest.MyLocalContent) loadLocationSection(route)
            else loadLocationStories(route)
            // A failed story request yields an empty list through storiesOf, so it also ends in
            // the error state.
            if (coreData.news.isEmpty()) appendErrorState(fetchMode)
            else loadComments(fetchMode)
        }
    }

    /**
     * Fetches an author's stories from an author URL for the given section, and every emission
     * replaces the news while the scorecards are kept.
     */
    private suspend fun loadSectionContent(route: String, section: String) {
        val baseRoute = RecipeConfigHelper.buildAuthorInfoUrl(app, section, route)
        // A section domain known to SectionDomains supplies its own key; otherwise the app's
        // default key is used.
        val apiKey = SectionDomains.fromDomain(section) ?: getApiKey(app)
        contentRepo.fetchByAuthor(baseRoute, apiKey).collect { result ->
            coreData = coreData.copy(storiesOf(result), coreData.scoreCardData)
        }
    }

    private suspend fun loadLocationStoriesFor(route: String, section: String) {
        val sectionRoute = RecipeConfigHelper.buildContentByRouteUrl(app, section)
        val apiKey = SectionDomains.fromDomain(section) ?: getApiKey(app)
        loadSectionStories(sectionRoute, apiKey, route)
    }

    private suspend fun loadHealthShorts() {
        // Also returns when the config is missing, because the slug lookup below then yields null.
        if (appConfig?.healthShortsConfig?.isEnabled == false) return

        val path =
            appConfig?.healthShortsConfig?.slug ?: return
        // Every emission of the cached route is handed to HealthShortsCollector.
        contentRepo.fetchRoute(path, apiKey, useCache = true).collect(HealthShortsCollector(this@IndexViewModel))
    }

    private suspend fun loadLocationStories(route: String) {
        contentRepo.fetchRoute(route, apiKey, useCache = true).collect { result ->
            coreData = coreData.copy(storiesOf(result), coreData.scoreCardData)
        }
    }

    private suspend fun loadSectionStories(route: String, apiKey: String, section: String) {
        contentRepo.fetchByRouteAndSection(route, section, apiKey).collect { result ->
            coreData = coreData.copy(storiesOf(result), coreData.scoreCardData)
        }
    }

    /**
     * Shows loading while the suburb lookup runs, before any stories arrive.
     */
    private suspend fun loadLocationSection(route: String) {
        reduceState { (it as IndexViewUIState).copy(isLoading = true) }
        locationRepo.getLocationsBySuburb(route).collect { result ->
            // the repository's reply carries the suburb's locations; none when it failed
            @Suppress("UNCHECKED_CAST")
            val locations = ((result as? app.apiresult.ApiResult.Success<*>)?.value as? List<LocationDetail>).orEmpty()
            // The chosen section depends on the user's saved postcode and suburb, not on the route
            // alone.
            val localSection = locationSectionFor(locations)
            locationSection = localSection
            // With no local section for the user, the route itself is loaded as a plain story
            // route.
            if (localSection != null) loadLocationStoriesFor(localSection.route, localSection.domain)
            else loadLocationStories(route)
        }
    }

    /**
     * coroutineScope waits until every season fetch finishes before storing the scorecard data.
     */
    private suspend fun loadWidgets(route: String) {
        coroutineScope {
            // Only enabled widgets of type "scorecard" from the index configs whose routes include
            // this route are fetched; the result is null when appConfig is null.
            val widgetList =
                appConfig?.indexConfig?.filter { it.routes.contains(route) }?.flatMap {
                    it.commonConfig?.widgets ?: emptyList()
                }?.filter { it.enabled && it.type == "scorecard" }

            // One season fetch per widget runs concurrently, and awaitAll keeps the results in
            // widget order.
            val results = widgetList?.map { widget ->
                async {
                    sportsRepo.fetchSeason(
                        widget.path,
                        widget.series,
                        app.getString(R.string.scores_apikey)
                    )
                }
            }?.awaitAll()

            // Each season result starts with an empty list; this replaces any earlier scorecard
            // data, including with null.
            val scoreCards = results?.map { ScorecardData(it, emptyList<Any>()) }
            coreData = coreData.copy(coreData.news, scoreCards)
            // Fixture requests start here, before buildIndexState creates any scorecard block, so
            // a fixture update that arrives before the block exists finds no card and is dropped.
            loadScorecards()
        }
    }

    // Requests the current round's fixtures for every scorecard whose season loaded successfully.
    private fun loadScorecards() {
        viewModelScope.launch {
            coreData.scoreCardData?.forEach { scoreCard ->
                val result = scoreCard.seasonResponse as? LoadResult.SuccessResult ?: return@forEach
                val currentSeason = result.season?.currentSeason ?: return@forEach
                val roundNumber = currentSeason.currentRound?.number ?: return@forEach
                val seasonId = currentSeason.id?.toInt() ?: return@forEach
                // Each scorecard's fixtures load in their own coroutine, so one slow fixture flow
                // does not hold up the others.
                launch {
                    loadScorecardFixtures(result.sportsType, result.series, seasonId, roundNumber)
                }
            }
        }
    }

    private fun locationSectionFor(locations: List<LocationDetail>): LocationSection? {
        // Reads the preference flow's current value once, so a later change does not affect this
        // lookup.
        val preference = UserPreferenceMapper.toUserPreference(PreferenceStore.getPreferenceSourceFlow().value)
        val locationDetail = locations.firstOrNull {
            it.postcode.equals(preference.postcode, ignoreCase = true) &&
                it.suburb.equals(preference.suburb, ignoreCase = true)
        }
        // Domains are tried in the order SectionDomains.domainMap() returns them, so the first
        // listed domain present in the location's sections is chosen.
        for (domain in SectionDomains.domainMap().keys) {
            // With no location matching both postcode and suburb (compared ignoring case),
            // locationDetail is null, and every lookup here yields null.
            val localSection = locationDetail?.sections?.firstOrNull { it.domain == domain }
            if (localSection != null) return localSection
        }
        return null
    }

    // Inserts the widgets configured for this route relative to the story blocks.
    private fun appendDividers(blocks: MutableList<IndexView.UiBlock>, fetchMode: ContentRequest) {
        val topLevelRoute = fetchMode.section.slug
        val indexConfig = appConfig?.indexConfig?.filter { it.routes.contains(topLevelRoute) }
        val dalreZa = blocks.filterIsInstance<IndexView.UiBlock.StoryUIBlock>()
        indexConfig?.forEach { c ->
            c.commonConfig?.widgets?.forEach { widget ->
                appendWidget(widget, dalreZa, blocks, topLevelRoute)
            }
        }
    }

    private fun appendWidget(
        widget: Widget,
        dalreZa: List<IndexView.UiBlock.StoryUIBlock>,
        blocks: MutableList<IndexView.UiBlock>,
        topLevelRoute: String?
    ) {
        // Widget positions are 1-based over story blocks only, so position 3 lands before the
        // third story block. A position beyond the story count places the widget after all
        // blocks.
        val stb = dalreZa.getOrNull(widget.position - 1)
        // Insertion happens at the story block's current position, found again after any earlier
        // insertions, so each widget sits directly before its story block even after other widgets
        // have shifted the list.
        val index = stb?.let { blocks.indexOf(stb) } ?: blocks.size
        when (widget.type) {
            "scorecard" -> appendScorecard(blocks, widget, index)
            "teams-carousal" -> appendTeams(blocks, index, topLevelRoute!!)
        }
    }

    private fun appendScorecard(
        blocks: MutableList<IndexView.UiBlock>,
        widget: Widget,
        index: Int
    ) {
        // Only successfully loaded seasons can match, by sport type equal to the widget path and
        // by series; a widget with no match adds nothing.
        val cardInfo =
            coreData.scoreCardData?.firstOrNull { (it.seasonResponse as? LoadResult.SuccessResult)?.sportsType == widget.path && (it.seasonResponse as? LoadResult.SuccessResult)?.series == widget.series }
                ?: return
        // No block is added when the model builder returns null.
        val sportsScoreCard = buildScoreCardModel(cardInfo, app)
        if (sportsScoreCard != null)
            blocks.add(index, sportsScoreCard)
    }

    /**
     * Uses the first team-carousel config linked to this route, then that config's team route
     * entry in the teams data; if either is absent, nothing is inserted.
     */
    private fun appendTeams(blocks: MutableList<IndexView.UiBlock>, index: Int, topLevelRoute: String) {
        val config =
            RecipeConfigHelper.getAppConfig(app)?.teamCarousalConfig?.firstOrNull {
                it.linkedRoutes?.contains(topLevelRoute) == true
            } ?: return

        val subSectionItems =
            RecipeConfigHelper.getTeams(app)?.sports?.firstOrNull { it.slug == config.teamRoute }?.subSections?.map {
                // A sub-section without an image gets an empty image string.
                TeamsCarouselItem(it.image ?: "", it.slug, it.title)
            } ?: return
        blocks.add(index, IndexView.UiBlock.TeamsCarousalUIModel(subSectionItems))
    }

    /**
     * The loading flag is cleared and hasError is set, with both messages filled in.
     */
    private fun appendErrorState(fetchMode: ContentRequest) {
        var errorTitle = app.getString(R.string.section_error_title_general)
        var errorMessage =
            if (fetchMode is ContentRequest.MyLocalContent) app.getString(R.string.my_local_empty_news_error)
            else app.getString(R.string.section_error_msg_general)
        // With no network, the no-network title and message replace the general ones, including
        // the my-local message.
        if (!AppUtils.isNetworkAvailable(app)) {
            errorTitle = app.getString(R.string.section_error_title_no_network)
            errorMessage = app.getString(R.string.section_error_msg_no_network)
        }
        reduceState { (it as IndexViewUIState).copy(isLoading = false, hasError = true, primaryErrorMessage = errorTitle, secondaryErrorMessage = errorMessage) }
    }

    /**
     * Works on a copy of the current blocks and replaces only the first scorecard block whose
     * sport type and series match; when none matches, the state is left unchanged.
     */
    internal fun updateScorecard(
        scoreCardState: ScoreCardState,
        sportsType: String,
        series: Int
    ) {
        val uiBlocks = uiState.value.uiBlocks.toMutableList()
        val currentCard =
            uiBlocks.filterIsInstance<IndexView.UiBlock.ScoreCardWithHeaderUIModel>()
                .firstOrNull { it.sportsType == sportsType && it.series == series }
                ?: return
        val updatedCard = currentCard.copy(scoreListUiState = scoreCardState)
        // The card is replaced at its own position, so the order of the blocks stays the same.
        uiBlocks[uiBlocks.indexOf(currentCard)] = updatedCard

        reduceState { (it as IndexViewUIState).copy(uiBlocks = uiBlocks) }
    }

    override fun createInitialState(): IndexViewUIState = IndexViewUIState(true, listOf(), false)

    override fun handleEvent(event: LanlaNixMarker) {
        // Events are expected to be IndexViewUIEvent; any other LanlaNixMarker fails this cast.
        onUiEvent(event as IndexViewUIEvent)
    }

    /**
     * Event types other than these two are ignored.
     */
    fun onUiEvent(event: IndexViewUIEvent) {
        if (event is IndexViewUIEvent.LoadContentContent) {
            loadContent(event.fetchMode)
        } else if (event is IndexViewUIEvent.FetchScorecardFixtures) {
            loadScorecardFixtures(
                event.sportsType,
                event.series,
                event.seasonId,
                event.round
            )
        }
    }
}
