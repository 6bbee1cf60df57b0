/*
 * Builds CollectionScreenViewModel instances from CollectionParams, pairing the text-scale cycler
 * and the bar style applier in an Injected holder.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionScreenViewModel

import kotlin.reflect.KClass

open class CollectionScreenViewModelEntry(
    val textScaleCycler: TextScaleCycler,
    barStyleApplier: BarStyleApplier
) : SimpleScreenViewModelEntry(barStyleApplier) {

    /**
     * Must match the cast in createViewModel, where any non-CollectionParams input throws
     * ClassCastException.
     */
    override val paramType: KClass<out CollectionParams> get() = CollectionParams::class

    override val viewModelType: KClass<out CollectionScreenViewModel> get() =
        CollectionScreenViewModel::class

    /**
     * This view model receives only these two dependencies, unlike the article entry, and
     * barStyleApplier comes from the superclass.
     */
    override fun createViewModel(params: ScreenFragmentParams): CollectionScreenViewModel =
        CollectionScreenViewModel(
            CollectionScreenViewModel.Injected(textScaleCycler, barStyleApplier),
            params as CollectionParams
        )

}
