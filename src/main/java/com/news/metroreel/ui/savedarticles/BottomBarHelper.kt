/*
 * Connects the bookmark, comments and share controls of an article's bottom bar to the app's
 * bookmark store, router and event bus. The caller supplies state through public properties: the
 * stored article metadata, the container info for analytics and the share icon. Each tap handler
 * reads those properties at the moment of the tap. The comments screen and theater ids can be
 * written by both the metadata setter and updateCommentsCount, and the later write wins. Any
 * bottom bar view missing from the layout is null, which leaves its feature inactive.
 */
package com.news.metroreel.ui.savedarticles

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.EventBus
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.Router
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.ui.ArticleShareIcon
import javax.inject.Inject
import timber.log.Timber

/**
 * This helper is responsible for initialising the behaviour of the bottom bar.
 * - It handles the bookmark toggling and display
 * - It handles opening the comments theater
 * - It handles the sharing action
 */
class BottomBarHelper(val activity: AppCompatActivity, val view: ViewGroup, val colorStyles: Map<String, ColorStyle>) {

    /**
     * Filled by the injection in init, which casts the application context to MEApp and fails if
     * it is anything else.
     */
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var bookmarkManager: MEBookmarkManager
    @Inject lateinit var router: Router

    var commentsTheaterId: String? = null
    var commentsScreenId: String? = null

    /**
     * All views are looked up once at construction. An absent id leaves the field null, and every
     * later use of that view is skipped.
     */
    val shareImageView: ImageView? = view.findViewById(R.id.share_image_view)
    val bookmarkImageView: ImageView? = view.findViewById(R.id.bookmark_image_view)
    val commentsButton: Button? = view.findViewById(R.id.comments_count_button)
    val commentsCountTextView: TextView? = view.findViewById(R.id.comments_count_text_view)
    val commentsCountImageView: AppCompatImageView? = view.findViewById(R.id.comments_count_image_view)
    /**
     * Sharing does nothing until the caller assigns this icon.
     */
    var articleShareIcon: ArticleShareIcon? = null

    var currentStoredArticleMetadata: MEStoredArticleMetadata? = null
        set(value) {
            // Assigning metadata also resets both comment ids from its bottom bar, so null
            // metadata clears them.
            field = value
            commentsScreenId = value?.bottomBar?.commentsScreenId
            commentsTheaterId = currentStoredArticleMetadata?.bottomBar?.commentsTheaterId
        }

    var currentContainerInfo: ContainerInfo? = null
    var textStyles: List<FrameTextStyle>? = null

    init {
        (activity.applicationContext as MEApp).component.inject(this)
        initShare()
        initBookmarking()
        initComments()
    }

    private fun initShare() {
        shareImageView?.setOnClickListener {
            articleShareIcon?.startShareActivity()
        }
    }

    private fun initBookmarking() {
        bookmarkImageView?.setOnClickListener {
            handleSaveAction(currentStoredArticleMetadata, currentContainerInfo)
            // Refreshing the icon here also resets it to empty when no metadata is set, because
            // handleSaveAction does nothing in that case.
            updateBookmarkIcon(currentStoredArticleMetadata?.id)
        }
    }

    private fun initComments() {
        commentsButton?.setOnClickListener {
            // Both ids are required; if either is missing, the tap is ignored.
            if (commentsScreenId != null && commentsTheaterId != null) {
                // Opens a single-screen list that holds only the comments screen, which is also
                // the starting screen.
                router.goToScreen(activity, listOf(commentsScreenId!!), colorStyles, commentsScreenId!!, commentsTheaterId!!, "comments", null, null)
            }
        }
    }

