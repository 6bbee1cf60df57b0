/*
 * Renders a saved-article list item on top of the base bookmarked frame, adding date, video
 * duration, comment and options visibility, plus an optional swipe-behind menu. When the params
 * carry a menu, the frame reports a view type ending in "_with_menu". MenuFrameViewHolderFactory
 * advertises those extended types and builds a SwipeLayout holder for them; plain types fall back
 * to the standard holder. SwipeMenuViewHolder listens to activity lifecycle callbacks. It destroys
 * its menu presenter when its activity stops and rebuilds it on the next resume. Binding expects
 * MEBookmarkedArticleFrameParams, and any other params type fails the cast.
 */
package com.news.metroreel.ui.savedarticles

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.daimajia.swipe.SwipeLayout
import com.news.metroreel.MEApp
import com.news.metroreel.MENewskitAppMetaData
import com.news.metroreel.R
import com.news.metroreel.frame.takeSwipeGestureFromParent
import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.metroreel.frame.model.menu.SwipeMenuContract
import com.news.metroreel.frame.model.menu.frame.MEFrameMenuOptionActionHandler
import com.news.metroreel.frame.model.menu.frame.SwipeLayoutFrameMenuPresenter
import com.news.metroreel.util.DateTimeUtil
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams
import com.sylavel.newskit.frame.BookmarkedArticleFrame

import javax.inject.Inject

import kotlin.text.Regex

import timber.log.Timber

