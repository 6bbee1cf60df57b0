/*
 * Responds to the first tap on a search view by calling changeSearchView with false for its tab.
 */
package com.news.metroreel.ui.onboarding

import android.view.View
import androidx.appcompat.widget.SearchView

/**
 * Search view OnClick listener for My News Setup Activity
 */
internal class MEMyNewsSetupActivityInitSearchViewsClosure2(
    private val activity: MEMyNewsSetupActivity,
    private val tab: OnboardingMyNewsTab,
    private val searchView: SearchView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.changeSearchView(false, tab)
        // Swaps in a new listener, so every later tap on the same view calls changeSearchView with
        // true instead.
        searchView.setOnClickListener { activity.changeSearchView(true, tab) }
    }
}
