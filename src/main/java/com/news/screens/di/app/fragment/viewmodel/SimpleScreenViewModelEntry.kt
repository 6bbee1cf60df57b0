/*
 * Maps ScreenFragmentParams.Simple to a SimpleScreenViewModel built with the injected bar style
 * applier.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import kotlin.reflect.KClass

open class SimpleScreenViewModelEntry(
    val barStyleApplier: BarStyleApplier
) : ScreenViewModelEntry {
    /**
     * Narrowed to Simple's class; the screen factory provider compares this by equality with the
     * params' runtime class.
     */
    override val paramType: KClass<out ScreenFragmentParams.Simple>
        get() = ScreenFragmentParams.Simple::class

    override val viewModelType: KClass<out ScreenViewModel>
        get() = SimpleScreenViewModel::class

    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel {
        // Throws ClassCastException if given params of another type.
        return SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier)
    }
}
