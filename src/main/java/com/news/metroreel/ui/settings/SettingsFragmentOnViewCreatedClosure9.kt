/*
 * Click listener that asks the host, through settingsListener, for the ENV_CHANGE page; it does
 * nothing once the fragment is detached.
 */
package com.news.metroreel.ui.settings

import android.view.View

import com.news.metroreel.util.AppConstants.SETTINGS

internal class SettingsFragmentOnViewCreatedClosure9(private val settingsFragment: SettingsFragment) : View.OnClickListener  {
    override fun onClick(view: View) {
        settingsFragment.settingsListener?.apply { gotoPage(SETTINGS.ENV_CHANGE) }
    }
}
