/*
 * Renders podcast channel entries as article frames in a screen list, and keeps their play and
 * favourite controls in step with player and database state. The Factory builds a frame from its
 * params under a type key. The frame maps its style to a view type string, and the
 * ViewHolderFactory turns that string into a layout and a holder class. Every holder binds the
 * shared title, summary, episode count and thumbnail. The main holder adds a play/pause toggle
 * driven by stored preferences and PlayerStateEvent items, and the image trail holder adds
 * navigation and a favourite button backed by the podcast database. Holders that subscribe to the
 * event bus in bind dispose of that subscription in unbind, so bind and unbind must pair as views
 * are recycled.
 */
package com.sylavel.newscomau.app.frames

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.news.screens.events.Event
import com.news.screens.frames.FrameFactory
import com.news.screens.ui.NCImageView
import com.news.screens.util.DeviceUtils
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newscomau.app.AudioServicesApp
import com.sylavel.newscomau.app.NAApp
import com.sylavel.newscomau.app.PodcastDatabase
import com.sylavel.newscomau.app.R
import com.sylavel.newscomau.app.utils.FrameActionListener
import com.sylavel.newscomau.app.utils.PlayerState
import com.sylavel.newscomau.app.utils.PlayerStateEvent
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frame.BaseArticleFrame
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Frame for one podcast channel. The preference manager is injected during construction, so it is
 * ready before any holder reads it from the frame.
 */
class PodcastArticleTrailFrame(context: Context, params: NAPodcastArticleTrailFrameParams) : ArticleFrame(context, params) {

    /**
     * Read by PodCastMainView to compare this frame's media with the last played media and to
     * check whether playback is flagged on.
     */
    @Inject
    lateinit var sharedPreferencesManager: PodcastSharePreferenceManager

    /**
     * Injection runs in the init block, so the application must be an AudioServicesApp, or the
     * cast throws ClassCastException at construction.
     */
    init {
        (context.applicationContext as AudioServicesApp).meAudioSubComponent.inject(this)
    }

    /**
     * Style newsAuPodcast gives the image trail type and podcastTiles gives the tiles type. Any
     * other style, or null params, falls back to the general listing type.
     */
    override fun getViewType(): String {
        return when (params?.style) {
            STYLE_PODCAST_MAIN -> VIEW_TYPE_PODCAST_TRAIL
            STYLE_PODCAST_TILES -> VIEW_TYPE_PODCAST_TILES
            else -> VIEW_TYPE_LISTING1
        }
    }

