/*
 * Shows a pager of photo gallery collection screens and keeps a toolbar title, a toolbar thumbnail
 * and an optional share and bookmark bottom bar in step with the selected page. Each screen's
 * title and thumbnail are cached by pager position as the screen loads. Text styles are captured
 * from the theater so the toolbar title can be styled later. Both onScreenLoaded and
 * onPageSelected refresh the toolbar and the bottom bar. The bar is built in onCreate only when
 * the intent asks for it; otherwise bottomBarHelper stays null and the bar refresh has no effect.
 */
package com.news.metroreel.ui.photogallery

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.news.metroreel.MENewskitApp
import com.news.metroreel.R
import com.news.metroreel.frame.model.MECollectionScreen
import com.news.metroreel.frame.model.MECollectionScreenMetadata
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.metroreel.ui.savedarticles.BottomBarHelper
import com.news.metroreel.ui.savedarticles.MEStoredArticleMetadata
import com.news.metroreel.util.ArticleShareContentBuilder
import com.news.metroreel.util.NetworkUtil
import com.news.screens.models.Image
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.BetterViewAnimator
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.ArticleShareIcon
import com.sylavel.newskit.ui.collection.CollectionScreenView

/**
 * MEPhotoGalleryCollectionActivity is a collection activity for photo galleries, with an optional toolbar title,
 * toolbar image and bottom bar.
 */
class MEPhotoGalleryCollectionActivity : MEBaseCollectionActivity() {

    /**
     * Title per pager position, filled in onScreenLoaded. A position whose metadata has no title
     * never gets an entry, and setToolbarTitle then leaves the toolbar text as it was.
     */
    private val titles = mutableMapOf<Int, Text>()
    /**
     * Thumbnail per pager position; a position without an entry gets its toolbar image hidden.
     */
    private val logos = mutableMapOf<Int, Image>()
    private var bottomBarHelper: BottomBarHelper? = null
    var fullScreenPhotosTheaterId: String? = null
    /**
     * Null until onTheaterLoaded runs; while null, the title keeps its default styling.
     */
    private var textStyles: List<FrameTextStyle>? = null
    private var lastUpdatedScreen: Screen<*>? = null

    override fun layoutId() = R.layout.photo_gallery_activity_theater_collection

