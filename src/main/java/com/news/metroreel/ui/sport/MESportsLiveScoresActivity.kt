/*
 * Hosts a collection of live score screens under a centered toolbar title. The title text comes
 * from the intent's TITLE extra. When a theater loads, its metadata can set which screen is shown
 * first.
 */
package com.news.metroreel.ui.sport

import android.widget.TextView

import com.news.metroreel.R
import com.news.metroreel.frame.model.MECollectionTheaterMetadata
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity

class MESportsLiveScoresActivity: MEBaseCollectionActivity() {

    companion object {
        const val TYPE = "sportsLiveScoresActivity"
    }

    override fun layoutId(): Int {
        return R.layout.centered_title_activity_theater_collection
    }

    override fun initToolbar() {
        super.initToolbar()

        findViewById<TextView>(R.id.toolbar_title).apply {
            text = intent.getStringExtra(CollectionTheaterActivity.TITLE)
            // The size is a float in scale-independent pixels, which is TextView's default unit.
            textSize = 19F
        }
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        ((theater.metadata as? MECollectionTheaterMetadata)?.startingScreenId)?.let {
            // The target must be set before the base class handles the loaded theater; a theater
            // without this metadata type or without a startingScreenId keeps the default screen.
            setTargetScreenId(it)
        }
        super.onTheaterLoaded(app, theater, startWithNetwork)
    }
}
