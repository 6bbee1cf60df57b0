/*
 * Registers the view-model entries that map fragment params to view models, and builds the factory
 * providers that choose among them. Each @IntoSet method adds one entry to a Dagger multibound
 * set: one theater entry, plus a simple and an empty screen entry. Dagger gathers each set and
 * passes it to the matching provider implementation. A new param type is therefore supported by
 * adding another @IntoSet method here.
 */
package com.news.screens.di.app.fragment

import com.news.screens.SKAppConfig
import com.news.screens.di.app.fragment.viewmodel.EmptyScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProviderImpl
import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProviderImpl
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.screen.fragment.BarStyleApplier
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class FragmentsModule {

    @Provides
    @IntoSet
    fun providesSimpleTheaterViewModelEntry(
        appConfig: SKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterViewModelEntry =
        SimpleTheaterViewModelEntry(
            appConfig,
            appRepository,
            theaterRepository,
            requestParamsBuilder
        )

    @Provides
    @IntoSet
    fun providesSimpleScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry =
        SimpleScreenViewModelEntry(
            barStyleApplier
        )

    @Provides
    @IntoSet
    fun providesEmptyScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry =
        EmptyScreenViewModelEntry(
            barStyleApplier
        )

    @Provides
    fun providesTheaterViewModelFactoryProvider(entries: Set<@JvmSuppressWildcards TheaterViewModelEntry>): TheaterViewModelFactoryProvider =
        TheaterViewModelFactoryProviderImpl(
            entries
        )

    /**
     * Like the entry methods above, this is unscoped, so each injection gets a new provider over a
     * freshly built entry set.
     */
    @Provides
    fun providesScreenViewModelFactoryProvider(entries: Set<@JvmSuppressWildcards ScreenViewModelEntry>): ScreenViewModelFactoryProvider =
        ScreenViewModelFactoryProviderImpl(
            entries
        )
}
