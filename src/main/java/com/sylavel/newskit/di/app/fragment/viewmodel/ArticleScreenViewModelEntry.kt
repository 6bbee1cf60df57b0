/*
 * Describes how to build an ArticleScreenViewModel. It reports the params and view-model classes
 * it accepts, and it constructs the view model by bundling its held dependencies into an Injected
 * holder.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.article.screen.fragment.ArticleScreenViewModel
import com.sylavel.newskit.ui.collection.BookmarkManager

import kotlin.reflect.KClass

open class ArticleScreenViewModelEntry(
    val textScaleCycler: TextScaleCycler,
    val eventBus: EventBus,
    val bookmarkManager: BookmarkManager,
    val recentlyViewedManager: RecentlyViewedManager,
    barStyleApplier: BarStyleApplier
) : SimpleScreenViewModelEntry(barStyleApplier) {

    /**
     * createViewModel casts to this type, so callers must pass only ArticleParams; any other
     * ScreenFragmentParams throws ClassCastException there.
     */
    override val paramType: KClass<out ArticleParams> get() = ArticleParams::class

    override val viewModelType: KClass<out ArticleScreenViewModel> get() = ArticleScreenViewModel::class

    /**
     * barStyleApplier here resolves to the superclass property, because a plain constructor
     * parameter is not visible inside member functions.
     */
    override fun createViewModel(params: ScreenFragmentParams): ArticleScreenViewModel =
        ArticleScreenViewModel(
            ArticleScreenViewModel.Injected(
                textScaleCycler,
                eventBus,
                bookmarkManager,
                recentlyViewedManager,
                barStyleApplier
            ),
            params as ArticleParams
        )

}