    override fun shouldDisplayTabs() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.getBooleanExtra(USES_BOTTOM_BAR, false)) {
            addBottomBar()
        }
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        // Stored before calling super, so the styles are already in place for anything the base
        // call triggers.
        textStyles = theater.styles?.textStyles
        super.onTheaterLoaded(app, theater, startWithNetwork)
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        super.onAppLoaded(app, fromExplicitNetworkRequest)

        (app as? MENewskitApp)?.metadata?.let { it.fullScreenPhotosTheater?.let { theaterId ->
            fullScreenPhotosTheaterId = theaterId
        }}
    }

    override fun onScreenLoaded(position: Int, screen: CollectionScreen<*>) {
        super.onScreenLoaded(position, screen)

        (screen.metadata as? MECollectionScreenMetadata)?.let { metadata ->
            metadata.title?.let { title -> titles[position] = title }
        }

        (screen.metadata as? MECollectionScreenMetadata)?.let { metadata ->
            metadata.thumbnail?.let { thumbnail -> logos[position] = thumbnail }
        }

        // Only the visible page drives the toolbar; other pages are shown later through
        // onPageSelected.
        if (currentViewPager?.currentItem == position) {
            updateToolbar(position)
        }

        updateBottomBar()
    }

    /**
     * Pins the inflated bar to the bottom of the theater container and re-anchors the pager above
     * it instead of to the parent bottom, so the pages do not sit under the bar. The ABOVE rule
     * and the later lookup both rely on the id set on the bar.
     */
    private fun addBottomBar() {
        findViewById<ViewGroup>(R.id.theater_container)?.let { container ->
            val bottomBarLayout = LayoutInflater.from(this).inflate(R.layout.frame_article_bottom_bar, container, false).apply {
                id = R.id.article_bottom_bar
            }
            val containerFrameLP = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.article_bottom_bar_height)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            container.addView(bottomBarLayout, containerFrameLP)

            val pager = container.findViewById<BetterViewAnimator>(R.id.animator)
            val pagerFrameLP = pager.layoutParams as RelativeLayout.LayoutParams
            pagerFrameLP.apply {
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ABOVE, R.id.article_bottom_bar)
            }
        }

        // Created after the bar view is added, so the lookup by id can find it.
        bottomBarHelper = BottomBarHelper(this, findViewById(R.id.article_bottom_bar), colorStyles)
    }

    /**
     * Pages are tagged with their pager position, so looking up the current item as a tag finds
     * the view of the visible page. With no such view, the metadata is still built but the share
     * icon, bookmark and comment count are left unchanged.
     */
    private fun updateBottomBar() {
        // The container of the current screen at position
        val containerInfo = currentViewPager?.findViewWithTag<CollectionScreenView>(currentViewPager?.currentItem)?.containerInfo
        val screen: Screen<*>? = currentScreen.orElse(null)
        // Share URL of the current screen with the app link host, or empty if there is none
        val url = (screen?.metadata as? MECollectionScreenMetadata)?.shareUrl?.let {
            // When the host replacement returns null, the URL also falls back to empty.
            NetworkUtil.replaceHostInUrl(it, getString(R.string.app_link_host)) ?: ""
        } ?: ""

        val articleData = MEStoredArticleMetadata(ArticleFrameParams().apply {
            id = containerInfo?.id
            title = (screen?.metadata as? MECollectionScreenMetadata)?.title
            shareUrl = url
        }).apply {
            id = containerInfo?.id
            theater = containerInfo?.theater
            currentScreen
                    .ifPresent { thumbnailUrl = (it as MECollectionScreen).metadata?.thumbnail?.url }
        }

        containerInfo?.let { info ->
            currentScreen
                    .ifPresent {
                        if (it != lastUpdatedScreen) {
                            bottomBarHelper?.articleShareIcon = ArticleShareIcon(this).apply {
                                // Share text is "<title>: <url>". With a null title it is just
                                // "<url>".
                                setTarget(ArticleShareContentBuilder(this@MEPhotoGalleryCollectionActivity, info, (articleData.title?.let { it.toString() + ": " } ?: "") + url, articleData.thumbnailUrl).articleShareContent)
                            }

                            bottomBarHelper?.currentStoredArticleMetadata = articleData

                            // Bookmark and comment count are keyed by the container id; without an
                            // id they keep their previous state.
                            articleData.id?.let {
                                bottomBarHelper?.updateBookmarkIcon(it)
                                bottomBarHelper?.updateCommentsCount(it, articleData, textStyles)
                            }
                        }
                    }
        }
    }

    override fun onPageSelected(pageSelected: Int) {
        updateToolbar(pageSelected)
        super.onPageSelected(pageSelected)

        // The bottom bar is refreshed after the base class has handled the selection.
        updateBottomBar()
    }

    private fun updateToolbar(position: Int) {
        setToolbarTitle(position)
        setToolbarIcon(position)
    }

    private fun setToolbarTitle(position: Int) {
        // Title and image default to shown when their extras are absent, while the bottom bar
        // defaults to hidden.
        if (intent.getBooleanExtra(USES_TOOLBAR_TITLE, true)) {
            titles[position]?.let { metaDataTitle ->
                findViewById<TextView>(com.sollario.readerui.R.id.toolbar_title).apply {
                    text = metaDataTitle.text
                    // Uses the first text style whose identifier matches. Its colour string goes
                    // through Color.parseColor, and its font size goes to setTextSize, which uses
                    // sp units. Each inset side is converted from dp to pixels, and a missing side
                    // becomes 0; for example, a left inset of 8 with no top gives padding
                    // (dpToPx(8), 0, …).
                    metaDataTitle.textStyleID?.let { textStyleId ->
                        textStyles?.firstOrNull { it.identifier == textStyleId }?.let { frameStyle ->
                            frameStyle.textStyle?.textColor?.let {
                                setTextColor(Color.parseColor(it))
                            }
                            frameStyle?.textStyle?.let {
                                setTextSize(it.fontSize.toFloat())
                            }
                            frameStyle.textInset?.let { inset ->
                                setPadding(
                                        inset.left?.let { (this@MEPhotoGalleryCollectionActivity).dpToPx(it)
                                        } ?: 0,
                                        inset.top?.let { (this@MEPhotoGalleryCollectionActivity).dpToPx(it) }
                                                ?: 0,
                                        inset.right?.let { (this@MEPhotoGalleryCollectionActivity).dpToPx(it)
                                        } ?: 0,
                                        inset.bottom?.let { (this@MEPhotoGalleryCollectionActivity).dpToPx(it)
                                        } ?: 0)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setToolbarIcon(position: Int) {
        val logoView = findViewById<ImageView>(R.id.photo_thumbnail)
        if (intent.getBooleanExtra(USES_TOOLBAR_IMAGE, true)) {
            val image = logos[position]
            // The view is hidden right away when there is no image or loadInto returns null.
            // Otherwise visibility follows the callback: shown on success, hidden on failure.
            if (image == null || imageLoader.loadInto(image, logoView, object : ImageLoader.CallBack {
                        override fun onSuccess() {
                            logoView.visibility = View.VISIBLE
                        }

                        override fun onFailure() {
                            logoView.visibility = View.GONE
                        }
                    }) == null) {
                logoView.visibility = View.GONE
            }
        } else {
            logoView.visibility = View.GONE
        }
    }

    /**
     * A non-empty screenIds list takes precedence; a null or empty list falls back to the ids the
     * base class derives from the app.
     */
    override fun getScreenIds(app: App<*>) =
            if (screenIds == null || screenIds.isEmpty())
                super.getScreenIds(app)
            else
                screenIds


    /**
     * Intent extra keys that switch the toolbar image, the toolbar title and the bottom bar.
     */
    companion object {
        const val USES_TOOLBAR_IMAGE = "INTENT_EXTRA_USES_TOOLBAR_IMAGE"
        const val USES_TOOLBAR_TITLE = "INTENT_EXTRA_USES_TOOLBAR_TITLE"
        const val USES_BOTTOM_BAR = "INTENT_EXTRA_USES_BOTTOM_BAR"
        const val TYPE = "photoGalleryActivity"
    }
}
