/*
 * Builds the article cards for the metros styles. It picks a view type for each frame, inflates
 * the layout for that type, binds the article fields into the views and starts navigation when a
 * card is tapped. MEArticleFrame.getViewType returns either one of nine style names or the base
 * type, and adds "_with_menu" when the params carry menus. The two view holder factories accept
 * exactly those strings and inflate the matching layout; MenuFrameViewHolderFactory also wraps it
 * in a SwipeLayout that has a menu behind it. ViewHolder.bind first hides the optional footer
 * views, then shows and fills each one that has data in MEArticleFrameParams. SwipeMenuViewHolder
 * adds a menu presenter and follows activity lifecycle callbacks so it can tear the menus down
 * when the activity stops and rebuild them when it resumes.
 */
package com.news.metroreel.frame

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.daimajia.swipe.SwipeLayout
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.metroreel.frame.model.menu.SwipeMenuContract
import com.news.metroreel.frame.model.menu.frame.MEFrameMenuOptionActionHandler
import com.news.metroreel.frame.model.menu.frame.SwipeLayoutFrameMenuPresenter
import com.news.metroreel.pref.AppPreferences
import com.news.metroreel.ui.home.MEPodcastsActivity
import com.news.metroreel.ui.widget.FlashDotView
import com.news.metroreel.util.DateTimeUtil
import com.news.metroreel.util.KotlinUtil
import com.news.metroreel.util.getArticleFrames
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.layoutmanager.FrameLayoutParams
import com.news.screens.util.Util
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newscomau.app.extensions.show
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frame.BaseArticleFrame
import com.sylavel.newskit.util.Utils

/**
 * The params passed here are read back in the methods below by casting the base params property to
 * MEArticleFrameParams or MenuContract.MenuMaker.
 */
open class MEArticleFrame(context: Context, meArticleFrameParams: MEArticleFrameParams) : ArticleFrame(context, meArticleFrameParams) {

    companion object {
        private const val BULLET_SPAN_GAP_WIDTH = 30

        /**
         * Each style name is also a view type id: getViewType returns it unchanged and both view
         * holder factories switch on it. Renaming one of these strings therefore changes which
         * layout is inflated for that style.
         */
        private const val STYLE_GALLERY_CARD = "metrosScrollingGalleryItemCard"
        private const val STYLE_METROSHERO = "metrosHero"
        private const val STYLE_METROSHERO_ALTERNATIVE = "MetrosHeroAlternative"
        private const val STYLE_METROSSCROLLINGGALLERYITEM = "metrosScrollingGalleryItem"
        private const val STYLE_METROSTHUMBNAILLEFT = "metrosThumbnailLeft"
        private const val STYLE_METROSTHUMBNAILLEFT_ALTERNATIVE = "metrosThumbnailLeftAlternative"
        private const val STYLE_METROSTHUMBNAILRIGHT = "metrosThumbnailRight"
        private const val STYLE_METROS_DEFCON = "metrosDefcon"
        private const val STYLE_METROS_HERO_TABLET = "metrosHeroTablet"

        /**
         * Taken from a new ArticleFrame.Factory, so Factory.typeKey below reports the same key as
         * the base article frame factory.
         */
        private val TYPE_KEY: String = ArticleFrame.Factory().typeKey()
    }

    /**
     * The result must be one of the strings the view holder factories list in getViewTypes, or the
     * factory will not find a layout for it.
     */
    override fun getViewType(): String {
        val currentViewType = if (params?.style in setOf(
                        STYLE_METROSTHUMBNAILLEFT_ALTERNATIVE,
                        STYLE_METROSTHUMBNAILRIGHT,
                        STYLE_METROSHERO,
                        STYLE_GALLERY_CARD,
                        STYLE_METROS_DEFCON,
                        STYLE_METROSTHUMBNAILLEFT,
                        STYLE_METROS_HERO_TABLET,
                        STYLE_METROSSCROLLINGGALLERYITEM,
                        STYLE_METROSHERO_ALTERNATIVE)) {

            // The non-null assertion holds here, because null is not in the set above, so a style
            // that matched the set is a non-null string.
            params?.style!!
        } else {
            super.getViewType()
        }

        // Adds the suffix whenever the menu list is non-null, even when it is empty. For example,
        // style "metrosHero" with menus gives "metrosHero_with_menu". A style outside the set
        // gives the base type with the suffix added, and MenuFrameViewHolderFactory passes that id
        // to its parent unchanged.
        return (params as? MenuContract.MenuMaker)?.menu?.let {
            ("${currentViewType}_with_menu")
        } ?: currentViewType
    }


