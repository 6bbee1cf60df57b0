/*
 * Backs a vertical video feed screen. Three parts share two state flows: the feed's UI state
 * (video list, selected index, whether more can be fetched) and a separate load-more state. A
 * Reset action rebuilds the UI state from encoded arguments kept in the SavedStateHandle. A
 * LoadMoreVideo action collects a fetched list and appends videos not already present.
 * Comments-sheet opens, closes and slides are relayed through shared flows, and comment or like
 * queries are forwarded to the helper with results returned through callbacks.
 */
package com.sylavel.videos.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VerticalVideoActivityLoadMoreState
import com.sylavel.videos.ui.models.VerticalVideosActivityUIState
import com.sylavel.videos.ui.models.VideoArguments
import videohelper.VideoCommentsHelper
import com.sylavel.handset.ui.states.VideoItem
import app.video.model.Resource
import logging.AppLogger
import sheet.BottomSheetSlide
import sheet.SheetEvent
import videosource.VideoContentDataSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.VideoPreferenceManager as ArticleSource
import app.player.GsonProvider
import app.player.PlaybackAction
import app.player.UrlResolver

class VideoListActivityViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val stringEncoderDecoder: UrlResolver,
    private val videoContentDataSource: VideoContentDataSource,
    private val videoCommentsHelper: VideoCommentsHelper,
    videoPreferenceManager: ArticleSource
) : ViewModel() {

    init {
        videoPreferenceManager.setSavedVideoState(videoPreferenceManager.getSavedVideoState())
    }

    /**
     * The single holder of list, selection and shouldFetchMore; only the Reset branch and the
     * fetch collector write it.
     */
    private val _uiState: MutableStateFlow<VerticalVideosActivityUIState> = MutableStateFlow(VerticalVideosActivityUIState())
    val uiStateFlow: StateFlow<VerticalVideosActivityUIState> = _uiState.asStateFlow()

    /**
     * loadMore is true while a fetch is in flight; the collector sets it back to false on success
     * and on error, and stores the error message on error.
     */
    private val _loadMoreState: MutableStateFlow<VerticalVideoActivityLoadMoreState> = MutableStateFlow(
        VerticalVideoActivityLoadMoreState()
    )
    val loadMoreStateFlow: StateFlow<VerticalVideoActivityLoadMoreState> = _loadMoreState.asStateFlow()


    var fetchEnabled = false

    /**
     * Whether the video was playing when the reader left for a call-to-action link; the screen
     * resumes it on return.
     */
    var isPlaying = false
        private set

    /**
     * Stores the playing flag so the screen can read it back from isPlaying on return.
     */
    fun onCtaClicked(isVideoPlaying: Boolean) {
        isPlaying = isVideoPlaying
    }

    /**
     * A buffer of one with DROP_OLDEST means tryEmit never fails; a slow collector sees only the
     * newest slide, so slides at offsets 0.2, 0.4 and 0.6 sent in a burst may arrive as 0.6 alone.
     */
    private val _slideStates = MutableSharedFlow<BottomSheetSlide>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The comments sheet's slides while it is open (the sheet reports them, the video follows). */
    val slideStates: SharedFlow<BottomSheetSlide> = _slideStates.asSharedFlow()

    /**
     * Unlike the slide flow this keeps the default overflow policy, so tryEmit returns false and
     * drops the event when a subscriber has not yet taken the buffered one.
     */
    private val _sheetEvents = MutableSharedFlow<SheetEvent>(extraBufferCapacity = 1)

    /** The comments sheet opening and closing. */
    val sheetEvents: SharedFlow<SheetEvent> = _sheetEvents.asSharedFlow()

    /** The comments sheet is shown, at the given peek height. */
    fun initPeekHeight(peekHeight: Int) {
        _sheetEvents.tryEmit(SheetEvent.Opened)
    }

    fun updateSheet(slideOffset: Float, top: Int) {
        _slideStates.tryEmit(BottomSheetSlide(slideOffset, top))
    }

    fun onDismiss() {
        _sheetEvents.tryEmit(SheetEvent.Closed)
    }
    /**
     * Kept in the SavedStateHandle under "encodeArguments", so the value set by SetVideoArgument
     * is still there for a later Reset.
     */
    private var encodedArguments: String?
        get() = savedStateHandle.get<String>("encodeArguments")
        set(state) {
            savedStateHandle["encodeArguments"] = state
        }

    /**
     * A missing key reads as an empty string, so only the exact value "article" blocks loading
     * more.
     */
    private val videoSource: String
        get() = savedStateHandle.get<String>("videoSource") ?: ""

    /**
     * This and the next three methods each launch in viewModelScope and hand the callback to the
     * helper, so work still running is cancelled when the ViewModel is cleared.
     */
    fun loadUserComments(userId: String, callBack: (List<*>) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.updateLikes(userId, callBack)
        }
    }

    fun loadCommentCount(capiId: String, articleLink: String, callBack: (Int) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.fetchCommentCount(capiId, articleLink, callBack)
        }
    }

    fun checkUserArticleState(userId: String, capiId: String, callBack: (Boolean) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.checkLikeStatus(userId, capiId, callBack)
        }
    }

    fun checkUserFavourite(userId: String, capiId: String, callBack: (Boolean) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.refreshLikeStatus(userId, capiId, callBack)
        }
    }


    /**
     * Actions other than the three handled branches fall through to the empty else and change
     * nothing.
     */
    fun onEvent(event: PlaybackAction) {
        when (event) {
            is PlaybackAction.SetVideoArgument -> {
                encodedArguments = event.encodeString
            }

            is PlaybackAction.Reset -> {
                // When no encoded argument has been stored, Reset leaves the UI state untouched.
                encodedArguments?.let { encoded ->
                    val json = stringEncoderDecoder.resolveUrl(encoded)
                    // The resolved string is parsed as JSON into VideoArguments, whose index, list
                    // and fetch flag replace the current ones together.
                    val videoArguments = GsonProvider.INSTANCE.gson.fromJson(json, VideoArguments::class.java)
                    _uiState.update { state ->
                        state.copy(
                            selectedVideoIndex = videoArguments.videoIndex,
                            videoList = videoArguments.videoList,
                            shouldFetchMore = videoArguments.shouldFetchMore
                        )
                    }
                }
            }
            is PlaybackAction.LoadMoreVideo ->{
                if(videoSource != "article") fetchMoreVideos(event.lastIndex)
            }

            else -> {}
        }
    }

    private fun fetchMoreVideos(currentIndex: Int) {
        // shouldFetchMore comes from the last Reset; when it is false, the load-more state is not
        // touched at all.
        if (!_uiState.value.shouldFetchMore) return
        // Set before launching so the screen can show progress straight away; the collector clears
        // it.
        _loadMoreState.update { it.copy(loadMore = true) }
        viewModelScope.launch {
            // Every emission of the flow goes through the same collector, which carries the index
            // that triggered this fetch.
            videoContentDataSource.fetchVideoList().collect(VideoListFlowCollector(this@VideoListActivityViewModel, currentIndex))
        }
    }

    // Appends fetched videos that are not yet in the list, or records the fetch error.
    private class VideoListFlowCollector(
        private val model: VideoListActivityViewModel,
        private val index: Int,
    ): FlowCollector<Resource<List<VideoItem>>> {

        override suspend fun emit(value: Resource<List<VideoItem>>) {
            handleResource(value)
        }

        private suspend fun handleResource(resource: Resource<List<VideoItem>>) {
            // A null data field is treated as failure regardless of anything else in the Resource.
            when (resource.data) {
                null -> {
                    AppLogger.getLogger("VideoListActivityViewModel").log(resource.error?.message)
                    model._loadMoreState.update { loadMoreState ->
                        loadMoreState.copy(
                            loadMore = false, errorMessage = resource.error?.message
                        )
                    }
                }

                else -> {
                    val videos = model._uiState.value.videoList
                    // Items without a videoId are dropped before mapping, which keeps the non-null
                    // assertion below from throwing; other absent strings become empty strings.
                    val newVideos = resource.data.filter { it.videoId != null }.map { newItem ->
                        VerticalVideo(
                            videoId = newItem.videoId!!,
                            videoTitle = newItem.headline ?: "",
                            capiId = newItem.capiId ?: "",
                            videoDescription = newItem.standFirst ?: "",
                            link = newItem.link ?: "",
                            originalSource = newItem.originalSource ?: "",
                            creditedSource = newItem.creditedSource ?: "",
                            contentType = newItem.contentType,
                            mediaFormat = newItem.videoType ?: "",
                            contentKeyword = newItem.keywords ?: "",
                            duration = newItem.videoDuration,
                            accessType = newItem.accessType,
                            commentsMetaData = newItem.commentsMetaData,
                            route = newItem.route ?: "",
                            aspectRatio = newItem.aspectRatio ?: ""
                        )
                    }.filterNot { item ->
                        videos.any {
                            // A fetched video is discarded when any VerticalVideo or NormalVideo
                            // already in the list has the same id; items of any other type never
                            // count as duplicates.
                            when(it) {
                                is VerticalVideo -> {
                                    it.videoId == item.videoId
                                }
                                is NormalVideo -> {
                                    it.videoId == item.videoId
                                }
                                else -> false
                            }
                        }
                    }
                    // With lastIndex 4 and three new videos, the selection moves to 5, the first
                    // appended item only if the list had five entries; with no new videos, the
                    // selection becomes null.
                    val updatedVideos = if (newVideos.isNotEmpty()) index + 1 else null
                    model._loadMoreState.update { it.copy(loadMore = false) }
                    // The new list joins the snapshot read before filtering, not the state passed
                    // into this lambda.
                    model._uiState.update { state ->
                        state.copy(
                            selectedVideoIndex = updatedVideos,
                            videoList = videos + newVideos
                        )
                    }
                }
            }
        }

    }
}
