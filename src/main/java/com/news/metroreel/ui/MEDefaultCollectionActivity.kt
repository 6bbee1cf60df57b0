/*
 * Shows a collection page with a follow button added to the toolbar. onCreate attaches the button
 * and reads the dynamic-theater flag from the intent. getScreenIds uses that flag to decide
 * whether the static screen ids are included. onScreenShowing points the follow button at the
 * screen's route, builds an analytics route from it and tracks a page view. onResume tracks that
 * stored route again. The activity also acts as a network listener and keeps one reusable warning
 * snackbar that it shows or dismisses as connectivity changes.
 */
package com.news.metroreel.ui

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.news.analytics.TealiumManager
import com.news.metroreel.R
import com.news.metroreel.frame.model.MECollectionScreenMetadata
import com.news.metroreel.frame.model.MECollectionTheaterMetadata
import com.news.metroreel.network.NetworkChangeListener
import com.news.metroreel.ui.widget.FacetFollowButton
import com.news.metroreel.util.AppUtils
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity

/**
 * Default implementation of an activity to show a collection page.
 *
 */
open class MEDefaultCollectionActivity : MEBaseCollectionActivity(), NetworkChangeListener {

    /**
     * Set by onScreenShowing. It stays null until a screen with a route has been shown, so
     * onResume tracks nothing before then.
     */
    private var analyticsRoute: String? = null
    /**
     * Created on first access, which happens when onCreate adds it to the toolbar.
     */
    val followButton by lazy { FacetFollowButton(this) }
    /**
     * Created on the first disconnect and reused after that.
     */
    private var snackbar: Snackbar? = null
    // Read from the intent extras: whether this collection was generated dynamically
    private var isDynamicTheater: Boolean = false

    override fun initToolbar() {
        super.initToolbar()
        val toolbarTitle = findViewById<TextView>(com.sollario.readerui.R.id.toolbar_title)
        toolbarTitle.text = intent.getStringExtra(CollectionTheaterActivity.TITLE)
        // The float overload of setTextSize takes sp units.
        toolbarTitle.textSize = 19.0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbarTitleContainer: FrameLayout = findViewById(R.id.toolbar_title_container)
        toolbarTitleContainer.addView(followButton, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            marginEnd = dpToPx(8)
        })
        // getScreenIds reads this flag, so it reflects the intent only when it runs after this
        // assignment.
        isDynamicTheater = intent.getBooleanExtra(IS_DYNAMIC_THEATER, false)
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        super.onTheaterLoaded(app, theater, startWithNetwork)
        // Default toolbar styling applies only when the app defines no bar style for this theater:
        // no elevation and the primary colour, which also goes on the status bar on Lollipop and
        // later.
        if(app.getBarStyle(theaterId) == null){
            toolbar?.let {
                it.elevation = 0f
                val colorPrimary = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
                it.setBackgroundColor(colorPrimary)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.statusBarColor = colorPrimary
                }
            }
        }

        (theater.metadata as? MECollectionTheaterMetadata)?.let {
            // A branded title swaps the text title for the masthead logo, shifted left by 48dp of
            // negative padding.
            if (it.showBrandedTitle != null && it.showBrandedTitle == true) {
                val mastheadLogo = findViewById<ImageView>(R.id.logo_header)
                mastheadLogo?.let {
                    it.setImageDrawable(getDrawable(R.drawable.logo_masthead_main))
                    it.visibility = View.VISIBLE
                    it.setPadding(it.context.dpToPx(-48),0,0,0)
                }
                val toolbarTitle = findViewById<TextView>(com.sollario.readerui.R.id.toolbar_title)
                toolbarTitle?.let {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Merges the ids into an insertion-ordered set, so duplicates are dropped. For example, static
     * [a, b] and route [b, c] give [a, b, c]; a dynamic theater gives [b, c].
     */
    override fun getScreenIds(app: App<*>): List<String> {
        val staticExtrasScreenIds = super.getScreenIds(app)
        val routeMap = screenIds
        val ids = mutableSetOf<String>()
        if(!isDynamicTheater){
            staticExtrasScreenIds.forEach { ids.add(it) }
        }
        routeMap?.forEach { ids.add(it) }
        return ids.toMutableList()
    }

    /**
     * Each disconnect shows the same snackbar again; a reconnect dismisses it.
     */
    override fun onNetworkChanged(connected: Boolean) {
        if (!connected) {
            if (snackbar == null) {
                snackbar = Snackbar.make(findViewById(R.id.theater_content_root_layout), getString(R.string.snackbar_network_unavailable_message), Snackbar.LENGTH_INDEFINITE)
            }
            snackbar.apply { AppUtils.showWarningSnackbar(this@MEDefaultCollectionActivity, snackbar) }
        } else {
            AppUtils.dismissWarningSnackbar(snackbar)
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the page view for the last route each time the activity comes back to the
        // foreground.
        analyticsRoute?.let {
            TealiumManager.trackPageView(route = it, contentType = "index")
        }
    }

    /**
     * Updates the follow button's facet id from the screen route and tracks the route for analytics.
     */
    override fun onScreenShowing(screen: Screen<*>, index: Int) {
        super.onScreenShowing(screen, index)

        (screen.metadata as? MECollectionScreenMetadata)?.route?.let { route ->
            followButton.facetId = route
            analyticsRoute = ""
            // Puts "/index" after the first segment only. For example, "news/sport/afl" becomes
            // "news/index/sport/afl", "news" becomes "news/index" and an empty route becomes
            // "/index".
            route.split("/").forEachIndexed { index, subRoute ->
                if (index != 0) {
                    analyticsRoute += "/"
                }
                analyticsRoute += subRoute
                if (index == 0) {
                    analyticsRoute += "/index"
                }
            }
            TealiumManager.trackPageView(route = analyticsRoute, contentType = "index")
        } ?: followButton.gone()

        // Missing metadata or a null flag counts as followable, so only an explicit false hides
        // the button here.
        val canFollowRoute = (screen.metadata as? MECollectionScreenMetadata)?.canFollowRoute ?: true
        if(!canFollowRoute){
            followButton.gone()
        }
    }

    open override fun layoutId(): Int {
        return R.layout.centered_title_activity_theater_collection
    }


    companion object {
        /**
         * Type key for collection activities.
         */
        const val TYPE: String = "collection"
        /**
         * Intent extra key for the boolean read in onCreate.
         */
        const val IS_DYNAMIC_THEATER:String = "INTENT_EXTRA_IS_DYNAMIC_THEATER"
    }
}
