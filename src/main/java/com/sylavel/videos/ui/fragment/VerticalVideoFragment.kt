/*
 * Hosts one vertical video. The video fields passed as fragment arguments go to
 * VerticalVideoViewModel in onCreate. Then onViewCreated builds a Brightcove ExoPlayer view, wraps
 * it in a VideoPlayerHelper, and binds and loads the view model's mediaParams in a coroutine.
 * Playback follows the lifecycle, stopping in onPause and starting again in onResume, while a tap
 * on the aspect-ratio layout toggles play and pause. The helper and the load job are shared across
 * callbacks, so teardown paths check whether the helper is initialized and cancel the job before
 * replacing it.
 */
package com.sylavel.videos.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.VerticalVideoBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import videohelpers.VideoCommentsHelper
import videohelpers.VideoEventTracker
import videoplayer.Brightcove
import videoplayer.BrightcoveConfig
import videoplayer.VideoPlayerHelper
import videoplayer.VideoPlayerHelperFactory
import videoprefs.VideoPreferenceManager
import viewmodels.VerticalVideoViewModel

// Fragment that plays a single vertical video
@AndroidEntryPoint
class VerticalVideoFragment() : Fragment() {

    /**
     * Set in onCreateView; onViewCreated looks up its views from the view it is given rather than
     * through this binding.
     */
    private lateinit var viewBinder: VerticalVideoBinding
    /**
     * Created anew in each onViewCreated and placed inside the video_frame layout; the tap and
     * completion listeners call it directly, while lifecycle callbacks reach it through helper.
     */
    lateinit var videoView: BaseVideoView
    /**
     * Not set until onViewCreated, so onPause, onResume, onDestroy and onDetach check
     * isInitialized before touching it.
     */
    private lateinit var helper: VideoPlayerHelper
    private lateinit var aspectRatioFrameLayout: AspectRatioFrameLayout

    /**
     * Holds the coroutine that binds and loads media, so at most one load job is tracked at a
     * time.
     */
    private var loadMediaJob: Job? = null
    /**
     * Scoped to this fragment instance; onCreate feeds it the argument values, and onViewCreated
     * and the tap listener read its mediaParams.
     */
    private val viewModel by viewModels<VerticalVideoViewModel>()

    @Inject
    lateinit var videoCommentsHelper: VideoCommentsHelper

    @Inject
    lateinit var defaultBrightcoveConfig: BrightcoveConfig.Builder

    @Inject
    lateinit var videoPreferenceManager: VideoPreferenceManager

    @Inject
    lateinit var videoEventTracker: VideoEventTracker

    @Inject
    lateinit var brightcove: Brightcove

