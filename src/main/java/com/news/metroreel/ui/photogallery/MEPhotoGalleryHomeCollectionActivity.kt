/*
 * Shows the photo gallery home collection without tabs, using a centered-title layout. Once the
 * theater has loaded, it sets the toolbar title from the launching intent.
 */
package com.news.metroreel.ui.photogallery

import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity

class MEPhotoGalleryHomeCollectionActivity: MEBaseCollectionActivity() {

    override fun layoutId() = R.layout.centered_title_activity_theater_collection

    override fun shouldDisplayTabs() = false

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*,*>, startWithNetwork: Boolean) {
        super.onTheaterLoaded(app, theater, startWithNetwork)
        // If the intent has no CollectionTheaterActivity.TITLE extra, getStringExtra returns null
        // and the title shows empty.
        findViewById<TextView>(com.sollario.readerui.R.id.toolbar_title).text = intent.getStringExtra(CollectionTheaterActivity.TITLE)
    }

    companion object {
        const val TYPE = "photoGalleryHomeActivity"
    }
}
