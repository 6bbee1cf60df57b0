/*
 * A menu that inflates an empty menu resource and ignores every item selection, keeping the bar
 * styling done by its base class.
 */
package com.news.screens.ui.screen.fragment

import android.view.MenuItem

import com.news.screens.R

open class EmptyScreenMenu(
    barStyleApplier: BarStyleApplier
) : ScreenMenu(barStyleApplier) {

    override val menuRes: Int
        get() = R.menu.empty_menu

    override fun handleItemSelected(item: MenuItem) {
        // do nothing
    }
}
