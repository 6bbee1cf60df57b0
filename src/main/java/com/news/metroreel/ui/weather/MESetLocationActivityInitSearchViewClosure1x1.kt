/*
 * Expands the given search view when clicked by clearing its iconified state.
 */
package com.news.metroreel.ui.weather

import android.view.View
import androidx.appcompat.widget.SearchView

internal class MESetLocationActivityInitSearchViewClosure1x1(private val searchView: SearchView) : View.OnClickListener {
    override fun onClick(v: View?) {
        searchView.isIconified = false
    }
}
