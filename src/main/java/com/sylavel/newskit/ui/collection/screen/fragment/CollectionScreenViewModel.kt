/*
 * View model for a collection screen that exposes a CollectionMenu as its screen menu. The menu is
 * wired to the text scale cycler taken from the injected dependencies.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

open class CollectionScreenViewModel(val injected: Injected, private val collectionParams: CollectionParams):
        SimpleScreenViewModel(collectionParams, injected.barStyleApplier) {

    open class Injected(val textScaleCycler: TextScaleCycler,
                   val barStyleApplier: BarStyleApplier)

    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler

    /**
     * Built once during construction, so every read of screenMenu returns this same menu instance.
     */
    private val collectionMenu: ScreenMenu = CollectionMenu(textScaleCycler, barStyleApplier)

    override val screenMenu: ScreenMenu get() = collectionMenu
}
