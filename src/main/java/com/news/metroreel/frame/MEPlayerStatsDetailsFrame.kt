/*
 * Renders one competitor's row as a list frame: the frame styles the competitor's texts and
 * converts its margins to pixels, and the view holder binds a title, a subtitle, an optional logo
 * and id bubble, and a horizontally scrollable strip of stat cells. The holder reads
 * playerStatsDetailsFrameStyle to pad its tallest container, so if setStyle has not stored a
 * style, no vertical margin is added. Rows that share a scrollSyncEventID keep their stat strips
 * aligned. Each row sends a FrameScrollSyncEvent on the frame's event bus and scrolls to the x
 * offsets it receives from the others. Factory builds frames for the "playerStatsDetails" key, and
 * ViewHolderFactory inflates the holder for either view type.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.metroreel.R
import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.metroreel.util.KotlinUtil
import com.news.screens.events.Event
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.orientation
import com.sylavel.reel.common.models.event.data.sport.Athlete

open class MEPlayerStatsDetailsFrame(context: Context, val playerStatsDetailsFrameParams: MEPlayerStatsDetailsFrameParams) :
        Frame<MEPlayerStatsDetailsFrameParams>(context, playerStatsDetailsFrameParams) {
    companion object {
        const val FRAME_FACTORY_TYPE_KEY = "playerStatsDetails"
        const val STYLE_EXPANDED_COMPETITOR_DETAILS = "expandedCompetitorDetails"
        /**
         * Each view type string is prefixed with the class's simple name. Both map to the same
         * layout in VIEW_TYPE_LAYOUT_MAP, so they differ only in whether bind sets up the logo and
         * id bubble.
         */
        val VIEW_TYPE_DEFAULT: String = "${MEPlayerStatsDetailsFrame::class.java.simpleName}.VIEW_TYPE"
        val VIEW_TYPE_EXPANDED_COMPETITOR_DETAILS: String =
                "${MEPlayerStatsDetailsFrame::class.java.simpleName}.EXPANDED_COMPETITOR_DETAILS_VIEW_TYPE"
        val VIEW_TYPE_LAYOUT_MAP = mapOf(
                VIEW_TYPE_DEFAULT to R.layout.metros_frame_player_stats_details,
                VIEW_TYPE_EXPANDED_COMPETITOR_DETAILS to R.layout.metros_frame_player_stats_details
        )
    }

    /**
     * Holds a style built from the one keyed by styleID, with its margins for the current
     * orientation already in pixels. It stays null until setStyle finds a matching style, and in
     * that case the holder adds no vertical margin.
     */
    var playerStatsDetailsFrameStyle: FrameStyle? = null

    /**
     * Runs the frame's textStyles over every detail and stat text and over the id, name and
     * shortName texts, skipping whichever are null. It does nothing when there is no competitor.
     */
    override fun setFrameTextStyle() {
        playerStatsDetailsFrameParams.competitor?.let {
            it.details?.forEach { text ->
                applyTextStylesToText(text, textStyles)
            }
            it.stats?.forEach { text ->
                applyTextStylesToText(text, textStyles)
            }
            it.id?.let { text -> applyTextStylesToText((text), textStyles) }
            it.name?.let { text -> applyTextStylesToText((text), textStyles) }
            it.shortName?.let { text -> applyTextStylesToText((text), textStyles) }
        }
    }

    override fun setStyle(frameStyles: Map<String, FrameStyle>) {
        frameStyles[params.styleID]?.let {
            val adjustedStyle = FrameStyle(it)
            // Each of the four margins is read from the source style and written, converted from
            // dp to pixels, into the new style. For example, a top margin of 8 dp on a screen with
            // density 2 is stored as 16.
            adjustedStyle.getMargins(context.orientation).top = (context.dpToPx(it.getMargins(
                    context.orientation
            ).top))
            adjustedStyle.getMargins(context.orientation).right = (context.dpToPx(it.getMargins(
                    context.orientation
            ).right))
            adjustedStyle.getMargins(context.orientation).bottom = (context.dpToPx(it.getMargins(
                    context.orientation
            ).bottom))
            adjustedStyle.getMargins(context.orientation).left = (context.dpToPx(it.getMargins(
                    context.orientation
            ).left))
            playerStatsDetailsFrameStyle = adjustedStyle
        }
        // The base style is applied first, and only then are the frame's own top and bottom
        // margins zeroed. Vertical spacing then comes only from the pixel margins the holder adds
        // to its tallest container.
        super.setStyle(frameStyles)
        topMargin = 0
        bottomMargin = 0
    }

    override fun getViewType(): String {
        // Only the "expandedCompetitorDetails" style selects the expanded view type; any other
        // style, including null, gives the default.
        return when (params.style) {
            STYLE_EXPANDED_COMPETITOR_DETAILS -> VIEW_TYPE_EXPANDED_COMPETITOR_DETAILS
            else -> VIEW_TYPE_DEFAULT
        }
    }

    open class MEPlayerStatsDetailsFrameViewHolder(itemView: View) :
            FrameViewHolderRegistry.FrameViewHolder<MEPlayerStatsDetailsFrame>(itemView) {

        /**
         * Computed once per holder, on first access in bind, and kept after that. It falls back to
         * 5 cells per visible width when there is no frame or the frame sets no count.
         */
        private val visibleStats: Int by lazy {
            frame?.params?.numberOfVisibleItems ?: 5
        }
        private val expandedCompetitorExpandedDetailsContainer: ConstraintLayout =
                itemView.findViewById<ConstraintLayout>(R.id.expanded_competitor_details_container)
        private val competitorIdTextView: TextView =
                itemView.findViewById<TextView>(R.id.player_stats_details_competitor_id)
        internal val competitorImageView: ImageView =
                itemView.findViewById<ImageView>(R.id.player_stats_details_logo)
        private val competitorStatsDetailsTitlesContainer: ConstraintLayout =
                itemView.findViewById<ConstraintLayout>(R.id.player_stats_details_titles_container)
        private val titleTextView: TextView =
                itemView.findViewById<TextView>(R.id.player_stats_details_title)
        private val subTitleTextView: TextView =
                itemView.findViewById<TextView>(R.id.player_stats_details_subtitle)
        private val playerStatsDetailsStatsContainer: HorizontalScrollView =
                itemView.findViewById<HorizontalScrollView>(R.id.player_stats_details_stats_container)
        private val playerStatsDetailsTextViewsContainer: LinearLayoutCompat =
                itemView.findViewById<LinearLayoutCompat>(R.id.player_stats_details_textviews_container)

        // Suppresses echoing this holder's own scroll events back to itself
        internal var isListeningForScrollSyncEvents = true

        /**
         * Clears state left by a recycled holder, namely text backgrounds and previously added
         * stat cells, before binding. Margins are applied last, so the title, subtitle, logo and
         * id are already bound when the containers are measured.
         */
        override fun bind(playerStatsDetailsFrame: MEPlayerStatsDetailsFrame) {
            super.bind(playerStatsDetailsFrame)
            titleTextView.background = null
            subTitleTextView.background = null
            playerStatsDetailsTextViewsContainer.removeAllViews()
            val frameParams = playerStatsDetailsFrame.playerStatsDetailsFrameParams
            val competitor = frameParams.competitor
            // The logo and id are set up only for the expanded view type; the default view type
            // leaves those views as inflated.
            if (frame?.getViewType() == VIEW_TYPE_EXPANDED_COMPETITOR_DETAILS) {
                setupExpandedCompetitorDetailsStyle(competitor, frameParams.competitorIdBubble)
            }
            setupDetails(competitor?.details.orEmpty())
            // Stat cells are built only when the stats list is non-null; an empty list adds none.
            competitor?.stats?.let { setupStats(it, visibleStats) }
            frameParams.scrollSyncEventID?.let { setupScrollSync(it) }
            applyVerticalFrameMargins()
        }

        /**
         * Subscribes to events only when the frame has a scroll sync id, which is the only case
         * onEvent acts on.
         */
        override fun needsEvents(): Boolean {
            return frame?.playerStatsDetailsFrameParams?.scrollSyncEventID != null
        }

        override fun onEvent(event: Event) {
            super.onEvent(event)
            // Scrolls only for sync events carrying this frame's id, so separate groups of rows
            // scroll independently of each other.
            if (event is FrameScrollSyncEvent &&
                    isListeningForScrollSyncEvents &&
                    event.scrollSyncEventID == frame?.params?.scrollSyncEventID) {
                playerStatsDetailsStatsContainer.smoothScrollTo(event.xScrollTo, 0)
            }
        }

        private fun setupExpandedCompetitorDetailsStyle(
                competitor: Athlete?,
                competitorIdBubble: StrokeableRadiusFrameStyle?
        ) {
            // Setup Logo
            competitor?.logoUrlSmall?.let {
                // A missing small logo URL hides the image view. setupLogo can also hide it when
                // no URI can be resolved.
                setupLogo(it)
            } ?: run { competitorImageView.visibility = View.GONE }

            // Setup Id
            competitor?.id?.let { competitorId ->
                competitorIdBubble?.let { setupCompetitorIdBubble(it) }
                // The id text view is shown and filled only when the competitor has an id. The
                // bubble is drawn only if a bubble style is also given; otherwise the text shows
                // without it.
                competitorIdTextView.visibility = View.VISIBLE
                bindTextView(competitorIdTextView, competitorId)
            } ?: run { competitorIdTextView.visibility = View.GONE }
        }

        private fun setupScrollSync(scrollSyncEventID: String) {
            // View.setOnScrollChangeListener needs API 23. Older devices therefore never broadcast
            // their scroll position, though they still follow other rows through onEvent.
            if (Build.VERSION.SDK_INT >= 23) {
                playerStatsDetailsStatsContainer.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                    isListeningForScrollSyncEvents = false
                    // Every scroll change broadcasts the new x offset under this row's sync id,
                    // and the other rows in the same group smoothScrollTo that offset.
                    frame?.eventBus?.send(
                            FrameScrollSyncEvent(
                                    scrollSyncEventID = scrollSyncEventID,
                                    xScrollTo = scrollX
                            )
                    )
                    isListeningForScrollSyncEvents = true
                }
            }
        }

        private fun setupLogo(logoImage: Image) {
            // The image's width and height are in dp and are converted once. The pixel values both
            // request a sized URI and size the view; for example, 24 dp becomes 48 px at density
            // 2.
            val logoHeight = itemView.context.dpToPx(logoImage.height)
            val logoWidth = itemView.context.dpToPx(logoImage.width)
            // A null URI from resolveImageUri hides the view. Otherwise the image model's url is
            // overwritten with the resolved URI before loading.
            frame?.resolveImageUri(
                    logoImage.url,
                    logoHeight,
                    logoWidth
                    )?.let { uri ->
                logoImage.url = uri.toString()
                competitorImageView.visibility = View.VISIBLE
                competitorImageView.layoutParams.apply {
                    height = logoHeight
                    width = logoWidth
                }.let {
                    // The load is registered through addImageRequest with a callback built from
                    // the logo size, this holder and the image.
                    addImageRequest(frame?.imageLoader?.loadInto(logoImage, competitorImageView,
                            MEPlayerStatsDetailsFrameMEPlayerStatsDetailsFrameViewHolderSetupLogoInlinedLetLambda1(logoHeight, logoWidth, this, logoImage)))
                }
            } ?: run { competitorImageView.visibility = View.GONE }
        }

        private fun setupCompetitorIdBubble(competitorIdBubble: StrokeableRadiusFrameStyle) {
            // Color.parseColor throws IllegalArgumentException on an unparseable background color.
            // Repeating the color in a two-entry gradient fills the bubble with one solid color.
            val drawable = GradientDrawable()
            competitorIdBubble.backgroundColor?.let {
                val color = Color.parseColor(it)
                drawable.colors = intArrayOf(color, color)
            }
            // A stroke is drawn only when both a width and a color are present. The width is
            // converted from dp, and the color parse is given Color.BLACK as its default.
            competitorIdBubble.strokeWidth?.let {
                competitorIdBubble.strokeColor?.let { strokeColor ->
                    drawable.setStroke(
                            itemView.context.dpToPx(it),
                            KotlinUtil.parseColor(strokeColor, Color.BLACK)
                    )
                }
            }
            competitorIdBubble.cornerRadius?.let {
                drawable.cornerRadius = itemView.context.dpToPx(it).toFloat()
            }
            competitorIdTextView.background = drawable
            // The cast requires the id text view to sit in a ConstraintLayout. The bubble style's
            // margins, converted to pixels, become the view's margins, and marginEnd is also set
            // to the right value.
            val layoutParams = competitorIdTextView.layoutParams as ConstraintLayout.LayoutParams
            val padding = competitorIdBubble.margins
            layoutParams.setMargins(
                    itemView.context.dpToPx(padding.left),
                    itemView.context.dpToPx(padding.top),
                    itemView.context.dpToPx(padding.right),
                    itemView.context.dpToPx(padding.bottom))
            layoutParams.marginEnd = itemView.context.dpToPx(padding.right)
        }

        private fun setupStats(statsList: List<Text>, numberOfVisibleItems: Int) {
            // Posted so the container has been laid out and has a width. Each cell gets an equal
            // share: a 500 px container with 5 visible items gives 100 px cells, so 7 stats span
            // 700 px and the strip scrolls horizontally.
            playerStatsDetailsStatsContainer.post{
                val itemWidth = playerStatsDetailsStatsContainer.width / numberOfVisibleItems
                statsList.forEach { statTextModel ->
                    val statTextView = AsyncTextView(itemView.context)
                    statTextView.background = null
                    statTextView.layoutParams = LinearLayoutCompat.LayoutParams(
                            itemWidth,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    bindTextView(statTextView, statTextModel)
                    playerStatsDetailsTextViewsContainer.addView(statTextView)
                }
            }
        }

        private fun setupDetails(detailsList: List<Text>) {
            // The first detail becomes the title and the second the subtitle. Further details are
            // ignored, and a missing entry hides its text view.
            val titleText = detailsList.getOrNull(0)
            if (titleText != null) {
                titleTextView.visibility = View.VISIBLE
                bindTextView(titleTextView, titleText)
            } else {
                titleTextView.visibility = View.GONE
            }
            val subTitleText = detailsList.getOrNull(1)
            if (subTitleText != null) {
                subTitleTextView.visibility = View.VISIBLE
                bindTextView(subTitleTextView, subTitleText)
            } else {
                subTitleTextView.visibility = View.GONE
            }
        }

        // Adds the frame's vertical margins to the height of the tallest container
        protected fun applyVerticalFrameMargins() {
            // measure(0,0) passes unspecified measure specs, so each container reports the height
            // its content asks for, regardless of limits from its parent.
            expandedCompetitorExpandedDetailsContainer.measure(0,0)
            competitorStatsDetailsTitlesContainer.measure(0,0)
            playerStatsDetailsStatsContainer.measure(0,0)
            val heights = mapOf(
                    expandedCompetitorExpandedDetailsContainer to expandedCompetitorExpandedDetailsContainer.measuredHeight,
                    competitorStatsDetailsTitlesContainer to competitorStatsDetailsTitlesContainer.measuredHeight,
                    playerStatsDetailsStatsContainer to playerStatsDetailsStatsContainer.measuredHeight
            )

            // For example, with heights 40, 60 and 30 px and margins of 8 and 8 px, the 60 px
            // titles container gets a 76 px height. On a tie, maxByOrNull keeps the first entry in
            // the map's insertion order.
            val containerWithMaxHeight = heights.maxByOrNull { it.value }
            containerWithMaxHeight?.let {
                val maxContainer = it.key

                frame?.playerStatsDetailsFrameStyle?.getMargins(itemView.context.orientation)?.let { margins ->
                    maxContainer.layoutParams.height = maxContainer.measuredHeight + margins.top + margins.bottom
                }
            }
        }
    }

    /**
     * Creates a frame for each params object registered under the "playerStatsDetails" type key.
     */
    class Factory : FrameFactory<MEPlayerStatsDetailsFrameParams> {
        override fun make(context: Context, paramsStats: MEPlayerStatsDetailsFrameParams)
                : Frame<MEPlayerStatsDetailsFrameParams> {
            return MEPlayerStatsDetailsFrame(context, paramsStats)
        }

        override fun typeKey(): String = FRAME_FACTORY_TYPE_KEY

        override fun paramClass(): Class<MEPlayerStatsDetailsFrameParams> {
            return MEPlayerStatsDetailsFrameParams::class.java
        }

    }

    class ViewHolderFactory : FrameViewHolderFactory<MEPlayerStatsDetailsFrameViewHolder> {
        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String?
        ): MEPlayerStatsDetailsFrameViewHolder {
            val frameView = inflater.inflate(getLayoutId(viewTypeId), parent, false)
            return MEPlayerStatsDetailsFrameViewHolder(frameView)
        }

        /**
         * A null or unregistered view type falls back to the same player stats details layout that
         * both registered types use.
         */
        fun getLayoutId(viewTypeId: String?): Int {
            return viewTypeId?.let {
                VIEW_TYPE_LAYOUT_MAP[viewTypeId]
            } ?: R.layout.metros_frame_player_stats_details
        }

        /**
         * Advertises both view type strings, which are the only values getViewType returns.
         */
        override fun getViewTypes(): Array<String> = VIEW_TYPE_LAYOUT_MAP.keys.toTypedArray()
    }

    /**
     * Carries the sync group id and the horizontal scroll offset, in pixels, that receiving rows
     * scroll to.
     */
    class FrameScrollSyncEvent(
            val scrollSyncEventID: String,
            val xScrollTo: Int
    ) : Event()
}
