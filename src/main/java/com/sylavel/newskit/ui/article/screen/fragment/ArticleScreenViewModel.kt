/*
 * View model for one article screen. It reads its dependencies from Injected, owns a single
 * ArticleMenu and records the article in the recently viewed list. When a screen loads, it keeps
 * the ArticleScreen and saves it if visible. It then refreshes the menu. Every resume saves again,
 * which does nothing until a screen has loaded.
 */
package com.sylavel.newskit.ui.article.screen.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager

open class ArticleScreenViewModel(
    val injected: Injected,
    articleParams: ArticleParams
) : SimpleScreenViewModel(articleParams, injected.barStyleApplier) {

    /**
     * These getters read from injected on each access instead of keeping copies.
     */
    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager

    protected val recentlyViewedManager: RecentlyViewedManager
        get() = injected.recentlyViewedManager

    //region Screen

    override val screenMenu: ScreenMenu get() = menu
    /**
     * Created once per view model, so the menu's captured article and container info last as long
     * as the view model does.
     */
    private val menu = ArticleMenu(textScaleCycler, eventBus, bookmarkManager, barStyleApplier)

    //endregion

    //region Lifecycle

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        // Resume can come before any screen loads, and saveRecentlyViewed then does nothing.
        saveRecentlyViewed()
    }

    //endregion

    //region Screen data

    protected var articleScreen: ArticleScreen<*>? = null

    override fun onScreenLoaded(
        screen: Screen<*>,
        screenView: BaseContainerView<*>,
        currentlyVisible: Boolean
    ) {
        super.onScreenLoaded(screen, screenView, currentlyVisible)

        articleScreen = screen as ArticleScreen<*>
        // A screen loaded while not visible is not recorded here, but a later resume can record
        // it.
        if (currentlyVisible) {
            saveRecentlyViewed()
        }
        // Refreshes the menu after the screen is loaded.
        updateMenu()
    }

    //endregion

    //region Recently viewed

    protected open fun saveRecentlyViewed() {
        // A new record is built on each call, so every resume hands the manager another copy of
        // the same article.
        if (articleScreen != null) {
            recentlyViewedManager.add(StoredArticleMetadata(articleScreen!!))
        }
    }

    //endregion

    open class Injected(
        val textScaleCycler: TextScaleCycler,
        val eventBus: EventBus,
        val bookmarkManager: BookmarkManager,
        val recentlyViewedManager: RecentlyViewedManager,
        val barStyleApplier: BarStyleApplier
    )

}
