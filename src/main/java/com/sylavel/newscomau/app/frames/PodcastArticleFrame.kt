/*
 * Podcast article data is turned into list rows here. PodcastArticleFrame picks one of four
 * view-type keys from params.style. ViewHolderFactory maps each key to a layout and a holder, and
 * the holder's bind fills the headline, summary, episode count and thumbnail. The main-style
 * holder keeps a play/pause button in step with playback: at bind it reads the last played media
 * and the playing flag from the injected PodcastSharePreferenceManager, then it listens on the
 * frame's event bus for PlayerStateEvent until unbind disposes the subscription. Row taps in the
 * trail and main styles open a podcasts screen through RouterImpl.
 */
package com.sylavel.newscomau.app.frames

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.news.screens.events.Event
import com.news.screens.frames.FrameFactory
import com.news.screens.ui.NCImageView
import com.news.screens.util.DeviceUtils
import com.sylavel.newscomau.app.AudioServicesApp
import com.sylavel.newscomau.app.NAApp
import com.sylavel.newscomau.app.R
import com.sylavel.newscomau.app.extensions.goToScreenStartActivityForResult
import com.sylavel.newscomau.app.utils.FrameActionListener
import com.sylavel.newscomau.app.utils.PlayerState
import com.sylavel.newscomau.app.utils.PlayerStateEvent
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frame.BaseArticleFrame
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.ui.RouterImpl
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PodcastArticleFrame(context: Context, params: NAPodcastArticleFrameParams) :
    ArticleFrame(context, params) {

    /**
     * The application context must be an AudioServicesApp, or the cast throws ClassCastException.
     * Injection fills sharedPreferencesManager, which PodCastMainView reads through the frame at
     * bind and on each player event, so it must be set before any holder binds.
     */
    init {
        val app =
            context.applicationContext as AudioServicesApp
        app.meAudioSubComponent.inject(this)
    }

    @Inject
    lateinit var sharedPreferencesManager: PodcastSharePreferenceManager

    /**
     * Style strings from params map one-to-one onto view-type keys, and those keys must match the
     * ones ViewHolderFactory lists and switches on.
     */
    companion object {
        private const val STYLE_PODCAST_MAIN = "newsAuPodcast"
        private const val STYLE_PODCAST_TILES = "podcastTiles"
        private const val STYLE_PODCAST_IMAGE_TRAIL = "podcastImageTrail"

        private const val VIEW_TYPE_LISTING1 = "PodcastArticleFrame.GENERAL"
        private const val VIEW_TYPE_PODCAST_TRAIL = "PodcastArticleFrame.PODCAST_IMAGE_TRAIL"
        private const val VIEW_TYPE_PODCAST_TILES = "PodcastArticleFrame.PODCAST_IMAGE_TILES"
        private const val VIEW_TYPE_PODCAST_MAIN = "PodcastArticleFrame.PODCAST_MAIN"

    }

    /**
     * For example, style "podcastTiles" gives "PodcastArticleFrame.PODCAST_IMAGE_TILES". Null
     * params or any style not listed gives the GENERAL key.
     */
    override fun getViewType(): String {
        val style = params?.style
        return when (style) {
            STYLE_PODCAST_MAIN -> VIEW_TYPE_PODCAST_MAIN
            STYLE_PODCAST_TILES -> VIEW_TYPE_PODCAST_TILES
            STYLE_PODCAST_IMAGE_TRAIL -> VIEW_TYPE_PODCAST_TRAIL
            else -> VIEW_TYPE_LISTING1
        }
    }

    /**
     * After the base styles are applied, the frame's textStyles are also applied to the
     * podcast-only fields: episode count and the media's title, episode title, description and
     * source. When media is null, null is passed for those four.
     */
    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        if (params is NAPodcastArticleFrameParams) {
            params.run {
                applyTextStylesToText(title, textStyles)
                applyTextStylesToText(label, textStyles)
                applyTextStylesToText(title, textStyles)
                applyTextStylesToText(summary, textStyles)
                val articleFrameParams = params as NAPodcastArticleFrameParams
                applyTextStylesToText(articleFrameParams.totalEpisodes, textStyles)
                applyTextStylesToText(articleFrameParams.media?.title, textStyles)
                applyTextStylesToText(articleFrameParams.media?.episodeTitle, textStyles)
                applyTextStylesToText(articleFrameParams.media?.description, textStyles)
                applyTextStylesToText(articleFrameParams.media?.contentSource, textStyles)
            }
        }
    }

    /**
     * All four view types share this holder, and subclasses call super.bind first. Injection needs
     * the application context to be an NAApp, or the cast throws.
     */
    open class BaseViewHolder(itemView: View) : BaseArticleFrame.ViewHolder(itemView) {

        init {
            val app =
                itemView.context.applicationContext as NAApp
            app.naComponent.inject(this)
        }

        /**
         * Every layout inflated for these view types must contain R.id.podcast_frame_thumbnail as
         * an NCImageView.
         */
        private val podcastImageView =
                itemView.findViewById<NCImageView>(R.id.podcast_frame_thumbnail)

        /**
         * Each text field is bound only when non-null. A recycled holder whose new frame lacks one
         * keeps whatever that TextView showed from its earlier binding.
         */
        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            val article =
                frame.params as NAPodcastArticleFrameParams
            val podcastHeadlineName = article.title
            val summary = article.summary
            val totalEpisodes = article.totalEpisodes

            if (podcastHeadlineName != null) {
                bindTextView(itemView.findViewById<View>(R.id.headline_text_view) as TextView,
                        podcastHeadlineName)
            }
            if (summary != null) {
                bindTextView(itemView.findViewById<View>(R.id.description_text_view) as TextView, summary)
            }
            if (totalEpisodes != null) {
                bindTextView(itemView.findViewById<View>(R.id.episode_text_view) as TextView,
                        totalEpisodes)
            }
            // Holders bound to a frame without an image have any pending load cancelled and the
            // previous image cleared.
            if (article.image == null) {
                Picasso.with(itemView.context).cancelRequest(podcastImageView)
                podcastImageView.setImageDrawable(null)
                return
            }
            // Picasso loads the image URL into the thumbnail, and applyImageParams then applies
            // the image's own settings to the view.
            val image = article.image
            if (image != null) {
                val imageUrl = article.image?.url
                Picasso.with(itemView.context)
                        .load(imageUrl)
                        .into(podcastImageView)
                podcastImageView.applyImageParams(image)
            }
        }

    }


    /**
     * Adds nothing to the base binding; it gives the GENERAL key its own holder class.
     */
    class GeneralArticleView(itemView: View) : BaseViewHolder(itemView)

    /**
     * Binds the same summary and episode fields as the base, then makes the whole row open the
     * podcast screen.
     */
    class PodCastImageTrail(itemView: View) : BaseViewHolder(itemView) {

        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            val articleFrameParams =
                frame.params as NAPodcastArticleFrameParams
            if (articleFrameParams.summary != null) {
                bindTextView(itemView.findViewById<View>(R.id.description_text_view) as TextView,
                        articleFrameParams.summary!!)
            }
            if (articleFrameParams.totalEpisodes != null) {
                bindTextView(itemView.findViewById<View>(R.id.episode_text_view) as TextView,
                        articleFrameParams.totalEpisodes!!)
            }
            // Each bind installs a new listener that replaces the previous one. The debounced base
            // filters out repeated rapid taps.
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    // The frame currently bound to this holder, not the one captured at bind time
                    val currentFrame = this@PodCastImageTrail.frame as BaseArticleFrame<*>?
                    if (currentFrame != null) {
                        val categoryTitle = currentFrame.params
                        // The id comes from the params captured at this bind, while the router
                        // comes from the frame bound at tap time. A null id makes the tap do
                        // nothing.
                        val articleId = articleFrameParams.articleId
                        if (articleId != null) {

                            // The screen opens with a one-item id list starting at that id, under
                            // "podcasts" and "subCategoryCollectionTheaterPodcast", with
                            // MY_NEWS_MORE_CATEGORY_EXTRA set to true. itemView.context must be an
                            // Activity, or the cast throws.
                            val bundle = Bundle()
                            bundle.putBoolean("MY_NEWS_MORE_CATEGORY_EXTRA", true)

                            (currentFrame.router as RouterImpl).goToScreenStartActivityForResult(
                                itemView.context as Activity,
                                listOf(articleId),
                                articleId,
                                colorStyles,
                                "podcasts",
                                "subCategoryCollectionTheaterPodcast",
                                null,
                                bundle
                            )

                        }
                    }

                }
            })

        }

    }

    class PodCastTiles(itemView: View) : BaseViewHolder(itemView)

    /**
     * flag records the next command: 0 means a tap sends PLAY, and 1 means it sends PAUSE. The
     * bind-time preference check and each PlayerStateEvent keep flag in step with the icon.
     */
    class PodCastMainView(itemView: View) : BaseViewHolder(itemView) {
        private val tvBtnPlay: ImageButton
        private var flag = 0
        private var frameDisposable: Disposable? = null

        init {
            tvBtnPlay = itemView.findViewById(R.id.btnPlay)
        }

        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            val articleFrameParams =
                frame.params as NAPodcastArticleFrameParams

            if (articleFrameParams.title != null) {
                bindTextView(itemView.findViewById<View>(R.id.headline_text_view) as TextView,
                        articleFrameParams.title!!)
            }
            if (articleFrameParams.summary != null) {
                bindTextView(itemView.findViewById<View>(R.id.description_text_view) as TextView,
                        articleFrameParams.summary!!)
            }
            // Trace: with flag 0, a tap sends PLAY with this frame's media and sets flag to 1; the
            // next tap sends PAUSE and sets it back to 0. If the context is not a
            // FrameActionListener, the tap does nothing and flag stays as it was.
            tvBtnPlay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (itemView.context is FrameActionListener) {

                        if (flag == 0) {
                            flag = 1
                            (itemView.context as FrameActionListener).frameAction(articleFrameParams.media, PlayerState.PLAY)
                        } else {
                            flag = 0
                            (itemView.context as FrameActionListener).frameAction(articleFrameParams.media, PlayerState.PAUSE)

                        }
                    }

                }
            })
            // Sets the initial icon and flag from stored preferences at bind time, before any
            // PlayerStateEvent arrives. It uses setBackgroundResource, as onEvent does, so only
            // one drawable shows at a time.
            setPlayButtonStateWithMediaCheck(frame as PodcastArticleFrame)
            // Each bind stores a fresh subscription that routes every bus event into onEvent. If
            // the frame or its eventBus is null, frameDisposable becomes null and no events
            // arrive.
            frameDisposable = (this.frame as BaseArticleFrame<*>?)?.eventBus
                    ?.observable()
                    ?.subscribe(this::onEvent)

            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    // The frame currently bound to this holder, not the one captured at bind time
                    val currentFrame = this@PodCastMainView.frame as BaseArticleFrame<*>?
                    if (currentFrame != null) {
                        val categoryTitle = currentFrame.params
                        val articleId = articleFrameParams.articleId
                        if (articleId != null) {

                            val bundle = Bundle()
                            bundle.putBoolean("MY_NEWS_MORE_CATEGORY_EXTRA", true)

                            (currentFrame.router as RouterImpl).goToScreenStartActivityForResult(
                                itemView.context as Activity,
                                listOf(articleId),
                                articleId,
                                colorStyles,
                                "podcasts",
                                "subCategoryCollectionTheaterPodcast",
                                null,
                                bundle
                            )

                        }
                    }

                }
            })


        }

        /**
         * Disposing stops bus events from the old frame from reaching this holder after it is
         * recycled for another frame.
         */
        override fun unbind() {
            super.unbind()
            if (frameDisposable != null) {
                frameDisposable!!.dispose()
            }
        }

        /**
         * The pause icon with flag 1 shows only when this frame's contentUrl equals the last
         * played one and preferences say media is playing; any other case gives the play icon with
         * flag 0. Two null URLs count as equal, so a frame with no media shows pause whenever
         * nothing has been stored and isPlayingMedia is true.
         */
        private fun setPlayButtonStateWithMediaCheck(frame: PodcastArticleFrame) {
            val articleFrameParams =
                frame.params as NAPodcastArticleFrameParams
            val frameMediaURL = articleFrameParams.media?.contentUrl
            val podcastMediaURL = frame.sharedPreferencesManager.lastPlayedMedia?.contentUrl

            if (frameMediaURL == podcastMediaURL && frame.sharedPreferencesManager.isPlayingMedia) {
                tvBtnPlay.setBackgroundResource(R.drawable.ic_pause_blue_lead1)
                flag = 1
            } else {
                tvBtnPlay.setBackgroundResource(R.drawable.ic_play_blue)
                flag = 0
            }
        }

        /**
         * Player events override the bind-time state. Events of other types change nothing here
         * beyond super.onEvent.
         */
        override fun onEvent(event: Event) {
            super.onEvent(event)
            val podcastFrame = frame as PodcastArticleFrame
            val articleFrameParams =
                frame?.params as NAPodcastArticleFrameParams
            // A stopped event resets every main-style button to play. A playing event turns only
            // the button whose contentUrl matches the stored last played media to pause. For
            // example, with stored URL "a" playing, a row with "a" shows pause with flag 1 and a
            // row with "b" shows play with flag 0.
            if (event is PlayerStateEvent) {
                if (!event.isPlaying) {
                    tvBtnPlay.setBackgroundResource(R.drawable.ic_play_blue)
                    flag = 0
                } else {
                    val frameMediaURL = articleFrameParams.media?.contentUrl
                    val podcastMediaURL =
                            podcastFrame.sharedPreferencesManager.lastPlayedMedia?.contentUrl
                    if (frameMediaURL == podcastMediaURL) {
                        tvBtnPlay.setBackgroundResource(R.drawable.ic_pause_blue_lead1)
                        flag = 1
                    } else {
                        tvBtnPlay.setBackgroundResource(R.drawable.ic_play_blue)
                        flag = 0
                    }
                }
            }
        }
    }

    /**
     * Frames whose type key is "podcastLead" are built as PodcastArticleFrame from
     * NAPodcastArticleFrameParams.
     */
    class Factory : FrameFactory<NAPodcastArticleFrameParams> {

        override fun make(context: Context, params: NAPodcastArticleFrameParams): PodcastArticleFrame =
                PodcastArticleFrame(context, params)

        override fun typeKey(): String = "podcastLead"

        override fun paramClass(): Class<NAPodcastArticleFrameParams> {
            return NAPodcastArticleFrameParams::class.java
        }

    }


    /**
     * getViewTypes declares the four keys this factory serves, so rows with those keys are created
     * through it.
     */
    class ViewHolderFactory : ArticleFrame.ViewHolderFactory() {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_LISTING1,
                    VIEW_TYPE_PODCAST_MAIN,
                    VIEW_TYPE_PODCAST_TRAIL,
                    VIEW_TYPE_PODCAST_TILES)
        }

        /**
         * Any key outside the four falls back to the base factory's holder.
         */
        override fun getViewHolder(viewTypeId: String?, view: View): BaseArticleFrame.ViewHolder {
            return when (viewTypeId) {
                VIEW_TYPE_LISTING1 -> GeneralArticleView(view)
                VIEW_TYPE_PODCAST_TRAIL -> PodCastImageTrail(view)
                VIEW_TYPE_PODCAST_MAIN -> PodCastMainView(view)
                VIEW_TYPE_PODCAST_TILES -> PodCastTiles(view)
                else -> {
                    super.getViewHolder(viewTypeId, view)
                }
            }
        }

        /**
         * The view is inflated against the parent without attaching it, so the parent's layout
         * params apply and the holder wraps the returned view.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): BaseArticleFrame.ViewHolder {
            val context = inflater.context
            val layoutId = getLayoutId(viewTypeId, context)
            val view = inflater.inflate(layoutId, parent, false)
            return getViewHolder(viewTypeId, view)
        }

        /**
         * The trail key uses na_podcast_index_frame, and the main key uses na_podcast_lead_frame
         * whatever DeviceUtils reports. The GENERAL and tiles keys take the base class's layout
         * lookup.
         */
        fun getLayoutId(viewTypeId: String?, context: Context): Int {
            return when (viewTypeId) {
                VIEW_TYPE_PODCAST_TRAIL -> R.layout.na_podcast_index_frame
                VIEW_TYPE_PODCAST_MAIN -> {
                    val deviceType = DeviceUtils.getDeviceType(context)
                    if ("phone".equals(deviceType?.toString(), ignoreCase = true)) {
                        R.layout.na_podcast_lead_frame
                    } else {
                        R.layout.na_podcast_lead_frame
                    }
                }
                else -> getLayoutId(viewTypeId)
            }
        }
    }

}