class MEBookmarkedArticleFrame(context: Context, params: BookmarkedArticleFrameParams) :
    BookmarkedArticleFrame(context, params) {

    /**
     * Injection runs while the frame is being constructed. It requires the application context to
     * be an MEApp, otherwise the cast throws.
     */
    private val injected = MEBookmarkedArticleFrameInjected().apply {
        (context.applicationContext as MEApp).component.inject(this)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    class MEBookmarkedArticleFrameInjected {
        @Inject
        lateinit var bookmarkManager: MEBookmarkManager
    }

    /**
     * Example: a base type "article" becomes "article_with_menu" when params implement MenuMaker
     * and have a non-null menu. If the params are not a MenuMaker, the safe cast yields null and
     * the plain type is returned. The suffix must match the one MenuFrameViewHolderFactory adds
     * and strips.
     */
    override fun getViewType(): String {
        val superViewType = super.getViewType()
        val frameParams = params as? MenuContract.MenuMaker

        return (frameParams?.menu != null).let { hasMenu ->
            if (hasMenu) "${superViewType}_with_menu"
            else superViewType
        }
    }

    /**
     * Each view is looked up once at construction. If the inflated layout lacks any of these ids,
     * the null result fails the non-null cast and the holder cannot be created.
     */
    open class ViewHolder(itemView: View) : BookmarkedArticleFrame.ViewHolder(itemView) {

        protected val dateTextView: AsyncTextView =
            itemView.findViewById(com.news.metroreel.R.id.date_text_view) as AsyncTextView
        protected val dateImageImageView: AppCompatImageView =
            itemView.findViewById(R.id.date_image) as AppCompatImageView
        protected val videoDurationImageView: AppCompatImageView =
            itemView.findViewById(R.id.video_play_img) as AppCompatImageView
        protected val videoDurationTextView: AsyncTextView =
            itemView.findViewById(R.id.video_duration_text_view) as AsyncTextView
        protected val commentsImageView: AppCompatImageView =
            itemView.findViewById(R.id.comment_img) as AppCompatImageView
        protected val optionContainer: ConstraintLayout =
            itemView.findViewById(R.id.article_frame_options_container) as ConstraintLayout
        protected val shareButton: AppCompatImageButton =
            itemView.findViewById(R.id.share_btn) as AppCompatImageButton
        protected val playImage: AppCompatImageView =
            itemView.findViewById(R.id.article_frame_play_image) as AppCompatImageView

        /**
         * The base bind runs first so that base views such as image are populated before these
         * helpers adjust visibility on top of it.
         */
        override fun bind(frame: BookmarkedArticleFrame) {
            super.bind(frame)

            val params = frame.params as MEBookmarkedArticleFrameParams
            initArticleImage(params)
            initArticleDate(params)
            initArticleVideoDuration(params)
            initArticleComments(params)
            initArticleOptionsContainer(params)
        }

        protected fun initArticleImage(params: MEBookmarkedArticleFrameParams) {
            // show the bookmark placeholder when the article has no image
            val articleImage = params.image
            // Acts only when the image is missing or has a blank url. Otherwise the image set by
            // the base bind is left untouched. If the holder has no image view, nothing happens.
            this.image?.takeIf { articleImage == null || articleImage.url.isBlank() }?.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_bookmark_border)
            }
        }

        protected fun initArticleDate(params: MEBookmarkedArticleFrameParams) {
            val date = params.date
            // Whitespace-only text counts as empty, so a date of "  " hides both the icon and the
            // text.
            val isTextEmpty = date == null || date.text.isBlank()
            val visibility = if (isTextEmpty) View.GONE else View.VISIBLE
            // Visibility is written only when it differs from the current value, a pattern
            // repeated in the other helpers.
            if (dateImageImageView.visibility != visibility) {
                dateImageImageView.visibility = visibility
            }
            if (dateTextView.visibility != visibility) {
                dateTextView.visibility = visibility
            }
        }

        @SuppressLint("SetTextI18n")
        protected fun initArticleVideoDuration(params: MEBookmarkedArticleFrameParams) {
            params.videoDuration?.let { videoDuration ->
                // If duration format is eligible for long conversion proceed to set formatted video
                // duration to textView. Otherwise do nothing
                val durationStr = videoDuration.text
                // Accepts an optional minus sign and an optional decimal part. Example: "90500.7"
                // becomes 90500.7, is truncated to 90500 by toLong, and is then formatted as
                // milliseconds. Text such as "01:30" does not match and is shown as is.
                if (durationStr.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                    // This overwrites the text inside the params object, so later binds of the
                    // same params see the converted value instead of the raw number.
                    videoDuration.text = DateTimeUtil.convertMillisToDurationString(durationStr.toDouble().toLong())
                }
            }

            // A null duration yields false here; the null case is instead caught by the explicit
            // check on the next line.
            val isTextEmpty = params.videoDuration?.text?.isBlank() ?: false
            val visibility = if (params.videoDuration == null || isTextEmpty) View.GONE else View.VISIBLE
            if (params.videoDuration != null) {
                bindTextView(videoDurationTextView, params.videoDuration!!)
            }
            if (videoDurationTextView.visibility != visibility) {
                videoDurationTextView.visibility = visibility
            }
            if (videoDurationImageView.visibility != visibility) {
                videoDurationImageView.visibility = visibility
            }
            // The play overlay follows the duration visibility, so it appears only for items with
            // non-blank duration text.
            if (playImage.visibility != visibility) {
                playImage.visibility = visibility
            }
        }

        protected fun initArticleComments(params: MEBookmarkedArticleFrameParams) {
            // A null flag is treated as no comments.
            val hasComments = params.hasComments ?: false
            val visibility = if (hasComments) View.VISIBLE else View.GONE
            if (commentsImageView.visibility != visibility) {
                commentsImageView.visibility = visibility
            }
        }

        protected fun initArticleOptionsContainer(params: MEBookmarkedArticleFrameParams) {
            // bookmarkButtonActive always returns false, so the options container always ends up
            // GONE.
            val isBookmarkButtonActive = bookmarkButtonActive
            val visibility = if (isBookmarkButtonActive) View.VISIBLE else View.GONE
            if (optionContainer.visibility != visibility) {
                optionContainer.visibility = visibility
            }
        }

        protected fun initArticleShare(params: MEBookmarkedArticleFrameParams) {
            val shareUrl = params.shareUrl
            // TextUtils.isEmpty only catches an empty string, so a whitespace-only share url still
            // shows the button.
            val visibility = if (shareUrl == null || TextUtils.isEmpty(shareUrl)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (shareButton.visibility != visibility) {
                shareButton.visibility = visibility
            }
        }

        override fun articleMetadataFromArticleParams(params: BookmarkedArticleFrameParams): MEStoredArticleMetadata {
            // Throws ClassCastException if the bookmarked params are not also ArticleFrameParams.
            return MEStoredArticleMetadata(params as ArticleFrameParams)
        }

        @SuppressLint("TimberArgCount")
        override fun navigateToItem(frame: BookmarkedArticleFrame, params: BookmarkedArticleFrameParams) {
            val mEBookmarkedArticleFrameParams = params as MEBookmarkedArticleFrameParams
            val articleId = mEBookmarkedArticleFrameParams.articleId.orEmpty()
            var theaterId = frame.containerInfo?.theater ?: mEBookmarkedArticleFrameParams.theaterId ?: ""
            if (articleId.isNotBlank() && theaterId.isNotBlank()) {
                // Assumes the frame's context is a TheaterActivity, otherwise the cast throws.
                val app = (frame.context as TheaterActivity).app
                val meApp = app?.metadata as? MENewskitAppMetaData
                val deepLinkingPhotoGalleryTheaterRegEx = meApp?.deepLinkingPhotoGalleryTheater ?: "photo-gallery"
                // This is exact string equality against the params' own theaterId, not against the
                // resolved theaterId, and the value is not treated as a pattern. The default
                // "photo-gallery" applies when the metadata is missing or of another type.
                if (mEBookmarkedArticleFrameParams.theaterId == deepLinkingPhotoGalleryTheaterRegEx) {
                    val uri = Uri.Builder()
                            .scheme(itemView.context.getString(R.string.app_scheme))
                            .authority(itemView.context.getString(R.string.app_action_gallery))
                            .appendPath(articleId)
                            .build()

                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    itemView.context.startActivity(intent)
                } else {
                    val title = frame.containerInfo?.title
                    val screenIds = (frame.params as BookmarkedArticleFrameParams).screenIds.toList()
                    // Every other theater goes through the router with the type "article", the
                    // container title and the frame's screen ids.
                    frame.router.goToScreen(itemView.context, screenIds, colorStyles, articleId, theaterId, "article", title, null)
                }
            } else {
                Timber.w("Could not navigate to article")
            }
        }

        override fun setBookmark() {
            super.setBookmark()
            // hide the bookmark button while bookmarking is inactive
            val visibility = if (bookmarkButtonActive) View.VISIBLE else View.GONE
            // Runs after the base bookmark setup, so the button stays GONE whatever the base bind
            // set. It throws if the layout lacks bookmark_btn.
            itemView.findViewById<View>(R.id.bookmark_btn).visibility = visibility
        }

        // bookmarking is always inactive for this frame
        protected val bookmarkButtonActive: Boolean
            get() = false
    }

    /**
     * Creates a ViewHolder for a ViewType of a MEBookmarkArticleFrame.
     */
    open class ViewHolderFactory : BookmarkedArticleFrame.ViewHolderFactory() {

        /**
         * The explicit super call is non-virtual, so this always holds the base class's view
         * types, even in subclasses that override getViewTypes. MenuFrameViewHolderFactory relies
         * on this to derive its suffixed types.
         */
        val meBookmarkArticleFrameDefaultViewTypes = super.getViewTypes()

        override fun getLayoutId(viewTypeId: String?): Int {
            // Every view type, including suffixed ones, maps to the same layout.
            return R.layout.frame_bookmark_article
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): BookmarkedArticleFrame.ViewHolder {
            return MEBookmarkedArticleFrame.ViewHolder(inflater.inflate(getLayoutId(viewTypeId), parent, false))
        }
    }

    /**
     * Creates a ViewHolder for a "with menu" ViewType of a MEBookmarkArticleFrame.
     */
    class MenuFrameViewHolderFactory : MEBookmarkedArticleFrame.ViewHolderFactory() {

        /**
         * Example: base types ["a", "b"] produce ["a", "b", "a_with_menu", "b_with_menu"]. The
         * plain types stay registered alongside the menu variants.
         */
        override fun getViewTypes(): Array<String> {
            val originalViewTypes = super.getViewTypes()
            val extendedViewTypes = arrayListOf<String>()
            meBookmarkArticleFrameDefaultViewTypes.map { viewType ->
                extendedViewTypes.add("${viewType}_with_menu")
            }

            return originalViewTypes + extendedViewTypes.toTypedArray()
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): BookmarkedArticleFrame.ViewHolder {
            // A null viewTypeId, or one without the suffix, gets the plain ViewHolder.
            return viewTypeId?.let { nnViewTypeId ->
                if (nnViewTypeId.contains("_with_menu")) {
                    // The suffix is stripped before looking up the layout; in the shown factory
                    // getLayoutId ignores its argument anyway.
                    getLayoutId(nnViewTypeId.substringBefore("_with_menu")).let { layoutResId ->
                        SwipeMenuViewHolder(createSwipeMenuLayout(inflater, parent, layoutResId))
                    }
                } else super.makeViewHolder(inflater, parent, viewTypeId)
            } ?: super.makeViewHolder(inflater, parent, viewTypeId)
        }

        /**
         * Builds a full-size SwipeLayout with a generated id and a fixed tag. The menu view is
         * added first and the frame's own layout second. The menu is then registered as the drag
         * view for the right edge.
         */
        private fun createSwipeMenuLayout(inflater: LayoutInflater,
                                          parent: ViewGroup,
                                          frameXmlResId: Int): SwipeLayout {
            return MenuFrameSwipeLayout(parent, parent.context)
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)
                        id = View.generateViewId()
                        tag = "behindSwipeMenu"
                    }.also { swipeLayoutViewGroup ->
                        val menuLayout = inflater.inflate(R.layout.frame_metros_article_menu, swipeLayoutViewGroup, false)
                        swipeLayoutViewGroup.addView(menuLayout)
                        swipeLayoutViewGroup.addView(inflater.inflate(frameXmlResId, swipeLayoutViewGroup, false))
                        swipeLayoutViewGroup.addDrag(SwipeLayout.DragEdge.Right, menuLayout,
                                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }

        }
    }

    /**
     * Requires itemView to be a SwipeLayout, because createMenuPresenter casts it. It also
     * registers as an application-wide lifecycle listener, which ties its presenter's life to the
     * hosting activity.
     */
    open class SwipeMenuViewHolder(itemView: View) : MEBookmarkedArticleFrame.ViewHolder(itemView), SwipeMenuContract.SwipeMenuView, Application.ActivityLifecycleCallbacks {
        private val application = itemView.context.applicationContext as Application
        /**
         * Stays null until params with a menu are bound.
         */
        private var menuPresenter: SwipeLayoutFrameMenuPresenter? = null
        /**
         * Set when the hosting activity stops, and cleared once the presenter is rebuilt on
         * resume.
         */
        private var needsRedrawWhenResumed = false

        override fun bind(frame: BookmarkedArticleFrame) {
            super.bind(frame)
            // The callback goes to the Application; any earlier registration is removed first so
            // each holder is registered once.
            application.unregisterActivityLifecycleCallbacks(this)
            application.registerActivityLifecycleCallbacks(this)
            createMenuPresenter(frame)
        }

        protected fun createMenuPresenter(frame: Frame<*>) {
            // A presenter is created only when the params have a menu. Its onCreateMenus runs
            // immediately after construction.
            getMenus()?.let {
                menuPresenter = SwipeLayoutFrameMenuPresenter(application, this,
                        MEFrameMenuOptionActionHandler(this),
                        frame, itemView as SwipeLayout)
                        .apply { onCreateMenus() }
            }
        }

        override fun unbind() {
            // The presenter is destroyed before the base unbind; the lifecycle callback registered
            // in bind is removed here.
            application.unregisterActivityLifecycleCallbacks(this)
            menuPresenter?.onDestroy()
            super.unbind()
        }

        /**
         * Only valid while bound; with no frame, the null fails the non-null cast and throws.
         */
        override fun getMenus() = (frame?.params as MEBookmarkedArticleFrameParams).menu

        override fun onRequestTakeSwipeGesture() {
            takeSwipeGestureFromParent(itemView)
        }

        override fun getMenuViewGroupParentForType(menu: Menu): ViewGroup? {
            return when (menu.type) {
                // Only BEHIND menus get a parent container; every other type returns null.
                Menu.Companion.MenuType.BEHIND -> itemView.findViewById<ViewGroup>(R.id.frame_behind_menu)
                else -> null
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Callbacks arrive for every activity in the app, so the check limits the work to this
            // holder's own activity. The presenter is rebuilt at most once per stop.
            if (activity == itemView.context && needsRedrawWhenResumed) {
                frame?.let { createMenuPresenter(it) }
                needsRedrawWhenResumed = false
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // The presenter is destroyed while the activity is off screen, and the flag schedules
            // a rebuild on the next resume.
            if (activity == itemView.context) {
                needsRedrawWhenResumed = true
                menuPresenter?.onDestroy()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity == itemView.context) {
                // Unregistering here stops the Application from keeping a reference to this holder
                // after its activity is gone.
                application.unregisterActivityLifecycleCallbacks(this)
                menuPresenter?.onDestroy()
            }
        }

        override fun bindTextView(textView: TextView, text: Text) = super.bindTextView(textView, text)
    }

    /**
     * Pairs the "bookmarkedarticle" type key with MEBookmarkedArticleFrameParams, so params of
     * that type are turned into this frame.
     */
    class Factory : FrameFactory<MEBookmarkedArticleFrameParams> {
        override fun make(context: Context, params: MEBookmarkedArticleFrameParams): MEBookmarkedArticleFrame {
            return MEBookmarkedArticleFrame(context, params)
        }

        override fun paramClass(): Class<MEBookmarkedArticleFrameParams> = MEBookmarkedArticleFrameParams::class.java

        override fun typeKey(): String = "bookmarkedarticle"
    }
}
