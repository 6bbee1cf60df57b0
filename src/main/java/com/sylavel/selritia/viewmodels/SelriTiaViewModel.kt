/*
 * Turns a saved, encoded live-article argument into the rows of a live page and keeps those rows
 * current. `onEvent` is the single entry point, and each action is routed to one private handler.
 * A `SetSelriTiaArgument` action must come before `Stop`, because `Stop` only reads back what was
 * saved and does nothing if nothing was saved. Rows are kept in `uiModels`, keyed by position, and
 * the whole map is flattened into `uiState.entries` after every change. The full highlight and
 * body lists are kept separately, so toggles and paging can rebuild one row from them.
 */
package com.sylavel.selritia.viewmodels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sylavel.selritia.services.SelriTiaDataSource
import com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition
import com.sylavel.selritia.ui.uimodels.BylineFullDetailUiModel
import com.sylavel.selritia.ui.uimodels.HeadlineUiModel
import com.sylavel.selritia.ui.uimodels.HeroAnimation
import com.sylavel.selritia.ui.uimodels.HeroAnimationUiModel
import com.sylavel.selritia.ui.uimodels.HeroCodeSportVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroImage
import com.sylavel.selritia.ui.uimodels.HeroImageUiModel
import com.sylavel.selritia.ui.uimodels.HeroNCAVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroTausVideoUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightShowMoreLessButtonUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaJoinConversationUiModel
import com.sylavel.selritia.ui.uimodels.LiveKickerUiModel
import com.sylavel.selritia.ui.uimodels.RouteUiModel
import com.sylavel.selritia.ui.uimodels.StandFirstUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import app.privatra.SelriTiaDataModel
import app.privatra.SelriTiaEntryModel
import app.privatra.ThemeParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import selritia.SelriTiaAction
import selritia.SelriTiaAction.ClickShowMoreParagraphButton
import selritia.SelriTiaAction.FetchSelriTiaContent
import selritia.SelriTiaAction.Initial
import selritia.SelriTiaAction.ListenSelriTiaContentUpdate
import selritia.SelriTiaAction.LoadMoreLiveBlogsPost
import selritia.SelriTiaAction.Refresh
import selritia.SelriTiaAction.SetSelriTiaArgument
import selritia.SelriTiaAction.Stop
import selritia.SelriTiaStatus
import selritia.SelriTiaStatusParser
import selritia.SelriTiaUiState
import app.selritia.mapper.SelriTiaUiMapper
import app.selritia.mapper.TimeAgoFormatter
import mapper.UiModelMapper
import app.player.UrlResolver

/**
 * The repository supplies content flows, `selriTiaEncoderDecoder` resolves the saved argument, and
 * `selriTiaRowPosition` supplies every map key used below. `application` is passed to the mapper
 * whenever body or timeline rows are built.
 */
