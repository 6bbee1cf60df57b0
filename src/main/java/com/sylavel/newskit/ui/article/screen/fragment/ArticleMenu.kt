/*
 * Runs the article toolbar menu. Loading a screen captures the article as StoredArticleMetadata
 * together with the view's container info, and the save and share actions read both. Save toggles
 * the bookmark, shows a toast, swaps the icon and posts a BookmarkEvent. Share opens a share sheet
 * built from the title and share URL. onStateUpdated refreshes both items only once a menu and an
 * article exist, so the actions depend on onScreenLoaded having run first.
 */
package com.sylavel.newskit.ui.article.screen.fragment

import android.content.Context
import android.view.MenuItem
import android.widget.Toast

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.sylavel.newskit.R
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionMenu

open class ArticleMenu(
    textScaleCycler: TextScaleCycler,
    val eventBus: EventBus,
    val bookmarkManager: BookmarkManager,
    barStyleApplier: BarStyleApplier
) : CollectionMenu(textScaleCycler, barStyleApplier) {
    override var showsBackButton = true

    override val menuRes: Int get() = R.menu.article_menu

    override fun handleItemSelected(item: MenuItem) {
        super.handleItemSelected(item)
        when (item.itemId) {
            R.id.save_action -> handleSaveAction()
            R.id.menu_item_share -> handleShareAction()
        }
    }

    //region screen metadata & collection store

    var currentArticle: StoredArticleMetadata? = null
    /**
     * Needed for sharing and for bookmark events, and stays null until a screen loads.
     */
    var containerInfo: ContainerInfo? = null

    override fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {
        super.onScreenLoaded(screen, screenView)
        // The cast throws if the loaded screen is not an ArticleScreen.
        currentArticle = StoredArticleMetadata(screen as ArticleScreen<*>)
        containerInfo = screenView.containerInfo
    }

    //endregion

    //region Bookmark

    protected open fun handleSaveAction() {
        val id = currentArticle?.id ?: return
        // The state read here, before the change, drives every later step, so the toast, the icon
        // and the event all show the new state !isSaved.
        val isSaved = bookmarkManager.isStored(id)
        if (isSaved) {
            bookmarkManager.delete(id)
        } else {
            // currentArticle is known to be non-null because its id was read just above.
            bookmarkManager.add(currentArticle!!)
        }
        Toast.makeText(
            context,
            context.getString(if (isSaved) R.string.bookmark_removed else R.string.article_saved),
            Toast.LENGTH_SHORT
        ).show()
        toggleBookmarkedButton(!isSaved)
        // The local copy lets the null check smart-cast the mutable property.
        val capturedContainerInfo = containerInfo
        if (capturedContainerInfo != null) {
            // Without container info no event is sent, but the bookmark change itself still
            // happens.
            eventBus.send(BookmarkEvent(capturedContainerInfo, !isSaved))
        }
    }

    protected open fun toggleBookmarkedButton(isBookmarked: Boolean) {
        // The menu is null until it is inflated, and then nothing is updated.
        val saveAction = menu?.findItem(R.id.save_action)
        if (saveAction != null) {
            saveAction.setIcon(if (isBookmarked) R.drawable.ic_bookmark else R.drawable.ic_bookmark_border)
            saveAction.setTitle(
                if (isBookmarked) R.string.remove_bookmark else R.string.bookmark
            )
            // Reapplies the bar style, so the changed icon matches the toolbar.
            barStyleApplier.applyBarStyleToMenuItem(saveAction, fragment)
        }
    }

    //endregion

    //region Share

    protected open fun handleShareAction() {
        val context = fragment.requireActivity()
        // Needs both containerInfo and currentArticle, and throws if either is null. With title
        // "Budget" and share URL u, the text is "Budget: u". Without a title it is just u.
        ArticleShareContent.Builder(context, containerInfo!!)
            .setTitle(currentArticle!!.title)
            .setText((currentArticle!!.title?.let { it + ": " } ?: "") + currentArticle!!.shareUrl)
            .setThumbnailUrl(currentArticle!!.thumbnailUrl)
            .create().startShare()
    }

    //endregion

    //region Update Menu

    override fun onStateUpdated() {
        super.onStateUpdated()
        // Before a screen has loaded, or before the menu is inflated, the items are left as they
        // are.
        if (menu != null && currentArticle != null) {
            initBookmarkItem()
            initShareItem()
        }
    }

    protected open fun initBookmarkItem() {
        val capturedId = currentArticle?.id
        if (capturedId != null) {
            toggleBookmarkedButton(bookmarkManager.isStored(capturedId))
        }
    }

    protected open fun initShareItem() {
        val shareAction = menu?.findItem(R.id.menu_item_share)
        // The item is hidden unless both values that handleShareAction dereferences are present.
        shareAction?.isVisible = currentArticle!!.shareUrl != null &&
                containerInfo != null
    }

    //endregion

    protected val context: Context
        get() = fragment.requireContext()
}
