/*
 * Supplies the collection screen's options menu resource and reacts to its text scale item by
 * advancing the shared text scale cycler; selecting any other item does nothing.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import android.view.MenuItem
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.sylavel.newskit.R

open class CollectionMenu(val textScaleCycler: TextScaleCycler, barStyleApplier: BarStyleApplier): ScreenMenu(barStyleApplier) {

    override val menuRes: Int get() {
        return R.menu.collection_menu
    }

    override fun handleItemSelected(item: MenuItem) {

        if (item.itemId == R.id.text_scale) {

            textScaleCycler.call()

        }

    }
}