    /**
     * After the base styles, the frame's text styles are applied to each optional text of the
     * podcast params and of its media. When media is absent, the media texts are passed as null.
     */
    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        val frameParams = params
        if (frameParams is NAPodcastArticleTrailFrameParams) {
            applyTextStylesToText(frameParams.title, textStyles)
            applyTextStylesToText(frameParams.label, textStyles)
            applyTextStylesToText(params.title, textStyles)
            applyTextStylesToText(params.summary, textStyles)
            applyTextStylesToText(frameParams.totalEpisodes, textStyles)
            applyTextStylesToText(frameParams.media?.title, textStyles)
            applyTextStylesToText(frameParams.media?.episodeTitle, textStyles)
            applyTextStylesToText(frameParams.media?.description, textStyles)
            applyTextStylesToText(frameParams.media?.contentSource, textStyles)
        }
    }

    /**
     * The view type strings are the keys shared by getViewType and the ViewHolderFactory. TYPE_KEY
     * is the key the Factory registers under.
     */
    companion object {
        private const val VIEW_TYPE_LISTING1 = "PodcastArticleTrailFrame.GENERAL"
        private const val VIEW_TYPE_PODCAST_MAIN = "PodcastArticleTrailFrame.PODCAST_MAIN"
        private const val VIEW_TYPE_PODCAST_TRAIL = "PodcastArticleTrailFrame.PODCAST_IMAGE_TRAIL"
        private const val VIEW_TYPE_PODCAST_TILES = "PodcastArticleTrailFrame.PODCAST_IMAGE_TILES"

        const val TYPE_KEY = "podcastChannel"
        const val STYLE_PODCAST_MAIN = "newsAuPodcast"
        private const val STYLE_PODCAST_TILES = "podcastTiles"

    }

    /**
     * Builds frames for the podcastChannel type key. paramClass tells the frame system which
     * params class to parse for that key.
     */
    class Factory : FrameFactory<NAPodcastArticleTrailFrameParams> {

        override fun make(context: Context, params: NAPodcastArticleTrailFrameParams): PodcastArticleTrailFrame {
            return PodcastArticleTrailFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPE_KEY
        }

        override fun paramClass(): Class<NAPodcastArticleTrailFrameParams> {
            return NAPodcastArticleTrailFrameParams::class.java
        }
    }

    /**
     * makeViewHolder inflates through getLayoutId and then wraps the view through getViewHolder,
     * so both methods must agree on every view type.
     */
    class ViewHolderFactory : ArticleFrame.ViewHolderFactory() {

        /**
         * Only the main and trail types get podcast layouts here. Tiles, general and unknown types
         * use the inherited single-argument getLayoutId.
         */
        fun getLayoutId(viewTypeId: String?, context: Context): Int {
            return when (viewTypeId) {
                VIEW_TYPE_PODCAST_MAIN -> {
                    if ("phone".equals(DeviceUtils.getDeviceType(context).toString(), true))
                        R.layout.na_podcast_lead_frame else R.layout.na_podcast_lead_frame
                }
                VIEW_TYPE_PODCAST_TRAIL -> R.layout.na_podcast_index_frame
                else -> getLayoutId(viewTypeId)
            }
        }

        /**
         * Each known type string gets its holder class, and an unknown string goes to the base
         * implementation.
         */
        override fun getViewHolder(viewTypeId: String?, view: View): BaseArticleFrame.ViewHolder {
            return when (viewTypeId) {
                VIEW_TYPE_PODCAST_MAIN -> PodCastMainView(view)
                VIEW_TYPE_PODCAST_TRAIL -> PodCastImageTrail(view)
                VIEW_TYPE_PODCAST_TILES -> PodCastTiles(view)
                VIEW_TYPE_LISTING1 -> GeneralArticleView(view)
                else -> super.getViewHolder(viewTypeId, view)
            }
        }

        /**
         * The view is inflated without being attached to parent, because the list attaches it
         * itself.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): BaseArticleFrame.ViewHolder {
            val context = inflater.context
            val layout = getLayoutId(viewTypeId, context)
            return getViewHolder(viewTypeId, inflater.inflate(layout, parent, false))
        }

        /**
         * Lists all four podcast view types so that the list can create holders for each of them.
         */
        override fun getViewTypes(): Array<String> {
            return arrayOf(
                VIEW_TYPE_LISTING1,
                VIEW_TYPE_PODCAST_MAIN,
                VIEW_TYPE_PODCAST_TRAIL,
                VIEW_TYPE_PODCAST_TILES

            )
        }
    }

    /**
     * Shared holder that binds the headline, description and episode count when present and loads
     * the thumbnail. Any layout used by a subclass must contain podcast_frame_thumbnail, since the
     * lateinit field is set from it in init.
     */
    open class BaseViewHolder(itemView: View) : BaseArticleFrame.ViewHolder(itemView) {
        private lateinit var podcastImageView: NCImageView

        /**
         * The application must be an NAApp for this injection cast to succeed.
         */
        init {
            (itemView.context.applicationContext as NAApp).naComponent.inject(this)
            podcastImageView = itemView.findViewById(R.id.podcast_frame_thumbnail)
        }

        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            // The cast throws if the frame carries params of another class.
            val _params = frame.params as NAPodcastArticleTrailFrameParams
            _params.title?.let { bindTextView(itemView.findViewById(R.id.headline_text_view), it) }
            _params.summary?.let { bindTextView(itemView.findViewById(R.id.description_text_view), it) }
            _params.totalEpisodes?.let { bindTextView(itemView.findViewById(R.id.episode_text_view), it) }

            // Without an image the thumbnail is cleared, so a recycled view does not show the
            // previous item's picture.
            if (_params.image == null) {
                Picasso.with(itemView.context).cancelRequest(podcastImageView)
                podcastImageView.setImageDrawable(null)
                return
            }

            // The load targets the same image view on every bind, and the image params are applied
            // after the request is started.
            _params.image?.let {
                val imageUrl = _params.image?.url
                Picasso.with(itemView.context).load(imageUrl).into(podcastImageView)
                podcastImageView.applyImageParams(it)
            }
        }
    }

    /**
     * Holder for the general view type; it adds nothing to the base binding.
     */
    class GeneralArticleView(itemView: View) : PodcastArticleTrailFrame.BaseViewHolder(itemView)

    class PodCastTiles(itemView: View) : BaseViewHolder(itemView) {

    }

    /**
     * Main podcast holder. At bind, flag is set to 1 with the pause icon and to 0 with the play
     * icon; each tap then flips it and sends the matching command.
     */
    class PodCastMainView(itemView: View) : BaseViewHolder(itemView) {
        // Main UI Variables
        private val tvBtnPlay: ImageButton = itemView.findViewById(R.id.btnPlay)
        private var frameDisposable: Disposable? = null
        private var flag = 0

        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            val params = frame.params as NAPodcastArticleTrailFrameParams

            params.title?.let { bindTextView(itemView.findViewById(R.id.headline_text_view), it) }
            params.summary?.let { bindTextView(itemView.findViewById(R.id.description_text_view), it) }

            // Taps do nothing unless the context implements FrameActionListener. The command is
            // sent to that listener together with this frame's media.
            tvBtnPlay.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                    if (itemView.context is FrameActionListener) {
                        // The toggle starts from the stored player state set at bind, so the
                        // first tap sends PAUSE when the pause icon shows and PLAY otherwise.
                        if (flag == 0) {
                            flag = 1
                            (itemView.context as FrameActionListener)
                                .frameAction(params.media, PlayerState.PLAY)

                        } else {
                            flag = 0
                            (itemView.context as FrameActionListener)
                                .frameAction(params.media, PlayerState.PAUSE)
                        }
                    }
                }
            })

            // Runs after the listener is set and recomputes flag from the stored preferences on
            // every bind.
            setPlayButtonStateWithMediaCheck(frame as PodcastArticleTrailFrame)
            // The subscription is kept so that unbind can dispose of it. If the event bus is null,
            // nothing is subscribed.
            frameDisposable = frame.eventBus?.observable()?.subscribe(Consumer(this::onEvent))
        }

        override fun unbind() {
            super.unbind()
            frameDisposable?.dispose()
        }

        /**
         * The pause icon shows only when this media's contentUrl equals that of the last played
         * media and playback is flagged on. Two null contentUrls also compare equal under Kotlin
         * ==.
         */
        private fun setPlayButtonStateWithMediaCheck(frame: PodcastArticleTrailFrame) {
            val params = frame.params as NAPodcastArticleTrailFrameParams
            if (params.media?.contentUrl == frame.sharedPreferencesManager.lastPlayedMedia?.contentUrl && frame.sharedPreferencesManager.isPlayingMedia) {
                tvBtnPlay.setBackgroundResource(R.drawable.ic_pause_blue_circle)
                flag = 1
            } else {
                tvBtnPlay.setBackgroundResource(R.drawable.ic_play_blue)
                flag = 0
            }
        }

        /**
         * Only PlayerStateEvent changes the icon: it shows pause when the event reports playing
         * and this media matches the last played one, and play otherwise. All events still reach
         * the base handler.
         */
        override fun onEvent(event: Event) {
            super.onEvent(event)

            val frame = this.frame as PodcastArticleTrailFrame
            val params = frame.params as NAPodcastArticleTrailFrameParams
            if (event is PlayerStateEvent) {
                if (event.isPlaying && params.media?.contentUrl == frame.sharedPreferencesManager.lastPlayedMedia?.contentUrl) {
                    tvBtnPlay.setBackgroundResource(R.drawable.ic_pause_blue_circle)
                } else {
                    tvBtnPlay.setBackgroundResource(R.drawable.ic_play_blue)
                }
            }
        }
    }

    /**
     * Index trail holder. It opens the channel's screen on tap and shows a favourite button, whose
     * state comes from the podcast database or is always filled inside the favourites container.
     */
    class PodCastImageTrail(itemView: View) : BaseViewHolder(itemView) {
        private var favouriteDisposable: Disposable? = null

        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            val podcastFrame = frame as PodcastArticleTrailFrame
            val _params = frame.params as NAPodcastArticleTrailFrameParams
            // The DAO is fetched on every bind and passed to each favourite handler below.
            val favouriteDao = PodcastDatabase.invoke(itemView.context).favouriteDao()

            // In the favourites container the padding view height is set to 16 dp, converted to
            // pixels for this device.
            if (podcastFrame.containerInfo?.id == "favourites") {
                val paddingView: View = itemView.findViewById(R.id.padding_view)
                paddingView.layoutParams.height = itemView.context.dpToPx(16)
            }
            _params.summary?.let { bindTextView(itemView.findViewById(R.id.description_text_view), it) }
            _params.totalEpisodes?.let { bindTextView(itemView.findViewById(R.id.episode_text_view), it) }

            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                // Opens the podcast screen with the article id as both the single screen id and
                // the start id. A null articleId becomes the string "null" through toString.
                override fun onDebouncedClick(v: View) {
                    frame?.run {
                        val itemId = _params.articleId.toString()
                        // Opened from an index when any screen id of the container is a category
                        val isFromIndex = frame.container?.screenIds?.any {
                            // Only the text before the first hyphen is compared. For example,
                            // category-news counts, while an id without a hyphen must equal
                            // category exactly.
                            it.split("-")[0] == "category"
                        } ?: false
                        // Extras passed to the target screen: the fixed more-category flag and
                        // whether the tap came from an index.
                        val bundle = Bundle()
                        bundle.apply { putBoolean("MY_NEWS_MORE_CATEGORY_EXTRA", true)
                            putBoolean("isFromIndex", isFromIndex)
                        }
                        router.goToScreen(
                            itemView.context, listOf(itemId),
                            this@PodCastImageTrail.colorStyles, itemId,
                            "podcasts", "subCategoryCollectionTheaterPodcast", null, bundle
                        )
                    }
                }
            })

            // The favourite controls are bound only when the layout has this button.
            val imageView = itemView.findViewById<ImageButton>(R.id.favourite_image_button)
            imageView?.let {
                // Inside the favourites container the filled icon is set directly and no
                // subscription is made. Elsewhere the subscription is stored so that unbind can
                // dispose of it.
                if (frame.containerInfo?.id == "favourites") {
                    updateFavouriteStatus(it, true)
                } else {
                    favouriteDisposable = frame.eventBus.observable().subscribe(
                        PodcastArticleTrailFramePodCastImageTrailBindInlinedLetLambda1(it, this, frame, _params, favouriteDao, podcastFrame)
                    )
                }

                // With a non-null articleId, a coroutine is launched on the coroutineContext in
                // scope and the button's click handler is set. Both receive the same id, button,
                // holder, frames, params and DAO.
                _params.articleId?.let { articleId ->
                    CoroutineScope(coroutineContext).launch(
                        block = PodcastArticleTrailFramePodCastImageTrailBindInlinedLetLambda2(articleId, it, this, frame, _params, favouriteDao, podcastFrame)
                    )

                    it.setOnClickListener(
                        PodcastArticleTrailFramePodCastImageTrailBindInlinedLetLambda3(articleId, it, this, frame, _params, favouriteDao, podcastFrame)
                    )
                }
            }
        }

        /**
         * Nulling the handle after disposing means a rebind in the favourites container, which
         * subscribes to nothing, leaves no old subscription behind.
         */
        override fun unbind() {
            super.unbind()
            favouriteDisposable?.dispose()
            favouriteDisposable = null
        }

        /**
         * Only swaps the background drawable between filled and empty; nothing is written to the
         * database here.
         */
        internal fun updateFavouriteStatus(imageButton: ImageButton, isFavourite: Boolean) {
            imageButton.apply {
                if (isFavourite) {
                    setBackgroundResource(R.drawable.ic_favourite_filled)
                } else {
                    setBackgroundResource(R.drawable.ic_favourite_empty)
                }
            }
        }
    }

}