    /**
     * The base class styles the standard texts first. Then each extra text this frame binds gets
     * its style resolved from the same textStyles map: the comments count, the label text, the
     * bullet, and the plain, default-state and selected-state text of every option in every menu.
     * Null texts are passed through as they are.
     */
    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        (params as? MEArticleFrameParams)?.let {
            applyTextStylesToText(it.commentsCount, this.textStyles)
            applyTextStylesToText(it.metrosLabel?.text, this.textStyles)
            applyTextStylesToText(it.bullet, this.textStyles)
            (params as MEArticleFrameParams).menu?.let { menusList ->
                menusList.forEach { menu ->
                    menu.options.forEach { option ->
                        applyTextStylesToText(option.text, this.textStyles)
                        applyTextStylesToText(option.defaultStateText, this.textStyles)
                        applyTextStylesToText(option.selectedStateText, this.textStyles)
                    }
                }
            }
        }
    }


    /**
     * Makes frames for the params class MEArticleFrameParams under the base article type key.
     */
    open class Factory : FrameFactory<MEArticleFrameParams> {
        override fun typeKey() = TYPE_KEY
        override fun paramClass() = MEArticleFrameParams::class.java

        override fun make(context: Context, params: MEArticleFrameParams): MEArticleFrame {

            val frame = MEArticleFrame(context, params)
            // Each new frame resets this flag on its params. ViewHolder.bind trims the gallery
            // card margins while the flag is false and then sets it to true, so the trim happens
            // once per params instance, not on every rebind.
            params.setGalleryItemMargin = false
            return frame
        }
    }

    /**
     * Extends ViewHolderFactory, so it handles the nine plain style ids as well as their
     * "_with_menu" variants.
     */
    class MenuFrameViewHolderFactory : ViewHolderFactory() {


        /**
         * Each of the nine default styles gets a second id with "_with_menu" added, so this
         * factory lists nine more ids than its parent.
         */
        override fun getViewTypes(): Array<String> {

            return super.getViewTypes() + ArrayList<String>().apply {
                val meArticleFrameDefaultViewTypes = meArticleFrameDefaultViewTypes

                meArticleFrameDefaultViewTypes.indices
                        .map {

                            // map is used here only for the side effect of add on the ArrayList
                            // being built; its result is discarded.
                            add("${meArticleFrameDefaultViewTypes[it]}_with_menu")
                        }
            }.toTypedArray()

        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): BaseArticleFrame.ViewHolder {
            return when {
                // The test is contains, not endsWith, so the suffix is matched anywhere in the id.
                viewTypeId?.contains("_with_menu") == true -> {

                    // Removes the suffix to get the style name back, for example
                    // "metrosThumbnailLeft_with_menu" becomes "metrosThumbnailLeft".
                    val metrosViewTypeId = viewTypeId.substringBefore("_with_menu")


                    // This table repeats the one in ViewHolderFactory.makeViewHolder. A style
                    // added to one table needs the same layout in the other.
                    val swipeFrameLayoutResId = when (metrosViewTypeId) {
                        STYLE_METROSTHUMBNAILLEFT_ALTERNATIVE -> R.layout.frame_metros_hero_left_thumb2
                        STYLE_METROSTHUMBNAILRIGHT -> R.layout.frame_metros_hero_right_thumb
                        STYLE_METROSHERO -> R.layout.frame_metros_hero
                        STYLE_GALLERY_CARD -> R.layout.frame_gallery_card_item
                        STYLE_METROS_DEFCON -> R.layout.frame_metros_hero_defcon
                        STYLE_METROSTHUMBNAILLEFT -> R.layout.frame_metros_hero_left_thumb
                        STYLE_METROS_HERO_TABLET -> R.layout.frame_metros_hero_tablet
                        STYLE_METROSSCROLLINGGALLERYITEM -> R.layout.frame_metros_scroll_gallery_item
                        STYLE_METROSHERO_ALTERNATIVE -> R.layout.frame_metros_hero2
                        else -> null
                    }
                    // A prefix with no layout falls back to the parent factory with the full
                    // suffixed id.
                    swipeFrameLayoutResId?.let {
                        SwipeMenuViewHolder(createSwipeMenuLayout(inflater, parent, it), metrosViewTypeId)
                    } ?: super.makeViewHolder(inflater, parent, viewTypeId)
                }
                else -> super.makeViewHolder(inflater, parent, viewTypeId)
            }
        }


        /**
         * The swipe container fills the parent's width and wraps its content in height. It gets a
         * fresh view id every time it is created.
         */
        private fun createSwipeMenuLayout(inflater: LayoutInflater,
                                          parent: ViewGroup,
                                          frameXmlResId: Int): SwipeLayout {


            return SwipeMenuLayout(parent, parent.context).apply {
                layoutParams = FrameLayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                id = View.generateViewId()
                tag = "behindSwipeMenu"

                // The menu is inflated without being attached, then added as the first child, and
                // the card layout is added after it, on top. addDrag ties the menu to the right
                // drag edge of the SwipeLayout, so it is revealed from the right when the card is
                // dragged.
                val behindMenuLayout = inflater.inflate(R.layout.frame_metros_article_menu, this, false)
                addView(behindMenuLayout)

                addView(inflater.inflate(frameXmlResId, this, false))
                addDrag(SwipeLayout.DragEdge.Right, behindMenuLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    open class ViewHolderFactory : ArticleFrame.ViewHolderFactory() {

        /**
         * MenuFrameViewHolderFactory derives its suffixed ids from this array. A style added here
         * also gets a menu variant, but each makeViewHolder table still needs its layout.
         */
        val meArticleFrameDefaultViewTypes = arrayOf(
                STYLE_METROSHERO,
                STYLE_METROSHERO_ALTERNATIVE,
                STYLE_METROSTHUMBNAILLEFT,
                STYLE_METROSTHUMBNAILLEFT_ALTERNATIVE,
                STYLE_METROSTHUMBNAILRIGHT,
                STYLE_METROSSCROLLINGGALLERYITEM,
                STYLE_METROS_DEFCON,
                STYLE_GALLERY_CARD,
                STYLE_METROS_HERO_TABLET)

        override fun getViewTypes(): Array<String> =
                super.getViewTypes().plus(meArticleFrameDefaultViewTypes)

        /**
         * Every known id inflates its layout without attaching it to the parent and keeps the id
         * in the holder, because bind switches on the style. Any other id is handled by
         * ArticleFrame.ViewHolderFactory.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): BaseArticleFrame.ViewHolder {

            return when (viewTypeId) {
                STYLE_METROSTHUMBNAILLEFT_ALTERNATIVE -> ViewHolder( inflater.inflate(R.layout.frame_metros_hero_left_thumb2, parent, false),viewTypeId)
                STYLE_METROSTHUMBNAILRIGHT -> ViewHolder(inflater.inflate(R.layout.frame_metros_hero_right_thumb, parent, false),viewTypeId)
                STYLE_METROSHERO -> ViewHolder(inflater.inflate(R.layout.frame_metros_hero, parent, false),viewTypeId)
                STYLE_METROSHERO_ALTERNATIVE -> ViewHolder(inflater.inflate(R.layout.frame_metros_hero2, parent, false),viewTypeId)
                STYLE_GALLERY_CARD -> ViewHolder(inflater.inflate(R.layout.frame_gallery_card_item, parent, false),viewTypeId)
                STYLE_METROS_DEFCON -> ViewHolder(inflater.inflate(R.layout.frame_metros_hero_defcon, parent, false),viewTypeId)
                STYLE_METROSTHUMBNAILLEFT -> ViewHolder(inflater.inflate(R.layout.frame_metros_hero_left_thumb, parent, false),viewTypeId)
                STYLE_METROS_HERO_TABLET -> ViewHolder(inflater.inflate(R.layout.frame_metros_hero_tablet, parent, false),viewTypeId)
                STYLE_METROSSCROLLINGGALLERYITEM -> ViewHolder(inflater.inflate(R.layout.frame_metros_scroll_gallery_item, parent, false),viewTypeId)
                else -> return super.makeViewHolder(inflater, parent, viewTypeId)
            }
        }
    }


    /**
     * viewTypeId is the plain style name, even for holders built from a "_with_menu" id, so the
     * style checks in bind work for both.
     */
    open class ViewHolder(itemView: View,val viewTypeId:String) : BaseArticleFrame.ViewHolder(itemView) {

        /**
         * These lookups can return null because not every layout contains every view. Each use
         * below checks for null before touching the view.
         */
        private val footmark: FrameLayout? = itemView.findViewById<FrameLayout>(R.id.article_footmark)
        private val footmarkImg: ImageView? = itemView.findViewById(R.id.article_footmark_img)
        private val commentsTv: TextView? = itemView.findViewById(R.id.commentsCount)
        private val labelLayout: LinearLayout? = itemView.findViewById(R.id.label)
        private val labelFlash: FlashDotView? = itemView.findViewById(R.id.label_flash)
        private val bulletTv: TextView? = itemView.findViewById(R.id.bullet_text_view)
        private val summaryTv: TextView? = itemView.findViewById(R.id.summary)
        private val dateTv: TextView? = itemView.findViewById(com.news.metroreel.R.id.date_text_view)
        /**
         * Uses the tablet container if the layout has one, otherwise the left-thumb alternative
         * root. In the other layouts it is null, so the overlap listener is never registered.
         */
        private val tabletLayout: ConstraintLayout? = itemView.findViewById(R.id.frame_metros_tablet)
                ?: itemView.findViewById(R.id.frame_metros_hero_left_thumb2)

        // When the summary and the date overlap, the footer views are moved below the summary
        private val tabLayoutGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // The list has two entries, so the loop runs once, with num 0, and compares the
            // summary with the date. While they do not overlap, the listener stays registered and
            // checks again on every layout pass.
            override fun onGlobalLayout() {
                val textViewsToCheck = listOf<TextView?>(summaryTv, dateTv)
                KotlinUtil.let {
                    for (num in 0..(textViewsToCheck.size - 2)) {
                        val textView1 = textViewsToCheck[num]
                        val textView2 = textViewsToCheck[num + 1]
                        if (textView1 != null && textView2 != null &&
                                checkTextViewOverlap(textView1, textView2)) {
                            // The listener removes itself before changing constraints. applyTo
                            // triggers a new layout pass, and this keeps the change from being
                            // applied again on it.
                            tabletLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            tabletLayout?.let {
                                val set = ConstraintSet()
                                set.clone(it)
                                // Anchors the comments count to the bottom of the container, to
                                // the right of the image and below the summary. The date is
                                // anchored to the bottom and end of the container and also below
                                // the summary, so both sit in one row under the summary.
                                set.connect(R.id.commentsCount, ConstraintSet.BOTTOM, it.id,
                                        ConstraintSet.BOTTOM, 0)
                                set.connect(R.id.commentsCount, ConstraintSet.START, R.id.card_image_container,
                                        ConstraintSet.END, 0)
                                set.connect(R.id.commentsCount, ConstraintSet.TOP, R.id.summary,
                                        ConstraintSet.BOTTOM, 0)
                                set.connect(com.news.metroreel.R.id.date_text_view, ConstraintSet.BOTTOM, it.id,
                                        ConstraintSet.BOTTOM, 0)
                                set.connect(com.news.metroreel.R.id.date_text_view, ConstraintSet.END, it.id,
                                        ConstraintSet.END, 0)
                                set.connect(com.news.metroreel.R.id.date_text_view, ConstraintSet.TOP, R.id.summary,
                                        ConstraintSet.BOTTOM, 0)
                                set.applyTo(it)
                            }
                        }
                    }
                }
            }
        }
        /**
         * Uses layout positions, which are relative to each view's parent. Rect.intersect needs a
         * real overlap, so views that only touch do not count: a summary with bottom 100 and a
         * date with top 100 give false.
         */
        private fun checkTextViewOverlap(tv1: TextView, tv2: TextView): Boolean {
            val tv1Rect = Rect(tv1.left, tv1.top, tv1.right, tv1.bottom)
            val tv2Rect = Rect(tv2.left, tv2.top, tv2.right, tv2.bottom)
            return tv1Rect.intersect(tv2Rect)
        }

        /**
         * These are compared with params.theaterType when a card is tapped. "article" is also the
         * default theater id when params have none.
         */
        private val THEATER_TYPE_ARTICLE = "article"
        private val THEATER_TYPE_GALLERY = "gallery"

        private val THEATER_TYPE_PODCAST = "podcast"


        /**
         * Holders are reused for different frames, so the footmark, comments and label are hidden
         * first. Each section below shows them again only when the current params have data for
         * them.
         */
        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)

            footmark?.gone()
            commentsTv?.gone()
            labelLayout?.gone()

            // Registered on every bind and removed in unbind, so the overlap check runs for the
            // frame currently bound.
            tabletLayout?.let {
                it.viewTreeObserver?.addOnGlobalLayoutListener(tabLayoutGlobalLayoutListener)
            }

            itemView.findViewById<View>(R.id.card_image_container)?.let {
                // Only the three thumbnail styles hide the image container when there is no image.
                // Every other style shows it, even without an image.
                if (frame.params.image == null && (viewTypeId == STYLE_METROSTHUMBNAILLEFT
                                || viewTypeId == STYLE_METROSTHUMBNAILLEFT_ALTERNATIVE || viewTypeId == STYLE_METROSTHUMBNAILRIGHT)) {
                    it.gone()
                } else {
                    it.show()
                }
            }

            (frame.params as? MEArticleFrameParams)?.let {
                // The inner lambdas shadow it: from here on, it is the date string. An article
                // older than the saved duration hides its date with INVISIBLE, which keeps its
                // space. For example, with a saved duration of 3600 s, an article published two
                // hours ago gives 7200 > 3600, so the date is hidden.
                frame.params.date?.let {
                    it.text?.let {
                        val savedArticlePublishDurationTime = AppPreferences.getPublishTimeDuration()
                        val durationTimeInSeconds = DateTimeUtil.calculateDurationInSeconds(it, frame.appConfig.dateFormat)
                        if (durationTimeInSeconds > savedArticlePublishDurationTime)
                            dateTv?.visibility = View.INVISIBLE
                    }
                }

                KotlinUtil.run {
                    // The footmark is shown only when the icon has a style and the footmark view
                    // exists. The icon image is loaded whenever an icon and footmarkImg exist,
                    // even when there is no style. A malformed color string makes Color.parseColor
                    // throw.
                    if (it.icon != null && footmarkImg != null) {
                        KotlinUtil.run {
                            val style = it.icon!!.style
                            if (footmark != null && style != null) {
                                style.backgroundColor?.let {
                                    footmark.setBackgroundColor(Color.parseColor(it))
                                }
                                // The style margins are applied as padding, converted from dp to
                                // pixels, so the icon is inset inside the coloured footmark.
                                style.margins?.let {
                                    footmark.setPadding(footmark.context.dpToPx(it.left),
                                            footmark.context.dpToPx(it.top),
                                            footmark.context.dpToPx(it.right),
                                            footmark.context.dpToPx(it.bottom))
                                }
                                footmark.show()
                            }
                            frame.imageLoader.loadInto(it.icon!!.image, footmarkImg)
                        }
                    }
                }
                // The string literal here is the same value as STYLE_METROSSCROLLINGGALLERYITEM.
                // Both gallery styles fix the headline to the title's maxNumberOfLines.
                if (viewTypeId == "metrosScrollingGalleryItem" || viewTypeId == STYLE_GALLERY_CARD ) {
                    KotlinUtil.run {
                        val galleryTitle = it.title
                        if (headlineView != null && galleryTitle != null) {
                            headlineView.setLines(galleryTitle.maxNumberOfLines)
                        }
                        val galleryItem = frame.params as MEArticleFrameParams
                        // The card margins and insets are adjusted only once per params instance
                        if (viewTypeId == STYLE_GALLERY_CARD && galleryItem.setGalleryItemMargin == false) {
                            // The trim is 5 on tablets and 8 on phones. It is subtracted from each
                            // side margin only when that margin is at least this large. For
                            // example, on a phone a left margin of 12 becomes 4, and a left margin
                            // of 6 stays 6.
                            val i = if (itemView.context.resources.getBoolean(R.bool.is_tablet)) 5 else 8
                            if (frame.leftMargin >= i) frame.leftMargin = frame.leftMargin - i
                            if (frame.rightMargin >= i) frame.rightMargin = frame.rightMargin - i
                            // Phone only. These assignments change the FrameTextStyle objects
                            // stored in frame.textStyles, and the title is bound again afterwards
                            // so the headline uses the new inset.
                            if (!itemView.context.resources.getBoolean(R.bool.is_tablet)) {
                                KotlinUtil.run {
                                    val title = it.title
                                    val commentsCount = it.commentsCount
                                    val footerDate = it.date
                                    if (title != null && commentsCount != null && footerDate != null) {
                                        val titleStyle = frame.textStyles[title.textStyleID] as? FrameTextStyle
                                        titleStyle?.textInset?.let {
                                            it.left = 5
                                            it.right = 5
                                        }
                                        headlineView?.let { bindTextView(it, title) }
                                        val commentCountStyle = frame.textStyles[commentsCount.textStyleID] as? FrameTextStyle
                                        commentCountStyle?.textInset?.let { it.left = 5 }
                                        val footerDateStyle = frame.textStyles[footerDate.textStyleID] as? FrameTextStyle
                                        footerDateStyle?.textInset?.let {
                                            it.right = 5
                                        }
                                        // The footer date is bound with a relative date string
                                        // built from the raw date and the app's date format.
                                        val date = Text(footerDate)
                                        date.text = Utils.getRelativeDateString(footerDate.text, frame.appConfig.dateFormat)
                                        dateView?.let { bindTextView(dateView, date) }
                                    }
                                }
                            }
                            // Set only in the gallery card branch, after the trim, so later binds
                            // of the same params skip this block.
                            galleryItem.setGalleryItemMargin = true

                        }
                    }

                }

                KotlinUtil.run {
                    if (commentsTv != null && it.commentsCount != null) {
                        val commentsCountTextStyle = frame.textStyles[it.commentsCount!!.textStyleID] as? FrameTextStyle
                        commentsCountTextStyle?.textStyle?.textColor?.let {
                            // The match is exact and case-sensitive: "#ffffff" swaps in the white
                            // comment icon, but "#FFFFFF" does not. Any other color keeps the
                            // drawable from the layout.
                            if (it == "#ffffff") commentsTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hero_comment_white, 0, 0, 0)
                        }
                        bindTextView(commentsTv, it.commentsCount!!)
                        commentsTv.show()
                    }
                }

                KotlinUtil.run {
                    if (bulletTv != null && it.bullet != null) {

                        // The bullet is bound only when its text contains the bullet character;
                        // otherwise the bullet view is left as it is.
                        if ((it.bullet!!.text.contains("•"))) {
                            bindTextView(bulletTv, it.bullet!!)
                        }
                    }
                }

                KotlinUtil.run {
                    // Becomes true once the label's top margin has been set from the headline
                    // padding. That keeps the style margins further down from overwriting it.
                    var hasBackground = false
                    if (labelLayout != null && labelView != null && it.metrosLabel != null) {
                        headlineView?.let {
                            val marginLayoutParams = labelLayout.layoutParams as ViewGroup.MarginLayoutParams
                            // The label is aligned with the headline text, 2 dp to its left, and
                            // the margin is never negative. For example, with a padding of 16 px
                            // at density 2, the margin is 16 − 4 = 12 px.
                            val marginStart = it.paddingLeft - labelLayout.context.dpToPx(2)
                            marginLayoutParams.leftMargin = if (marginStart > 0) marginStart else 0
                        }

                        labelLayout.show()
                        labelView.show()

                        if (viewTypeId == STYLE_METROSTHUMBNAILLEFT || viewTypeId == STYLE_METROSTHUMBNAILLEFT_ALTERNATIVE
                                || viewTypeId == STYLE_METROSTHUMBNAILRIGHT || viewTypeId == STYLE_METROSSCROLLINGGALLERYITEM ||viewTypeId == STYLE_GALLERY_CARD) {

                            KotlinUtil.run {
                                if (headlineView != null && it.title != null) {
                                    // Leading blanks keep the headline text clear of the label laid over it
                                    val styledStringBuilder = StringBuilder()
                                    // Adds two spaces for each uppercase letter except 'I' and one
                                    // space for any other character, then three more when there is
                                    // a flash dot and one more when cornerRadius is 0 or above.
                                    // For example, "LIVE" with a dot and a style gives 2+1+2+2+3+1
                                    // = 11 spaces.
                                    it.metrosLabel!!.text.text.forEach {
                                        if (it.isUpperCase() && it != 'I') {
                                            styledStringBuilder.append("  ")
                                        } else {
                                            styledStringBuilder.append(" ")
                                        }
                                    }
                                    if (it.metrosLabel!!.circleDiameter > 0) {
                                        styledStringBuilder.append("   ")
                                    }
                                    if (it.metrosLabel!!.style != null && it.metrosLabel!!.style!!.cornerRadius >= 0) {
                                        styledStringBuilder.append(" ")
                                    }

                                    val headline = Text(it.title!!)
                                    headline.text = styledStringBuilder.toString() + headline.text
                                    bindTextView(headlineView, headline)
                                    KotlinUtil.run {
                                        val labelTextStyle = it.metrosLabel!!.text.textStyle
                                        val titleTextStyle = it.title!!.textStyle
                                        if (labelTextStyle != null && titleTextStyle != null) {
                                            // The label's font size becomes the title's size minus
                                            // 2. This is written into the label's text style
                                            // before labelView is bound below, so that bind uses
                                            // the new size.
                                            labelTextStyle.fontSize = titleTextStyle.fontSize - 2
                                        }
                                    }
                                }
                            }

                            headlineView?.let {
                                // The top margin is the headline's top padding plus 2 dp. For
                                // example, 10 px + 4 px gives a top margin of 14 px.
                                val scale = labelLayout.context.dpToPx(2)
                                val totalHeight = it.paddingTop + scale.toFloat()
                                (labelLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                        totalHeight.toInt()
                                hasBackground = true
                            }
                        }

                        bindTextView(labelView, it.metrosLabel!!.text)

                        (it.metrosLabel!!.style)?.let { style ->
                            style.backgroundColor?.let {
                                // The label view's own background is cleared, and the container
                                // gets a rounded drawable whose two gradient colors are the same,
                                // which gives a solid fill. The corner radius is converted from
                                // dp.
                                labelView.background = null
                                val drawable = GradientDrawable()
                                drawable.cornerRadius = labelLayout.context.dpToPx(style.cornerRadius).toFloat()
                                val colors = intArrayOf(Color.parseColor(it), Color.parseColor(it))
                                drawable.colors = colors
                                labelLayout.background = drawable
                            }
                            // The style's top and bottom margins are used only when the
                            // headline-based margin was not set above.
                            if (!hasBackground) {
                                style.margins?.let {
                                    (labelLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                        topMargin = labelLayout.context.dpToPx(it.top)
                                        bottomMargin = labelLayout.context.dpToPx(it.bottom)
                                    }
                                }
                            }
                        }
                        // The label's left padding moves to the flash view and the label's own
                        // left padding becomes 0, so the dot sits where the text used to start.
                        // The dot diameter is converted from dp.
                        labelFlash?.let { flash ->
                            flash.setPadding(labelView.paddingLeft, 0, 0, 0)
                            labelView.setPadding(0, labelView.paddingTop, labelView.paddingRight, labelView.paddingBottom)
                            flash.dotDiameter = flash.context.dpToPx(it.metrosLabel!!.circleDiameter).toFloat()

                        }
                    }
                }

                // The click listener is replaced on every bind, so a tap always uses the params of
                // the frame currently bound.
                initArticleNavigation(it)
                KotlinUtil.run {
                    setLayoutBackgroundGradient(it.gradient)
                }

            }
        }

        /**
         * Removes the overlap listener that bind added, so it does not outlive the bound frame.
         */
        override fun unbind() {
            super.unbind()
            tabletLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(tabLayoutGlobalLayoutListener)
        }


        /**
         * Every text bound through this holder, including those bound by the parent and
         * subclasses, is made non-selectable first. The flag is set on the Text object passed in.
         */
        public override fun bindTextView(textView: TextView, text: Text) {
            text.selectable = false
            super.bindTextView(textView, text)
        }

        /**
         * The colors are parsed in order and painted from top to bottom over the whole item. A
         * null gradient leaves the current background in place.
         */
        private fun setLayoutBackgroundGradient(gradient: MEArticleFrameParams.GradientBg?) {
            KotlinUtil.let {
                gradient?.let {
                    val orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    val colors = IntArray(it.colors.size) { index ->
                        Color.parseColor(it.colors[index])
                    }
                    itemView.background = GradientDrawable(orientation, colors)
                }
            }
        }


        private fun initArticleNavigation(params: MEArticleFrameParams) {
            // A missing article id becomes "" and a missing theater id becomes "article". A tap
            // does nothing unless both are non-blank.
            itemView.setOnClickListener {

                itemView.isActivated = true
                val articleId = params.articleId ?: ""
                val theaterId = params.theaterId ?: THEATER_TYPE_ARTICLE
                if (articleId.isNotBlank() && theaterId.isNotBlank()) {
                    when (params.theaterType) {
                        THEATER_TYPE_PODCAST -> {
                            val intent = Intent(itemView.context, MEPodcastsActivity::class.java)
                            intent.putExtra("screenId", articleId)
                            // The podcasts activity opens with NEW_TASK and CLEAR_TASK, which
                            // clears the current task instead of stacking on top of it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            itemView.context.startActivity(intent)
                        }
                        THEATER_TYPE_GALLERY -> {
                            ((frame as? BaseArticleFrame<ArticleFrameParams>)?.router as MERouter).goToScreen(itemView.context, listOf(articleId),
                                    colorStyles, articleId, theaterId, "photoGalleryActivity", null, Bundle().apply {
                                putBoolean("INTENT_EXTRA_USES_TOOLBAR_IMAGE", false)
                                putBoolean("INTENT_EXTRA_USES_TOOLBAR_TITLE", false)
                                putBoolean("INTENT_EXTRA_USES_BOTTOM_BAR", true)
                            })
                        }
                        else -> normalArticle(articleId, theaterId, params.meArticleId)
                    }
                }
            }
        }

        /**
         * Collects the params of every article frame in the same container whose theater id
         * matches. For example, three matching frames with meArticleIds a, b and c, where c is
         * tapped, give index 2 and their article ids as the list to page through.
         */
        private fun normalArticle(articleId: String,
                                  theaterId: String,meArticleId:String) {
            val domain = (frame as? BaseArticleFrame<ArticleFrameParams>)?.containerInfo?.title
            val domainUrl = (frame as? BaseArticleFrame<ArticleFrameParams>)?.containerInfo?.domain
            var screenIds = ((frame as? BaseArticleFrame<ArticleFrameParams>)
                    ?.params as? MEArticleFrameParams)?.screensIds
            val articleFrames = (frame as? BaseArticleFrame<ArticleFrameParams>)?.container?.let {
                it.getArticleFrames()
            }
            val articleFrameParamsList = (articleFrames?.map { it.params as? MEArticleFrameParams }
                    ?.filterNotNull()
                    ?.filter {
                        theaterId == it.theaterId
                    } ?: emptyList())
            // The index is worked out only when the params have no screensIds. It is −1 when
            // screensIds are present or when meArticleId is not found.
            val articleIndex = if (screenIds == null)
                articleFrameParamsList.map {
                    it.meArticleId
                }.indexOf(meArticleId) else -1

            // Without screensIds, the screen list is the matching frames' article ids, with null
            // ids replaced by "". With screensIds, those ids are used and the screen type changes
            // to "sportStatisticsCollection".
            val screenIdList = if(screenIds == null)
                articleFrameParamsList?.map { it.articleId ?: "" }
            else screenIds


            val intent = ((frame as? BaseArticleFrame<ArticleFrameParams>)?.router as MERouter).intentHelper.createScreenIntent(
                    if (screenIds == null) "article" else "sportStatisticsCollection",
                    screenIdList!!, colorStyles, articleId,
                    theaterId, domain, Bundle().apply {
                putString("ArticleTheaterActivity.domain", domainUrl)
                putInt("article_index", articleIndex)
            }).takeIf { Util.isIntentSafe(it, itemView.context) }

            intent?.let { itemView.context.startActivity(it) }
        }
    }


    /**
     * Listens to activity lifecycle callbacks for the whole application, so each callback below
     * first checks that the activity is the one that owns this item.
     */
    open class SwipeMenuViewHolder(itemView: View,viewTypeId: String)
        : MEArticleFrame.ViewHolder(itemView,viewTypeId), SwipeMenuContract.SwipeMenuView, Application.ActivityLifecycleCallbacks {


        private val application: Application = itemView.context.applicationContext as Application
        private var menuPresenter: SwipeLayoutFrameMenuPresenter? = null
        /**
         * Set when the owning activity stops and cleared when the menus are rebuilt on resume.
         */
        private var needsRedrawWhenResumed = false



        override fun bind(frame: BaseArticleFrame<*>) {

            super.bind(frame)

            // Unregistering before registering leaves one registration after repeated binds of the
            // same holder.
            application.unregisterActivityLifecycleCallbacks(this)
            application.registerActivityLifecycleCallbacks(this)

            createMenuPresenter(frame)
        }

        /**
         * A presenter is made only when the frame has a menu list. It casts itemView to
         * SwipeLayout, which holds for holders created by MenuFrameViewHolderFactory.
         */
        protected fun createMenuPresenter(frame: Frame<*>) {
            getMenus()?.let {
                menuPresenter = SwipeLayoutFrameMenuPresenter(
                        application = itemView.context.applicationContext as Application,
                        view = this,
                        menuOptionActionHandler = MEFrameMenuOptionActionHandler(this),
                        frame = frame,
                        swipeLayout = itemView as SwipeLayout).apply {
                    // The presenter builds its menus as soon as it is created.
                    onCreateMenus()
                }
            }
        }

        /**
         * Stops lifecycle callbacks and destroys the presenter before the base unbind removes the
         * layout listener.
         */
        override fun unbind() {
            application.unregisterActivityLifecycleCallbacks(this)
            (menuPresenter)?.onDestroy()
            super.unbind()
        }


        /**
         * Reads the menus from the params of the frame currently bound.
         */
        override fun getMenus(): List<Menu>? {

            return ((frame as? BaseArticleFrame<ArticleFrameParams>)?.params as MEArticleFrameParams).menu
        }



        override fun onRequestTakeSwipeGesture() {
            takeSwipeGestureFromParent(itemView)
        }


        /**
         * Only BEHIND menus have a container: the frame_behind_menu view from the inflated menu
         * layout. Any other menu type gets null.
         */
        override fun getMenuViewGroupParentForType(menu: Menu): ViewGroup? {
            return when (menu.type) {
                Menu.Companion.MenuType.BEHIND -> itemView.findViewById(R.id.frame_behind_menu)
                else -> null

            }
        }


        /**
         * The activity is compared with the item's context, so other activities' resumes are
         * ignored. After a stop, the presenter is rebuilt for the current frame.
         */
        override fun onActivityResumed(activity: Activity) {
            if (activity == itemView.context) {
                if (needsRedrawWhenResumed && needsRedrawWhenResumed) {
                    frame?.run { createMenuPresenter(this) }
                    needsRedrawWhenResumed = false
                }
            }
        }

        /**
         * When the owning activity stops, the swipe layout is closed and the presenter destroyed,
         * and the flag asks onActivityResumed to rebuild it.
         */
        override fun onActivityStopped(activity: Activity) {
            if (activity == itemView.context) {

                needsRedrawWhenResumed = true
                menuPresenter?.run {
                    swipeLayout?.close()
                }
                menuPresenter?.onDestroy()
            }
        }

        /**
         * The remaining lifecycle callbacks need no action but must be implemented for
         * Application.ActivityLifecycleCallbacks.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }
    }
}
