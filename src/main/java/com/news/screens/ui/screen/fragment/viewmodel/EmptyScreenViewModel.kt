/*
 * View model for a screen built from Empty params: it loads nothing and supplies an empty menu
 * styled by the given bar style applier.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

open class EmptyScreenViewModel(
    val params: ScreenFragmentParams.Empty,
    val barStyleApplier: BarStyleApplier
) : ScreenViewModel(params) {

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    override fun load() {
        // do nothing
    }
}
