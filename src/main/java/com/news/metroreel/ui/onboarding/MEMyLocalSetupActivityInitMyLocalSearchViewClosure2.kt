/*
 * Click listener that shows the header and select view, then rebinds the search view so its next
 * tap hides them again.
 */
package com.news.metroreel.ui.onboarding

import android.view.View

internal class MEMyLocalSetupActivityInitMyLocalSearchViewClosure2(
    private val activity: MEMyLocalSetupActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.toggleHeaderAndSelectView(true, view.getContext())
        // Close the autocomplete list by tapping on the search view
        activity.myLocalSearchView.setOnClickListener { searchView ->
            MEMyLocalSetupActivity.lastCheckedPosition = -1
            activity.toggleHeaderAndSelectView(false, searchView.getContext())
        }
    }
}
