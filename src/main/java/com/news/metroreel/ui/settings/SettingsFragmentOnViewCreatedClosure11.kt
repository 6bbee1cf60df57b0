/*
 * Click listener that opens the load-article dialog with normalOrGallery true, so it builds a
 * gallery link, and does nothing without a context.
 */
package com.news.metroreel.ui.settings

import android.view.View

internal class SettingsFragmentOnViewCreatedClosure11(private val settingsFragment: SettingsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        settingsFragment.context?.apply {
            settingsFragment.showLoadArticleDialog(this, true)
        }
    }
}