    private fun handleSaveAction(storedArticleMetadata: MEStoredArticleMetadata?, containerInfo: ContainerInfo?) {
        // Without an article id, nothing changes: no store update, no toast and no event.
        storedArticleMetadata?.id?.let {
            val addedToBookmarks: Boolean
            // Toggles the article: a stored article is deleted and reported as removed (false);
            // otherwise it is added and reported as added (true).
            if (bookmarkManager.isStored(it)) {
                addedToBookmarks = false
                bookmarkManager.delete(it)
                updateBookmarkIcon(it)

                Toast.makeText(activity, activity.getString(R.string.bookmark_removed), Toast.LENGTH_SHORT).show()
            } else {
                addedToBookmarks = true
                bookmarkManager.add(storedArticleMetadata)
                updateBookmarkIcon(it)
                Toast.makeText(activity, activity.getString(R.string.article_saved), Toast.LENGTH_SHORT).show()
            }
            // The bookmark change has already happened here, so missing container info only loses
            // the analytics event and logs an error.
            if (containerInfo != null) {
                eventBus.send(BookmarkEvent(containerInfo, addedToBookmarks))
            } else {
                Timber.e("container info empty")
            }
        }
    }

    fun updateBookmarkIcon(articleId: String?) {
        //Empty bookmark unless the article is stored
        var bookmarkDrawableId = R.drawable.ic_bookmark_empty
        // A null id or an unstored article keeps the empty icon.
        if (articleId != null && bookmarkManager.isStored(articleId)) {
            bookmarkDrawableId = R.drawable.ic_bookmark_full
        }

        bookmarkImageView?.setImageResource(bookmarkDrawableId)
    }

    fun updateCommentsCount(articleId: String, metadata: MEStoredArticleMetadata, textStyles: List<FrameTextStyle>?) {
        // Metadata for a different article is ignored, so stale data cannot overwrite the counts
        // shown for the current one.
        if (articleId == metadata.id) {
            val commentsCount = metadata.bottomBar?.commentsCount
            // Without a comments count, the text, button and icon are all hidden together.
            if (commentsCount != null) {
                commentsCountTextView?.text = commentsCount.text

                setupCommentsCountTextStyle(commentsCount, textStyles)

                // These writes replace any ids set earlier through currentStoredArticleMetadata.
                commentsTheaterId = metadata.bottomBar?.commentsTheaterId
                commentsScreenId = metadata.bottomBar?.commentsScreenId

                toggleCommentsCountVisibility(View.VISIBLE)
            } else {
                toggleCommentsCountVisibility(View.GONE)
            }
        }

    }

    private fun toggleCommentsCountVisibility(visibility: Int) {
        commentsCountTextView?.visibility = visibility
        commentsButton?.visibility = visibility
        commentsCountImageView?.visibility = visibility
    }

    private fun setupCommentsCountTextStyle(commentsCount: Text?, textStyles: List<FrameTextStyle>?) {
        // Without a style id, the text view keeps its default styling.
        val commentsCountTextStyleId = commentsCount?.textStyleID
        commentsCountTextStyleId?.let {
            // Uses the first style whose identifier matches; if none matches, every step below is
            // skipped.
            val comentsCountFrameTextStyle = textStyles?.find { it.identifier == commentsCountTextStyleId }
            val colorHex = comentsCountFrameTextStyle?.textStyle?.textColor
            if (colorHex != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                commentsCountTextView?.setTextColor(Color.parseColor(colorHex))
            }

            val fontSize = comentsCountFrameTextStyle?.textStyle?.fontSize
            fontSize?.let {
                // The TextView textSize setter takes scaled pixels, so a font size of 12 becomes
                // 12sp.
                commentsCountTextView?.textSize = fontSize.toFloat()
            }

            val padding = comentsCountFrameTextStyle?.textInset
            padding?.let {
                padding.left
                // Each inset side is converted from dp to pixels through dpToPx before it is
                // applied as padding.
                commentsCountTextView?.setPadding(activity.dpToPx(padding.left), activity.dpToPx(padding.top), activity.dpToPx(padding.right), activity.dpToPx(padding.bottom))
            }
        }
    }
}
