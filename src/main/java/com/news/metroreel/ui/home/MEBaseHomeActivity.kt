/*
 * Base for the home tab screens. When created, it marks the subclass's own tab as selected in the
 * bottom navigation. Picking another tab starts that tab's activity in a fresh task and finishes
 * this one with a fade. When the app loads, it colours the toolbar with the theme's first bar
 * style. Network changes show or dismiss one shared warning snackbar. The header view is destroyed
 * before the rest of teardown.
 */
package com.news.metroreel.ui.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.news.metroreel.R
import com.news.metroreel.network.NetworkChangeListener
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.metroreel.ui.widget.MEHomeHeaderView
import com.news.metroreel.util.AppUtils
import com.news.screens.models.base.App

abstract class MEBaseHomeActivity : MEBaseCollectionActivity(), NetworkChangeListener {

    companion object {
        // Checks whether the base activity of the current task is a home activity.
        fun isHomeExisting(context: Context): Boolean {
            // Asking for at most one task means only the most recently run task is examined,
            // through index 0.
            val runningTaskInfo =
                ((context.getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager).getRunningTasks(
                    1
                )
            val baseActivity = runningTaskInfo[0].baseActivity
            // A null base activity or class name gives false. Otherwise the named class is
            // instantiated and tested with isInstance against this base type.
            return baseActivity?.className?.let {
                MEBaseHomeActivity::class.java.isInstance(Class.forName(it).newInstance())
            } ?: false
        }
    }

    /**
     * Being lazy, the view lookup runs on the first network change, after the layout is set. One
     * instance is reused for every show and dismiss, and its indefinite length keeps it visible
     * until it is dismissed.
     */
    private val snackbar by lazy {
        Snackbar.make(
            findViewById(com.sylavel.thedailytelegraph.R.id.content_root),
            getString(R.string.snackbar_network_unavailable_message),
            Snackbar.LENGTH_INDEFINITE
        )
    }

    /**
     * This is the tab id that stands for the subclass itself. It is selected at start-up, and
     * switchTo treats it as "no switch needed".
     */
    protected abstract fun getDefaultBottomItemId(): Int

    override fun layoutId(): Int = R.layout.activity_home

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        super.onAppLoaded(app, fromExplicitNetworkRequest)

        app.theme?.let {
            // Only the primary colour of the first bar style is used; an empty list leaves the
            // toolbar colour unchanged.
            val barStyles = it.barStyles
            if (barStyles.isNotEmpty()) {
                findViewById<Toolbar>(R.id.newToolbar).setBackgroundColor(
                    Color.parseColor(barStyles[0].primaryColor)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBottomTab()
    }

    override fun onDestroy() {
        findViewById<MEHomeHeaderView>(R.id.headerView).destroy()
        super.onDestroy()
    }

    override fun onNetworkChanged(connected: Boolean) {
        if (!connected) {
            AppUtils.showWarningSnackbar(this, snackbar)
        } else {
            AppUtils.dismissWarningSnackbar(snackbar)
        }
    }

    private fun initBottomTab() {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId =
            getDefaultBottomItemId()
        // The listener's return value decides whether the tapped item shows as selected. For
        // example, tapping Podcasts from Top Stories starts the podcasts activity and returns
        // true, while a failed switch returns false and keeps the current tab highlighted.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener { item ->
            var needFinish = false
            if (switchTo(item.itemId)) {
                // Need finish current activity only if a new activity starts successfully.
                needFinish = true
                finish()
                // A zero enter animation with a fade-out exit makes the hand-over look like this
                // screen fading away.
                overridePendingTransition(0, R.anim.fade_out)
                // Ignore further tab selections while this activity is finishing.
                findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener {
                    false
                }
            }
            needFinish
        }
    }

    /**
     * Reselecting the default tab returns false without starting anything. An id outside the three
     * sections leaves intent null and also returns false.
     */
    private fun switchTo(id: Int): Boolean =
        if (getDefaultBottomItemId() == id) {
            false
        } else {
            var intent: Intent? = null
            when (id) {
                R.id.section_top_stories -> intent =
                    Intent(applicationContext, METopStoriesActivity::class.java)
                R.id.section_todays -> intent =
                    Intent(applicationContext, METodaysPaperActivity::class.java)
                R.id.section_podcast -> intent =
                    Intent(applicationContext, MEPodcastsActivity::class.java)
            }
            intent?.let {
                // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so the
                // new tab becomes the only screen. NEW_TASK is also needed because the start goes
                // through the application context.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(it)
                true
            } ?: false
        }
}
