/*
 * Shows a theater as a full-screen photo gallery with a black status bar, a hidden action bar and
 * a close icon that finishes the activity. The black status bar is applied twice: once before the
 * base activity is created and again after the app loads. Once the theater loads, a scrolling page
 * indicator is bound to whichever pager is current. Page changes go through a nested listener that
 * builds on the inherited toolbar, bar style manager and screen ids, passes no titles, and pins
 * the window and status bar colours to black.
 */
package com.news.metroreel.ui.photogallery

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.news.metroreel.R
import com.news.metroreel.ui.MEBaseArticleActivity
import com.news.metroreel.ui.breach.BreachManager
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.theater.TheaterPagerListener
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newscomau.app.utils.GeneralUtils
import io.reactivex.functions.Consumer
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class MEPhotoGalleryNoToolbarArticleActivity : MEBaseArticleActivity() {

    companion object {
        const val TYPE = "photoGalleryNoToolbarActivity"
    }

    override val breachType = BreachManager.BreachType.CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the status bar is black before the base activity's
        // setup runs; onAppLoaded applies it again later.
        GeneralUtils.clearLightStatusBar(this, Color.BLACK)
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // The lookup is not null-checked, so the layout must contain close_icon or this call
        // throws.
        findViewById<ImageView>(R.id.close_icon).setOnClickListener {
            finish()
        }
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        super.onTheaterLoaded(app, theater, startWithNetwork)

        val indicator = findViewById<ScrollingPagerIndicator>(R.id.indicator)
        // With no current pager the indicator is simply left unattached, and no error is raised.
        currentViewPager?.let {
            indicator.attachToPager(it)
        }
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        super.onAppLoaded(app, fromExplicitNetworkRequest)

        // Re-applies the black status bar after the base class has handled the loaded app.
        GeneralUtils.clearLightStatusBar(this, Color.BLACK)
    }

    override fun getPagerListener(app: App<*>): TheaterPagerListener {
        // The toolbar, bar style manager and screen ids must all be set before the listener is
        // requested; any null one throws IllegalStateException. Titles are passed as an empty
        // list, and the callback forwards each selected page index to onPageSelected.
        val unwrappedToolbar = toolbar
                ?: throw IllegalStateException("getAdapter called with a null toolbar")
        val unwrappedBarStyleManager = barStyleManager
                ?: throw IllegalStateException("getAdapter called with a null barStyleManager")
        val unwrappedScreenIds = screenIds
                ?: throw IllegalStateException("getAdapter called with a null screenIds")
        return PhotoGalleryBlackToolbarPagerListener(this, unwrappedToolbar, unwrappedBarStyleManager, unwrappedScreenIds, emptyList(), colorStyles, colorStyleHelper, imageLoader, appConfig, Consumer { integer -> onPageSelected(integer) })
    }

    override fun layoutId() = R.layout.article_theater_comic

    /**
     * Pager listener that always uses black for the window and status bar colours.
     */
    class PhotoGalleryBlackToolbarPagerListener(
        activity: Activity,
        toolbar: Toolbar,
        barStyleManager: BarStyleManager,
        screenIds: List<String>,
        titles: List<String>,
        colorStyles: Map<String, ColorStyle>,
        colorStyleHelper: ColorStyleHelper,
        imageLoader: ImageLoader,
        appConfig: SKAppConfig,
        onPageSelectedCallback: Consumer<Int>
    ) : TheaterPagerListener(activity, toolbar, barStyleManager, screenIds, titles, colorStyles, imageLoader, appConfig, colorStyleHelper, onPageSelectedCallback) {
        /**
         * Both requested colours are ignored, so every page change sets black for the window and
         * the status bar.
         */
        override fun setWindowColor(color: Int, statusbarColor: Int) {
            super.setWindowColor(Color.BLACK, Color.BLACK)
        }
    }
}
