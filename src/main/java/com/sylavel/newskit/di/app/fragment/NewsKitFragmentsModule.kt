/*
 * Contributes screen and theater view-model entries to Dagger multibound sets, building each entry
 * from injected dependencies. Anything injecting Set<ScreenViewModelEntry> receives both the
 * collection and article entries, and Set<TheaterViewModelEntry> receives the theater entry.
 */
package com.sylavel.newskit.di.app.fragment

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.di.app.fragment.viewmodel.ArticleScreenViewModelEntry
import com.sylavel.newskit.di.app.fragment.viewmodel.CollectionScreenViewModelEntry
import com.sylavel.newskit.di.app.fragment.viewmodel.NewskitSimpleTheaterViewModelEntry
import com.sylavel.newskit.ui.collection.BookmarkManager

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class NewsKitFragmentsModule {

    /**
     * The four dependencies pass through unchanged, in the order the
     * NewskitSimpleTheaterViewModelEntry constructor declares them.
     */
    @Provides @IntoSet
    fun providesSimpleTheaterViewModelEntry(
        appConfig: NKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterViewModelEntry = NewskitSimpleTheaterViewModelEntry(
        appConfig,
        appRepository,
        theaterRepository,
        requestParamsBuilder
    )

    /**
     * Adds a CollectionScreenViewModelEntry to the screen set, forwarding both dependencies in
     * constructor order.
     */
    @Provides @IntoSet
    fun providesCollectionScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        barStyleApplier: BarStyleApplier
    ): ScreenViewModelEntry = CollectionScreenViewModelEntry(textScaleCycler, barStyleApplier)

    /**
     * The parameters list bookmarkManager before eventBus, but the constructor expects eventBus
     * second, so the arguments are reordered below. Swapping them back would not compile, since
     * the types differ.
     */
    @Provides @IntoSet
    fun providesArticleScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        bookmarkManager: BookmarkManager,
        eventBus: EventBus,
        recentlyViewedManager: RecentlyViewedManager,
        barStyleApplier: BarStyleApplier
    ): ScreenViewModelEntry = ArticleScreenViewModelEntry(
        textScaleCycler,
        eventBus,
        bookmarkManager,
        recentlyViewedManager,
        barStyleApplier
    )

}