    /**
     * Passed to the player helper so that a like action reaches the view model with the user id,
     * the capiId and the caller's callback.
     */
    private val onUserLikedVideoClick: (String, String,(Any?) -> Unit) -> Unit = { userId: String, capiId: String, callback: (Any?) -> Unit ->
        viewModel.onUserLiked(userId,capiId,callback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the view model gets no loadVideo call; any missing key is read as an
        // empty string rather than null.
        arguments?.apply {
            val videoId = this.getString(EXTRA_VIDEO_ID, "")
            val title = this.getString(EXTRA_VIDEO_title, "")
            val desc = this.getString(EXTRA_VIDEO_DESC, "")
            val shareLink = this.getString(EXTRA_VIDEO_SHARE_LINK, "")
            val originalSource = this.getString(EXTRA_VIDEO_ORIGINAL_SOURCE, "")
            val creditedSource = this.getString(EXTRA_VIDEO_CREDITED_SOURCE, "")
            val contentType = this.getString(EXTRA_VIDEO_CONTENT_TYPE, "")
            val mediaFormat = this.getString(EXTRA_VIDEO_MEDIA_FORMAT, "")
            val contentKeyword = this.getString(EXTRA_VIDEO_CONTENT_KEYWORD, "")
            val capiId = this.getString(EXTRA_VIDEO_CAPI_ID, "")

            Timber.tag("VerticalVideoFragment").d("videoId: $videoId")
            viewModel.loadVideo(
                videoId,
                title,
                desc,
                shareLink,
                originalSource,
                creditedSource,
                contentType,
                mediaFormat,
                contentKeyword,
                playerId = "",
                brightcoveAccount = "",
                brightcovePolicyKey = "",
                brightcoveViewCount = 0L,
                viewCount = 0L,
                amazonAppId = "",
                amazonSiteId = "",
                amazonAdTag = "",
                capiId = capiId
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinder = VerticalVideoBinding.inflate(inflater, container, false)
        return viewBinder.root
    }

    /**
     * Cancel any video loading job, and clean up the player helper
     */
    private fun cleanup() {
        cancelLoadMediaJob()
        if (::helper.isInitialized) {
            helper.cleanup()
        }
    }

    override fun onDestroy() {
        // Cancels the load job and releases the helper before the base class finishes destruction.
        cleanup()
        Timber.d("VerticalVideoFragment destroy")
        super.onDestroy()
    }

    override fun onDetach() {
        if (::helper.isInitialized) {
            helper.cleanup()
        }
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Stops the helper's view; onResume starts it again through resumePlay.
        stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("VerticalVideoFragment resume")
        resumePlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aspectRatioFrameLayout = view.findViewById(R.id.aspect_ration_framelayout)
        val videoFrame: FrameLayout = view.findViewById(R.id.video_frame)
        // Releases the player helper of an earlier view, if any, before a new one is built.
        cleanup()
        // A fresh player view per onViewCreated, so a recreated view hierarchy gets its own
        // player.
        videoView = BrightcoveExoPlayerVideoView(context)
        videoFrame.addView(videoView)
        videoView.finishInitialization()

        // The factory gets the injected collaborators and the like lambda; the result replaces any
        // helper released by cleanup above.
        helper = VideoPlayerHelperFactory.create(
            brightcove = brightcove,
            videoView = videoView,
            videoPreferenceManager = videoPreferenceManager,
            videoEventTracker = videoEventTracker,
            videoCommentsHelper = videoCommentsHelper,
            onUserLikedVideoClick = onUserLikedVideoClick
        )
        // Any earlier load job is cancelled before the new launch, keeping a single job.
        cancelLoadMediaJob()
        // Runs in the fragment's lifecycle scope, which ends with the fragment rather than with
        // its view; cleanup in onViewCreated and onDestroy also cancels it.
        loadMediaJob = lifecycleScope.launch {

            // When the view model has no mediaParams, nothing is bound or loaded.
            viewModel.mediaParams?.apply {

                // Null fields become empty strings and missing comment settings become false;
                // hasVideoDesc asks ViewUtils whether the description can be shown in this
                // context.
                helper.bindMedia(
                    videoId = this.videoId ?: "",
                    videoTitle = this.title ?: "",
                    videoDesc = this.description ?: "",
                    videoShareLink = this.shareLink ?: "",
                    videoOriginalSource = this.originalSource ?: "",
                    hasVideoDesc = ViewUtils.isDisplayable(
                        description,
                        requireContext()
                    ),
                    videoCreditedSource = this.creditedSource ?: "",
                    videoContentType = this.contentType ?: "",
                    isCommentable = this.comments?.isCommentAllowed ?: false,
                    isCommentShown = this.comments?.isCommentShown ?: false,
                    videoKeyword = this.contentKeyword ?: ""
                )

                // Loading comes after binding and receives the whole mediaParams object.
                helper.loadMedia(this)
            }
        }
        // Both steps use videoView, so they have to follow its creation above.
        setupVideoViewClickListener()
        observeVideoEvents()
    }

    private fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
    }

    private fun observeVideoEvents() {
        // eventEmitter may be null, in which case no completion listener is registered.
        val eventEmitter = videoView.eventEmitter
        // Restart the video when it finishes
        eventEmitter?.on(EventType.COMPLETED) {
            videoView.start()
        }
    }

    /**
     * Does nothing before onViewCreated has created the helper.
     */
    private fun resumePlay() {
        if (::helper.isInitialized) {
            if (!helper.videoView.isPlaying) {
                helper.videoView.start()
            }
        }
    }

    private fun setupVideoViewClickListener() {
        aspectRatioFrameLayout.setOnClickListener {
            // A tap toggles playback; only the start branch reports a play to the tracker, passing
            // the view model's current mediaParams.
            if (videoView.isPlaying) {
                videoView.pause()
            } else {
                videoView.start()
                videoEventTracker.trackPlay(viewModel.mediaParams)
            }
        }
    }

    private fun stopPlayback() {
        if (::helper.isInitialized) {
            helper.videoView.stopPlayback()
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val EXTRA_VIDEO_ID = "extra_video_id"
        const val EXTRA_VIDEO_title = "extra_video_title"
        const val EXTRA_VIDEO_DESC = "extra_video_desc"
        const val EXTRA_VIDEO_SHARE_LINK = "extra_video_share_link"
        const val EXTRA_VIDEO_ORIGINAL_SOURCE = "extra_video_original_source"
        const val EXTRA_VIDEO_CREDITED_SOURCE = "extra_video_credited_source"
        const val EXTRA_VIDEO_CONTENT_TYPE = "extra_video_content_type"
        const val EXTRA_VIDEO_MEDIA_FORMAT = "extra_video_media_format"
        const val EXTRA_VIDEO_CONTENT_KEYWORD = "extra_video_content_keyword"
        const val EXTRA_VIDEO_CAPI_ID = "extra_video_capi_id"
        /**
         * Packs every field into the arguments Bundle, which Android keeps across fragment
         * recreation, so onCreate can read the fields back by the keys above.
         */
        fun newInstance(
            videoId: String,
            title: String,
            description: String,
            shareLink: String,
            originalSource: String,
            creditedSource: String,
            contentType: String,
            mediaFormat: String,
            contentKeyword: String,
            capiId: String
        ): VerticalVideoFragment {
            val fragment = VerticalVideoFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_VIDEO_ID, videoId)
            bundle.putString(EXTRA_VIDEO_title, title)
            bundle.putString(EXTRA_VIDEO_DESC, description)
            bundle.putString(EXTRA_VIDEO_SHARE_LINK, shareLink)
            bundle.putString(EXTRA_VIDEO_ORIGINAL_SOURCE, originalSource)
            bundle.putString(EXTRA_VIDEO_CREDITED_SOURCE, creditedSource)
            bundle.putString(EXTRA_VIDEO_CONTENT_TYPE, contentType)
            bundle.putString(EXTRA_VIDEO_MEDIA_FORMAT, mediaFormat)
            bundle.putString(EXTRA_VIDEO_CONTENT_KEYWORD, contentKeyword)
            bundle.putString(EXTRA_VIDEO_CAPI_ID, capiId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