class SelriTiaViewModel(
    internal val selriTiaRepository: SelriTiaDataSource,
    private val savedStateHandle: SavedStateHandle,
    private val selriTiaEncoderDecoder: UrlResolver,
    private val selriTiaRowPosition: SelriTiaRowPosition,
    private val application: Application
) : ViewModel() {

    /**
     * This is `internal`, so code in the same module can write it too. Every write goes through
     * `update` with a copied snapshot, so collectors of `state` see each change as a new value.
     */
    internal val uiState = MutableStateFlow(SelriTiaUiState(false, null, null, null, false, 0, false, null, 255, null))
    /**
     * A read-only view for the UI. It reflects every `uiState.update` made by the handlers below.
     */
    val state = uiState.asStateFlow()

    /**
     * Row slots keyed by the position constants from `SelriTiaRowPosition`. Writing to a key
     * replaces that row, so rebuilding one section leaves the others as they were.
     */
    private val uiModels = mutableMapOf<Int, Any>()
    /**
     * Holds the complete highlight list, while the highlight row holds only a trimmed copy.
     * Keeping the full list is what lets a toggle re-expand the row without fetching again.
     */
    private val keyHighlightEvents = mutableListOf<UIModel>()
    /**
     * Holds every body model in the timeline. The body row holds either a paginated view or this
     * list itself, and paragraph toggles and page appends rewrite this list first so that later
     * paging sees the new flags.
     */
    private val bodyEntries = mutableListOf<UIModel>()
    private var timelineEntries: List<SelriTiaEntryModel> = ArrayList()

    /**
     * Compose state, so a composable reading `isFetchingMore` or `isUpdateButtonVisible`
     * recomposes when these change.
     */
    private val isFetchingMoreState = mutableStateOf(false)
    private val showUpdateButtonState = mutableStateOf(false)

    /**
     * Kept so `onCleared` can cancel the polling loop. It stays uninitialised until
     * `ListenSelriTiaContentUpdate` arrives, hence the `isInitialized` check there.
     */
    private lateinit var scheduledJob: Job

    /**
     * Flipped by `Initial` and passed to the trimmer with a limit of 5. It also decides which way
     * the show-more/less button points.
     */
    internal var highlightExpanded = false
    /**
     * `pageStart` and `pageEnd` bound the slice of `timelineEntries` that `appendTimelinePage`
     * maps. They start as the first ten entries and are set back to that by `resetPageWindow`.
     */
    private var pageStart = 0
    private var pageEnd = 10
    private var currentPage = 0

    /**
     * Passed as the callback to `paginateTimelineEntries`, so the mapper can switch the loading
     * flag.
     */
    fun setFetchingMore(value: Boolean) { isFetchingMoreState.value = value }
    fun setUpdateButtonState(value: Boolean) { showUpdateButtonState.value = value }
    val isFetchingMore: Boolean get() = isFetchingMoreState.value
    val isUpdateButtonVisible: Boolean get() = showUpdateButtonState.value

    /**
     * For `ClickShowMoreParagraphButton`, the event's flag is negated before use. An event flag of
     * true therefore shows every paragraph of the group, and false trims the group back to three.
     */
    fun onEvent(event: SelriTiaAction) {
        when (event) {
            is ListenSelriTiaContentUpdate -> startPolling(event.articleId)
            is FetchSelriTiaContent -> fetchSelriTia(event.articleId)
            is SetSelriTiaArgument -> saveEncodedArgument(event.encodedArgument)
            is Refresh -> onRefresh()
            is Initial -> onInitial()
            is Stop -> parseArgument()
            is ClickShowMoreParagraphButton ->
                updateEntryGroup(event.id, !event.readMoreParagraphExpanded)
            is LoadMoreLiveBlogsPost -> onLoadMore(event.page)
        }
    }

    /**
     * Re-paginates the stored body entries for the requested page and publishes the flattened
     * rows. Only the entries change in state.
     */
    private fun onLoadMore(page: Int) {
        val entries = loadBodyPage(page)
        uiState.update { SelriTiaUiState.`copy$default`(it, false, null, null, null, false, 0, false, entries, 127, null) }
    }

    /**
     * Clears the update-button state and the page counter first. It then refetches with `refresh =
     * true`, so the collector can tell a refresh from a first load, and puts the page window back
     * to its first ten entries.
     */
    private fun onRefresh() {
        resetUpdateButton()
        fetchSelriTia(uiState.value.basicInfo.articleId, refresh = true)
        resetPageWindow()
    }

    /**
     * Each call flips the highlight expansion, rebuilds the highlight rows from the kept full
     * list, and writes the new flag into state with the entries.
     */
    private fun onInitial() {
        highlightExpanded = !highlightExpanded
        val entries = buildKeyHighlightItems()
        uiState.update {
            SelriTiaUiState.`copy$default`(
                it, false, null, null, null,
                highlightExpanded, 0, false,
                entries, 111, null
            )
        }
    }

    /**
     * Runs only when an argument was saved. The argument is resolved to text and parsed into basic
     * info, which then drives the header rows and the start of loading.
     */
    private fun parseArgument() {
        val encoded = loadEncodedArgument()
        if (encoded != null) {
            val decoded = selriTiaEncoderDecoder.resolveUrl(encoded)
            // The resolved string must be JSON matching `SelriTiaBasicInfo`. A parse failure
            // throws out of `onEvent`.
            val basicInfo = Gson().fromJson(decoded, SelriTiaBasicInfo::class.java)
            applyBasicInfo(basicInfo)
        }
    }

    /**
     * Stored in the `SavedStateHandle` so the argument survives recreation of the view model. It
     * is read back under the same key by `loadEncodedArgument`.
     */
    private fun saveEncodedArgument(encoded: String) {
        savedStateHandle["arg_encode_live_info"] = encoded
    }

    private fun loadEncodedArgument(): String? {
        return savedStateHandle["arg_encode_live_info"]
    }

    /**
     * Cancelling any earlier job first keeps at most one polling loop per view model. The new loop
     * runs in `viewModelScope`, so it also stops when that scope is cancelled.
     */
    private fun startPolling(articleId: String) {
        if (::scheduledJob.isInitialized) scheduledJob.cancel()
        scheduledJob = viewModelScope.launch(block = SelriTiaPollingLoop(articleId, this))
    }

    private fun fetchSelriTia(articleId: String?, refresh: Boolean = false) {
        viewModelScope.launch {
            collectSelriTia(articleId, refresh)
        }
    }

    /**
     * Returns at once for a null id. Otherwise `collect` suspends for as long as the repository
     * flow keeps emitting, and each emission goes to an `UpdateCollector` that carries the refresh
     * flag.
     */
    internal suspend fun collectSelriTia(articleId: String?, refresh: Boolean) {
        if (articleId == null) return
        selriTiaRepository.getSelriTia(articleId).collect(UpdateCollector(this, refresh))
    }

    /**
     * Header rows, theme, status and basic info are written in a single state update. The status
     * then decides what happens next: `Enabled` fetches and starts polling, `Archived` fetches
     * once, and any other status leaves only the header. The article id is read back from the
     * state that was just written.
     */
    private fun applyBasicInfo(basicInfo: SelriTiaBasicInfo) {
        val entries = buildHeaderModels(basicInfo)
        val status = SelriTiaStatusParser.parse(basicInfo.calviNexStatus)

        uiState.update {
            SelriTiaUiState.`copy$default`(
                it, false,
                ThemeParser.INSTANCE.resolveTheme(basicInfo.liveArticleTheme),
                status,
                basicInfo, false, 0, false,
                entries, 113, null
            )
        }

        when (status) {
            SelriTiaStatus.Enabled -> {
                onEvent(FetchSelriTiaContent(state.value.basicInfo.articleId))
                onEvent(ListenSelriTiaContentUpdate(state.value.basicInfo.articleId))
            }
            SelriTiaStatus.Archived -> {
                onEvent(FetchSelriTiaContent(state.value.basicInfo.articleId))
            }
            else -> Unit
        }
    }

    /**
     * Fills the header slots of `uiModels` and returns the flattened rows. Only the first hero
     * position greater than zero is used, checked in the order ONR, sport, Taus, NCA. For example,
     * if `heroONRPosition` is 0 and `heroCodeSportsPosition` is 3, the sport branch fills slot 3.
     * If none of the four is positive, no hero, body or join-conversation row is written.
     */
    private fun buildHeaderModels(basicInfo: SelriTiaBasicInfo): List<Any> {
        val heroPos = selriTiaRowPosition.heroONRPosition
        val codeSportPos = selriTiaRowPosition.heroCodeSportsPosition
        val tausPos = selriTiaRowPosition.heroTausPosition
        val ncaPos = selriTiaRowPosition.heroNCAPosition
        val bodyPos = selriTiaRowPosition.bodyPosition

        // A route row is written only when the position is not -1 and the route has text.
        // Otherwise any earlier route row stays as it was.
        if (selriTiaRowPosition.routePosition != -1 &&
            !basicInfo.route.isNullOrBlank()
        ) {
            uiModels[selriTiaRowPosition.routePosition] =
                RouteUiModel(basicInfo.route)
        }

        val status = SelriTiaStatusParser.parse(basicInfo.calviNexStatus)
        // The kicker row is always written, but it is flagged visible only for `Enabled`.
        uiModels[selriTiaRowPosition.liveKickerPosition] =
            LiveKickerUiModel(
                shouldShowLiveKicker = status == SelriTiaStatus.Enabled,
                lastUpdateAt = TimeAgoFormatter.INSTANCE.formatRelativeTimestamp(basicInfo.lastUpdateAt, 144)
            )

        // A null headline or description becomes an empty string, so these rows are always
        // present.
        uiModels[selriTiaRowPosition.headlinePosition] =
            HeadlineUiModel(basicInfo.headline ?: "")

        uiModels[selriTiaRowPosition.standFirstPosition] =
            StandFirstUiModel(basicInfo.description ?: "")

        val byline = basicInfo.bylineWithFullDetail
        // A null byline still writes the row, with every field set to null.
        uiModels[selriTiaRowPosition.bylinePosition] =
            BylineFullDetailUiModel(
                byline = byline?.bylines,
                authorUrl = byline?.authorUrl,
                twitterId = byline?.twitterId,
                readingTime = byline?.readingTime,
                updateTime = byline?.updateTime,
                articleSource = byline?.articleSource
            )

        // Hero or Body depending on supported type
        if (heroPos > 0) {
            // Content type 1 is an animation, 2 a video and 3 an image. Any other value writes no
            // hero row, but the body and comment rows below are still built.
            when (basicInfo.selriTiaHeroContentType) {
                1 -> putHeroAnimation(heroPos, basicInfo.heroAnimation)
                2 -> {
                    // When `heroVideo` is null, every field is null except `videoId`, which falls
                    // back to an empty string.
                    uiModels[heroPos] = HeroONRVideoUiModel(
                        caption = basicInfo.heroVideo?.caption,
                        videoDuration = basicInfo.heroVideo?.videoDuration,
                        imageUrl = basicInfo.heroVideo?.imageUrl,
                        videoTitle = basicInfo.heroVideo?.videoTitle,
                        videoDescription = basicInfo.heroVideo?.videoDescription,
                        videoId = basicInfo.heroVideo?.videoId ?: "",
                        origin = basicInfo.heroVideo?.origin,
                        aspectRatio = basicInfo.heroVideo?.aspectRatio,
                        sharedLink = basicInfo.heroVideo?.sharedLink,
                        originalSource = basicInfo.heroVideo?.originalSource,
                        creditedSource = basicInfo.heroVideo?.creditedSource,
                        contentType = basicInfo.heroVideo?.contentType,
                        mediaFormat = basicInfo.heroVideo?.mediaFormat,
                        contentKeyword = basicInfo.heroVideo?.contentKeyword,
                        ctaRelatedLinkTxt = basicInfo.heroVideo?.ctaRelatedLinkTxt,
                        ctaRelatedLinkURL = basicInfo.heroVideo?.ctaRelatedLinkURL,
                        capiId = basicInfo.heroVideo?.capiId,
                        commentsMetaData = basicInfo.heroVideo?.commentsMetaData
                    )
                }
                3 -> putHeroImage(heroPos, basicInfo.heroImage)
            }

            // The body is built from the same basic info after the hero slot is set.
            uiModels[bodyPos] =
                SelriTiaUiMapper.INSTANCE.buildBodyUiModels(basicInfo, selriTiaRowPosition, application)

            // Add Comments Option only if Allowed
            if (basicInfo.isCommentsAllowed == true) {
                uiModels[selriTiaRowPosition.selriTiaJoinConversationPosition] =
                    SelriTiaJoinConversationUiModel()
            }

        } else if (codeSportPos > 0) {//Sport
            when (basicInfo.selriTiaHeroContentType) {
                1 -> putHeroAnimation(codeSportPos, basicInfo.heroAnimation)

                2 -> uiModels[codeSportPos] =
                    HeroCodeSportVideoUiModel(
                        caption = basicInfo.heroVideo?.caption,
                        videoDuration = basicInfo.heroVideo?.videoDuration,
                        imageUrl = basicInfo.heroVideo?.imageUrl,
                        videoTitle = basicInfo.heroVideo?.videoTitle,
                        videoId = basicInfo.heroVideo?.videoId ?: "",
                        origin = basicInfo.heroVideo?.origin,
                        aspectRatio = basicInfo.heroVideo?.aspectRatio
                    )

                3 -> putHeroImage(codeSportPos, basicInfo.heroImage)
            }
            uiModels[bodyPos] =
                SelriTiaUiMapper.INSTANCE.buildBodyUiModels(basicInfo, selriTiaRowPosition, application)

            // Add Comments Option only if Allowed
            if (basicInfo.isCommentsAllowed == true) {
                uiModels[selriTiaRowPosition.selriTiaJoinConversationPosition] =
                    SelriTiaJoinConversationUiModel()
            }

        } else if (tausPos > 0) {//Taus
            when (basicInfo.selriTiaHeroContentType) {
                1 -> putHeroAnimation(tausPos, basicInfo.heroAnimation)

                2 -> uiModels[tausPos] =
                    HeroTausVideoUiModel(
                        caption = basicInfo.heroVideo?.caption,
                        videoDuration = basicInfo.heroVideo?.videoDuration,
                        imageUrl = basicInfo.heroVideo?.imageUrl,
                        videoTitle = basicInfo.heroVideo?.videoTitle,
                        videoId = basicInfo.heroVideo?.videoId ?: "",
                        origin = basicInfo.heroVideo?.origin,
                        aspectRatio = basicInfo.heroVideo?.aspectRatio
                    )

                3 -> putHeroImage(tausPos, basicInfo.heroImage)
            }
            // Unlike the other three branches, the Taus branch never adds the join-conversation
            // row.
            uiModels[bodyPos] =
                SelriTiaUiMapper.INSTANCE.buildBodyUiModels(basicInfo, selriTiaRowPosition, application)

        } else if (ncaPos > 0) {//NCA
            when (basicInfo.selriTiaHeroContentType) {
                1 -> putHeroAnimation(ncaPos, basicInfo.heroAnimation)

                2 -> uiModels[ncaPos] =
                    HeroNCAVideoUiModel(
                        caption = basicInfo.heroVideo?.caption,
                        videoDuration = basicInfo.heroVideo?.videoDuration,
                        imageUrl = basicInfo.heroVideo?.imageUrl,
                        videoTitle = basicInfo.heroVideo?.videoTitle,
                        videoId = basicInfo.heroVideo?.videoId ?: "",
                        origin = basicInfo.heroVideo?.origin,
                        aspectRatio = basicInfo.heroVideo?.aspectRatio
                    )

                3 -> putHeroImage(ncaPos, basicInfo.heroImage)
            }
            uiModels[bodyPos] =
                SelriTiaUiMapper.INSTANCE.buildBodyUiModels(basicInfo, selriTiaRowPosition, application)

            // Add Comments Option only if Allowed
            if (basicInfo.isCommentsAllowed == true) {
                uiModels[selriTiaRowPosition.selriTiaJoinConversationPosition] =
                    SelriTiaJoinConversationUiModel()
            }
        }

        return UiModelMapper.flatten(uiModels)
    }

    // Shared helpers
    private fun putHeroAnimation(position: Int, animation: HeroAnimation?) {
        uiModels[position] = HeroAnimationUiModel(
            imageUrl = animation?.imageUrl,
            imageCaption = animation?.imageCaption,
            imageWidth = animation?.imageWidth,
            imageHeight = animation?.imageHeight
        )
    }

    private fun putHeroImage(position: Int, image: HeroImage?) {
        uiModels[position] = HeroImageUiModel(
            imageUrl = image?.imageUrl,
            imageCaption = image?.imageCaption,
            captionCameraIconCode = image?.captionCameraIconCode
        )
    }

    /**
     * First counts the group's paragraphs, because the fully shown layout puts the button on the
     * last one. Take a group of six: with `expanded` true, paragraphs 1–3 show, paragraph 4 is
     * hidden and carries the visible button, and 5–6 are hidden. With `expanded` false, all six
     * show and only the sixth has the button. Models outside the group are left unchanged.
     */
    private fun updateEntryGroup(groupId: Int, expanded: Boolean) {
        uiModels.remove(selriTiaRowPosition.selriTiaEntryBodyPosition)

        var count = 0
        for (model in bodyEntries) {
            if (model is SelriTiaEntryHtmlUiModel && model.groupId == groupId) count++
        }

        var visibleCount = 0
        val updated = bodyEntries.map { model ->
            if (model is SelriTiaEntryHtmlUiModel && model.groupId == groupId) {
                visibleCount++
                if (expanded) {
                    model.copy(
                        isHtmlParagraphShow = visibleCount <= 3,
                        isReadMoreParagraphButtonVisible = visibleCount == 4,
                        showReadMoreParagraphButtonStatus = visibleCount == 4
                    )
                } else {
                    model.copy(
                        isHtmlParagraphShow = true,
                        isReadMoreParagraphButtonVisible = count == visibleCount,
                        showReadMoreParagraphButtonStatus = false
                    )
                }
            } else model
        }

        // The body row receives the whole updated list, not a paginated slice. `bodyEntries` is
        // replaced as well, so later paging keeps the new flags.
        uiModels[selriTiaRowPosition.selriTiaEntryBodyPosition] = updated
        bodyEntries.clear()
        bodyEntries.addAll(updated)

        uiState.update { SelriTiaUiState.`copy$default`(it, false, null, null, null, false, 0, false, UiModelMapper.flatten(uiModels), 127, null) }
    }

    /**
     * `subList` needs 0 ≤ `pageStart` ≤ `pageEnd` ≤ the size of `timelineEntries`, or it throws
     * `IndexOutOfBoundsException`. The mapped models are appended to `bodyEntries`.
     */
    private fun appendTimelinePage() {
        val pageData = SelriTiaDataModel(
            null, timelineEntries.subList(pageStart, pageEnd)
        )
        val newModels = SelriTiaUiMapper.INSTANCE.buildTimelineUiModels(application, pageData)
        bodyEntries.addAll(newModels)

        uiModels.remove(selriTiaRowPosition.selriTiaEntryBodyPosition)
        // The row now holds `bodyEntries` itself rather than a copy, so later additions to that
        // list show in the row until the row is replaced.
        uiModels[selriTiaRowPosition.selriTiaEntryBodyPosition] = bodyEntries

        uiState.update { SelriTiaUiState.`copy$default`(it, false, null, null, null, false, 0, false, UiModelMapper.flatten(uiModels), 127, null) }
    }

    /**
     * Called with newly fetched data. The highlight headline is written only when the mapper
     * returns one, and a null highlight list keeps the previous list and row. The button is
     * recomputed every time. The timeline models replace `bodyEntries`, and the row then shows
     * page 1 with ten per page.
     */
    internal fun buildKeyHighlightModels(data: SelriTiaDataModel?): List<Any> {
        SelriTiaUiMapper.INSTANCE.buildKeyHighlightHeadline(data)?.let {
            uiModels[selriTiaRowPosition.keyHighlightHeaderPosition] = it
        }

        val highlights = SelriTiaUiMapper.INSTANCE.buildKeyHighlights(data)
        if (highlights != null) {
            keyHighlightEvents.clear()
            keyHighlightEvents.addAll(highlights)
            uiModels[selriTiaRowPosition.keyHighlightItemsPosition] =
                SelriTiaUiMapper.INSTANCE.trimKeyHighlightEvents(keyHighlightEvents, highlightExpanded, 5)
        }
        updateKeyHighlightShowMoreButton()

        val timelineModels = SelriTiaUiMapper.INSTANCE.buildTimelineUiModels(application, data)
        bodyEntries.clear()
        bodyEntries.addAll(timelineModels)
        uiModels[selriTiaRowPosition.selriTiaEntryBodyPosition] =
            SelriTiaUiMapper.INSTANCE.paginateTimelineEntries(bodyEntries, 1, 10) { setFetchingMore(it) }

        return UiModelMapper.flatten(uiModels)
    }

    /**
     * Drops both highlight slots, then rewrites them from the kept full list using the current
     * expansion flag.
     */
    private fun buildKeyHighlightItems(): List<Any> {
        uiModels.remove(selriTiaRowPosition.keyHighlightItemsPosition)
        uiModels.remove(selriTiaRowPosition.keyHighlightShowMoreLessButtonPosition)
        uiModels[selriTiaRowPosition.keyHighlightItemsPosition] =
            SelriTiaUiMapper.INSTANCE.trimKeyHighlightEvents(keyHighlightEvents, highlightExpanded, 5)
        updateKeyHighlightShowMoreButton()
        return UiModelMapper.flatten(uiModels)
    }

    /**
     * Counts only `KeyHighlightEventUiModel` items. With seven events collapsed, the button is
     * (true, true); once expanded it is (true, false). With five or fewer events it is (false,
     * false), so the button is hidden.
     */
    private fun updateKeyHighlightShowMoreButton() {
        val events = keyHighlightEvents
            .filterIsInstance<KeyHighlightEventUiModel>()
        if (events.size > 5) {
            uiModels[selriTiaRowPosition.keyHighlightShowMoreLessButtonPosition] =
                KeyHighlightShowMoreLessButtonUiModel(true, !highlightExpanded)
        } else {
            uiModels[selriTiaRowPosition.keyHighlightShowMoreLessButtonPosition] =
                KeyHighlightShowMoreLessButtonUiModel(false, false)
        }
    }

    /**
     * Recomputes the body row for the given page at ten per page, using the stored body entries.
     */
    private fun loadBodyPage(page: Int): List<Any> {
        uiModels.remove(selriTiaRowPosition.selriTiaEntryBodyPosition)
        val paginated = SelriTiaUiMapper.INSTANCE.paginateTimelineEntries(
            bodyEntries, page, 10
        ) { setFetchingMore(it) }
        uiModels[selriTiaRowPosition.selriTiaEntryBodyPosition] = paginated
        return UiModelMapper.flatten(uiModels)
    }

    // Returns the last index whose id prefix matches, but only if it occurs at least twice
    private fun findKeyHighlightIndex(itemKey: String): Int {
        var correctIndex = -1
        val entries = uiState.value.entries
        var occurrences = 0
        for ((i, model) in entries.withIndex()) {
            val raw = (model as UIModel).id.split("-")[0]
            if (raw == itemKey) {
                occurrences++
                correctIndex = i
            }
        }
        return if (occurrences >= 2) correctIndex else -1
    }

    /**
     * When the lookup fails, the window end is stretched to the whole timeline and the loading
     * flag is cleared. The page is then appended and the lookup repeated. It can still return -1.
     */
    fun findKeyHighlightPosition(itemKey: String): Int {
        var index = findKeyHighlightIndex(itemKey)
        if (index == -1) {
            pageEnd = timelineEntries.size
            setFetchingMore(false)
            appendTimelinePage()
            index = findKeyHighlightIndex(itemKey)
        }
        return index
    }

    var pinnedPosition = 0

    /**
     * Finds the first model of the body row in the flattened entries. The body row must be present
     * and non-empty, or this throws. `indexOf` uses equality, so an equal model earlier in the
     * entries would be returned instead.
     */
    fun findBodyEntryIndex(): Int {
        val entries = uiState.value.entries
        val bodyList = uiModels[selriTiaRowPosition.selriTiaEntryBodyPosition] as List<*>
        return entries.indexOf(bodyList[0])
    }

    var highlightPosition = 0

    private fun resetPageWindow() {
        pageStart = 0
        pageEnd = 10
    }

    /**
     * Sets the page counter back to 0 and publishes state with no new entries.
     */
    private fun resetUpdateButton() {
        currentPage = 0
        uiState.update { SelriTiaUiState.`copy$default`(it, false, null, null, null, false, 0, false, null, 191, null) }
    }

    override fun onCleared() {
        if (::scheduledJob.isInitialized) {
            if (scheduledJob.isActive) scheduledJob.cancel()
        }
        super.onCleared()
    }

    companion object
}
