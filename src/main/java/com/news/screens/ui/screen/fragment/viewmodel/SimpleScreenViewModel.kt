/*
 * View model for a Simple-params screen with an empty menu. load is called from the constructor,
 * so a subclass's overriding load runs before that subclass's own properties are initialized.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

open class SimpleScreenViewModel(
    val params: ScreenFragmentParams.Simple,
    val barStyleApplier: BarStyleApplier
) : ScreenViewModel(params) {

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    init {
        load()
    }

    override fun load() {
        // do nothing
    }
}
