/*
 * Builds one podcast episode row on a frame-based screen. The Factory creates the frame from its
 * params, and the frame's view type selects ViewHolderFactory, which inflates the layout into a
 * FrameViewHolder. On bind, the holder fills the title, duration and date, hands the frame to an
 * MEEpisodeHolderProcessor, and sets the play icon from the playback state stored in
 * PodcastSharePreferenceManager. Tapping the play button reports PLAY or PAUSE for the episode's
 * media to the hosting context. Tapping anywhere else on the row opens the article screen.
 */
package com.sylavel.newscomau.app.frames

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newscomau.app.AudioServicesApp
import com.sylavel.newscomau.app.R
import com.sylavel.newscomau.app.extensions.goToScreenStartActivityForResult
import com.sylavel.newscomau.app.frames.processor.MEEpisodeHolderProcessor
import com.sylavel.newscomau.app.utils.FrameActionListener
import com.sylavel.newscomau.app.utils.PlayerState
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.ui.RouterImpl
import javax.inject.Inject

class MEEpisodeFrame (
    context: Context,
    params: MEEpisodeFrameParams
) : Frame<MEEpisodeFrameParams>(context, params) {
    /**
     * Filled by the injection in the init block, so it is available from construction on. The
     * holder reads it to compare this episode with the last played media.
     */
    @Inject
    lateinit var sharedPreferencesManager: PodcastSharePreferenceManager

    /**
     * Styles both the top-level texts and the texts nested in episodeDetails; when episodeDetails
     * is null, null is passed for each nested text.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.episodeDesc, textStyles)
        applyTextStylesToText(params.duration, textStyles)
        applyTextStylesToText(params.publishDate, textStyles)

        applyTextStylesToText(params.episodeDetails?.title, textStyles)
        applyTextStylesToText(params.episodeDetails?.episodeTitle, textStyles)
        applyTextStylesToText(params.episodeDetails?.duration, textStyles)
        applyTextStylesToText(params.episodeDetails?.publishDate, textStyles)
        applyTextStylesToText(params.episodeDetails?.longDesc, textStyles)
    }

    /**
     * The application must be an AudioServicesApp; with any other application class this cast
     * throws and the frame cannot be constructed.
     */
    init {
        (context.applicationContext as AudioServicesApp).meAudioSubComponent.inject(this)
    }

    /**
     * Must match the type listed by ViewHolderFactory.getViewTypes, which is what pairs this frame
     * with FrameViewHolder.
     */
    override fun getViewType(): String {
        return VIEW_TYPE_AUDIO_FRAME
    }

    companion object {
        const val VIEW_TYPE_AUDIO_FRAME = "TausEpisodeFrame.VIEW_TYPE_AUDIO_FRAME"
    }

    interface TausEpisodeFrameViewActions {
        fun onPlay()
        fun onPause()
    }

    class Factory : FrameFactory<MEEpisodeFrameParams> {
        override fun paramClass(): Class<MEEpisodeFrameParams> {
            return MEEpisodeFrameParams::class.java
        }

        override fun make(context: Context, params: MEEpisodeFrameParams): MEEpisodeFrame {
            return MEEpisodeFrame(context, params)
        }

        override fun typeKey(): String {
            return "podcastEpisode"
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE_AUDIO_FRAME)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ) = inflater.inflate(R.layout.episode_audio_frame, parent, false).let {
            FrameViewHolder(it)
        }
    }

    class FrameViewHolder(itemView: View) :
        com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder<MEEpisodeFrame>(itemView),
            MEEpisodeFrame.TausEpisodeFrameViewActions {
        /**
         * 0 means the play icon is shown and the next tap sends PLAY; 1 means the pause icon is
         * shown and the next tap sends PAUSE.
         */
        private var flag: Int = 0
        /**
         * Replaced on every bind and cleaned up in unbind and onDestroyView; reaching either
         * before the first bind throws, because the property is lateinit.
         */
        private lateinit var holderProcessor: MEEpisodeHolderProcessor

        override fun onPlay() {
            itemView.findViewById<ImageButton>(R.id.imgPlay)
                .setBackgroundResource(R.drawable.ic_pause_circle)
            flag = 1
        }

        override fun onPause() {
            itemView.findViewById<ImageButton>(R.id.imgPlay)
                .setBackgroundResource(R.drawable.ic_play_grey)
            flag = 0
        }

        private fun setPlayButtonStateWithMediaCheck(frame: MEEpisodeFrame) {
            // Shows pause only when this episode's content URL equals the last played one and
            // playback is marked active. For example, the same URL with playback stopped still
            // gets the play icon.
            if(frame.params.media?.contentUrl == frame.sharedPreferencesManager.lastPlayedMedia?.contentUrl &&
                frame.sharedPreferencesManager.isPlayingMedia) {
                itemView.findViewById<ImageButton>(R.id.imgPlay)
                    .setBackgroundResource(R.drawable.ic_pause_circle)
                flag = 1
            } else {
                itemView.findViewById<ImageButton>(R.id.imgPlay)
                    .setBackgroundResource(R.drawable.ic_play_grey)
                flag = 0
            }
        }

        override fun bind(frame: MEEpisodeFrame) {
            super.bind(frame)
            val audioFrameParams = frame.params
            holderProcessor = MEEpisodeHolderProcessor(frame, this)
            holderProcessor.bind()

            audioFrameParams.title?.let {
                bindTextView(itemView.findViewById<TextView>(R.id.tvEpisodeTitle), it)
            }

            audioFrameParams.duration?.let {
                bindTextView(itemView.findViewById<TextView>(R.id.tvDuration), it)
            }
            audioFrameParams.publishDate?.let {
                bindTextView(itemView.findViewById<TextView>(R.id.tvPublishDate), it)
            }

            itemView.findViewById<ImageButton>(R.id.imgPlay)
                .setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // If the context is not a FrameActionListener, the tap does nothing and
                        // the flag keeps its value.
                        if (itemView.context is FrameActionListener) {
                            // This branch only flips the flag and reports the action; the icon
                            // itself changes only through onPlay, onPause or a rebind.
                            if (flag == 0) {
                                flag = 1
                                (itemView.context as FrameActionListener).frameAction(
                                    audioFrameParams.media, PlayerState.PLAY
                                )
                            } else {
                                flag = 0
                                (itemView.context as FrameActionListener).frameAction(
                                    audioFrameParams.media, PlayerState.PAUSE
                                )
                            }
                        }
                    }
                })

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // would fail the whole bind.
            audioFrameParams.backgroundShapeColor?.let {
                itemView.findViewById<ConstraintLayout>(R.id.episodeContainerLy)
                    .setBackgroundColor(Color.parseColor(it))
            }
            // The margin values are applied as padding inside the container, not as layout margins
            // on it.
            audioFrameParams.margin?.let {
                itemView.findViewById<ConstraintLayout>(R.id.episodeContainerLy)
                    .setPadding(
                    it.left,
                    it.top,
                    it.right,
                    it.bottom
                )
            }

            // Runs after the click listener is set so the icon and the flag reflect stored
            // playback state after rebinding.
            setPlayButtonStateWithMediaCheck(frame)

            // Debounced so that quick repeated taps do not open the screen several times; rows
            // without an articleId ignore the tap.
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    val params = frame.params
                    val articleId: String? = frame.params.articleId
                    val bundle = Bundle()
                    bundle.putBoolean("MY_NEWS_MORE_CATEGORY_EXTRA", true)
                    // The article id serves both as the one-item list and as the id to open; the
                    // boolean flag travels as an extra, and the cast requires the host context to
                    // be an Activity.
                    if (articleId != null) {
                        (frame.router as RouterImpl).goToScreenStartActivityForResult(
                            itemView.context as Activity, listOf<String>(articleId),
                            articleId, this@FrameViewHolder.colorStyles,
                            "podcasts",
                            "subCategoryCollectionTheaterPodcast",
                            null,
                            extras = bundle
                        )
                    }
                }
            })
        }

        /**
         * The library unbind runs first and then the processor cleanup; onDestroyView uses the
         * reverse order.
         */
        override fun unbind() {
            super.unbind()
            holderProcessor.cleanUp()
        }

        override fun onDestroyView() {
            holderProcessor.cleanUp()
            super.onDestroyView()
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }
    }
}
