package com.sylavel.handset.fragment

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.recipe2.SitemapHelpersKt
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.handset.R
import com.sylavel.handset.SplashScreenActivity
import com.sylavel.handset.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The navigation drawer over the served sitemap's sections. Nothing in the first commit hosts a drawer (MainActivity's
 * layout has none), so it is held the way a host would hold it: a FragmentActivity whose DrawerLayout holds the page
 * with its toolbar and, at the start edge, the drawer fragment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class NavigationDrawerFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    private lateinit var sections: List<Section>

    /** The splash stores the served config and sitemap (each test has a new application: the statics forget the last). */
    @Before
    fun storeTheServedSitemap() {
        for (holder in listOf(ConfigFetcher::class.java, ConfigManager::class.java)) {
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.setOnboardingShown(app)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Waits until the splash has started its next activity, which this test treats as the
        // point where the config and sitemap are stored.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // If the wait ran out before the sitemap was stored, these non-null assertions end the
        // setup here with a NullPointerException.
        sections = SitemapHelpersKt.getSiteMap(app)!!.sections!!
    }

    /**
     * Runs the main looper's queued tasks and sleeps 20 ms between checks for up to 15 s. A
     * timeout returns without failing, so the caller's next assertion or non-null check reports
     * it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private class Host(val activity: FragmentActivity, val drawerLayout: DrawerLayout, val toolbar: Toolbar)

    private fun host(drawer: Fragment): Host {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        /**
         * DrawerLayout treats a child with no gravity as content and one with gravity START as the
         * drawer, so the toolbar is the page and the container holds the drawer.
         */
        val drawerLayout = DrawerLayout(activity)
        val toolbar = Toolbar(activity)
        drawerLayout.addView(toolbar, DrawerLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        drawerLayout.addView(container, DrawerLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply { gravity = Gravity.START })
        activity.setContentView(drawerLayout)
        /**
         * commitNow makes the fragment's view, and so its list, exist before setUp is called on
         * it.
         */
        activity.supportFragmentManager.beginTransaction().add(container.id, drawer).commitNow()
        return Host(activity, drawerLayout, toolbar)
    }

    /** The list's rows as shown: each row's texts joined. */
    private fun ExpandableListView.rows(): Map<String, View> {
        shadowOf(Looper.getMainLooper()).idle()
        // A ListView only has child views for rows it has laid out. Measuring and laying out at
        // its current size creates them, and the class's h1000dp screen is tall enough for every
        // row to be a child.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        shadowOf(Looper.getMainLooper()).idle()
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Keys come from a row's texts joined with spaces and trimmed, so a row whose TextViews
        // read "" and "Sport" is keyed "Sport". If two rows show the same text, the later row is
        // kept.
        return (0 until childCount).map { getChildAt(it) }.associateBy { texts(it).joinToString(" ").trim() }
    }

    private fun ExpandableListView.tap(text: String) {
        val row = rows()[text] ?: throw AssertionError("no row \"$text\" in ${rows().keys}")
        // performItemClick with the row's flat position goes through the list's own group and
        // child click handling, as a finger on the row would.
        val position = getPositionForView(row)
        performItemClick(row, position, getItemIdAtPosition(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theToolbarOpensTheDrawerAndATappedSectionGoesToTheHost() {
        val drawer = NavigationDrawerFragment()
        val host = host(drawer)
        val picked = mutableListOf<Pair<Int, String>>()
        drawer.setUp(host.drawerLayout, host.toolbar, sections)
        drawer.setNavItemListener { id, title, _, _, _, _ -> picked += id to title; true }

        val toggle = ArrayList<View>()
        // The toolbar's navigation button carries the drawer_desc_open content description;
        // single() fails if no view or more than one view has it.
        host.toolbar.findViewsWithText(toggle, host.activity.getString(R.string.drawer_desc_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        toggle.single().performClick()
        assertTrue(drawer.isDrawerOpen)

        val list = host.activity.findViewById<ExpandableListView>(R.id.expandable_listview_sections)
        assertEquals(listOf("Log in", "Top Stories", "News", "Sport", "Recipes", "Puzzles"), list.rows().keys.toList())
        list.tap("Sport")
        assertEquals(listOf(R.id.nav_item_section to "Sport"), picked)
        assertFalse(drawer.isDrawerOpen)
    }

    @Test
    fun aSectionWithSubSectionsOpensInTheDrawerAndASubSectionGoesToTheHost() {
        val drawer = NavigationDrawerFragment()
        val host = host(drawer)
        val picked = mutableListOf<Pair<Int, String>>()
        drawer.setUp(host.drawerLayout, host.toolbar, sections)
        // the host takes the sections it can show; one with sub-sections is left to the drawer
        drawer.setNavItemListener { id, title, _, _, item, _ -> item.subSections.isNullOrEmpty().also { if (it) picked += id to title } }
        host.drawerLayout.openDrawer(Gravity.START)

        val list = host.activity.findViewById<ExpandableListView>(R.id.expandable_listview_sections)
        // The listener returns false for "News" because it has sub-sections, so the drawer expands
        // the group instead of closing. Its sub-sections then show as rows right after it.
        list.tap("News")
        assertEquals(listOf("Log in", "Top Stories", "News", "National", "World", "Sport", "Recipes", "Puzzles"), list.rows().keys.toList())
        assertTrue(drawer.isDrawerOpen)

        list.tap("World")
        // Only "World" is recorded, because "News" was declined by the listener rather than
        // picked.
        assertEquals(listOf(R.id.nav_item_section to "World"), picked)
        assertFalse(drawer.isDrawerOpen)
    }
}
