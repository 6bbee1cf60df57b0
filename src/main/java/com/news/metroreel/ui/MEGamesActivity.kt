/*
 * Games screen built on the base article activity, using the CONTENT breach type and its own
 * layout. After the theater loads, the toolbar title is taken from the intent's TITLE extra,
 * falling back to "Games".
 */
package com.news.metroreel.ui

import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.ui.breach.BreachManager
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.TheaterActivity

class MEGamesActivity : MEBaseArticleActivity() {

    override val breachType = BreachManager.BreachType.CONTENT

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        super.onTheaterLoaded(app, theater, startWithNetwork)
        val toolbarTitle = findViewById<TextView>(com.sollario.readerui.R.id.toolbar_title)
        toolbarTitle.text = intent.getStringExtra(TheaterActivity.TITLE) ?: "Games"
    }

    open override fun layoutId(): Int {
        return R.layout.custom_games_theater_content
    }


    companion object {
        /**
         * TYPE resolves to the class's simple name, "MEGamesActivity".
         */
        private val typeName = MEGamesActivity::class.java.simpleName

        val TYPE: String
            get() = typeName
    }
}
