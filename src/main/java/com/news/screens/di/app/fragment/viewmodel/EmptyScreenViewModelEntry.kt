/*
 * Maps ScreenFragmentParams.Empty to SimpleScreenViewModel, built with the injected bar style
 * applier.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import kotlin.reflect.KClass

open class EmptyScreenViewModelEntry(val barStyleApplier: BarStyleApplier) : ScreenViewModelEntry {
    override val paramType: KClass<out ScreenFragmentParams>
        get() = ScreenFragmentParams.Empty::class

    override val viewModelType: KClass<out ScreenViewModel>
        get() = SimpleScreenViewModel::class

    /**
     * The first cast throws ClassCastException for params that are not Empty.
     * ScreenViewModelFactoryProviderImpl picks this entry only when the params class is exactly
     * Empty.
     */
    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel {
        params as ScreenFragmentParams.Empty
        return SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier)
    }
}
