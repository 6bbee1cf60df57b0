/*
 * Declares the horoscopes home screen, a collection activity that inflates a centered-title layout
 * and, once its theater loads, shows the title passed in the launching intent.
 */
package com.news.metroreel.ui.horoscopes

import android.view.View
import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity

class MEHoroscopesHomeActivity: MEBaseCollectionActivity() {
    
    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        super.onTheaterLoaded(app, theater, startWithNetwork)
        // The layout must contain this toolbar title as a TextView or the cast throws; a missing
        // TITLE extra leaves the title empty.
        findViewById<View>(com.sollario.readerui.R.id.toolbar_title).let { it as TextView }.text = intent.getStringExtra(CollectionTheaterActivity.TITLE)
    }

    override fun layoutId() = R.layout.centered_title_activity_theater_collection

    companion object {
        const val TYPE =
                "horoscopesHomeActivity"
    }
}
