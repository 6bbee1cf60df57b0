/*
 * Brings the app up as a returning reader and checks one section tab's page. It starts
 * StandInServer and clears the statics of ConfigFetcher, ConfigManager and AppPreferences so they
 * take this test's application. The splash runs until it starts an activity, and that intent opens
 * MainActivity with the podcast service bound by hand. The News tab is then clicked, and its page
 * is found through the HomeSectionsFragment nested among the fragments and polled for a News
 * story.
 */
package com.sylavel.handset

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.peltavio.HomeSectionsFragment
import com.google.android.material.tabs.TabLayout
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.podcast.ui.service.PodcastService
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The home tab's section tabs, from a returning start: a tapped section tab lists that section's own stories. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionTabsTest {

    /**
     * Polls the main looper every 20 ms for up to 15 s; a timeout is not an error here, the
     * assertions after each wait decide.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects texts depth-first in child order; buttons count because they are TextViews, and a
     * null view yields nothing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Checks each manager's fragments, then their child managers, returning the first
     * HomeSectionsFragment at any depth, or null.
     */
    private fun sections(manager: FragmentManager): HomeSectionsFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? HomeSectionsFragment ?: sections(it.childFragmentManager) }

    @Test
    fun theNewsTabListsTheNewsSectionsStories() {
        StandInServer.start()
        // The config fetcher, the config manager and AppPreferences keep the first application they saw in statics.
        for (holder in listOf(ConfigFetcher::class.java, ConfigManager::class.java, AppPreferences::class.java)) {
            // Static fields are set with a null receiver; AppPreferences keeps its value in
            // "preferences", the other two in "instance".
            holder.getDeclaredField(if (holder == AppPreferences::class.java) "preferences" else "instance")
                .apply { isAccessible = true }.set(null, null)
        }
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        AppPreferences.setOnboardingShown(app)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Peeking leaves the splash's intent queued, so nextStartedActivity below still takes it.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val podcasts = Robolectric.buildService(PodcastService::class.java).create().get()
        // The shadow application hands this binder to any bind aimed at PodcastService's
        // component.
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, podcasts.javaClass),
            podcasts.onBind(android.content.Intent(app, podcasts.javaClass)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        fun tabs() = main.findViewById<TabLayout>(R.id.tablayout_sections)
        // tabs() is looked up again each round, since the layout and its News tab may not exist
        // yet.
        idleUntil { tabs() != null && (0 until tabs().tabCount).any { tabs().getTabAt(it)?.text == "News" } }
        val news = (0 until tabs().tabCount).first { tabs().getTabAt(it)?.text == "News" }
        tabs().getTabAt(news)!!.view.performClick()
        // The page is the sections fragment's child tagged "f" plus the tab index, e.g. "f2" when
        // News is the third tab.
        fun page(): Fragment? = sections(main.supportFragmentManager)?.childFragmentManager?.findFragmentByTag("f$news")
        idleUntil { texts(page()?.view).contains("Storm front crosses the coast overnight") }

        val shown = texts(page()?.view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Storm front crosses the coast overnight", "Fans share the grand final parade")))
        // A Home story on this page would mean the tab shows Home's list rather than its own
        // section.
        assertFalse("the News tab lists Home's stories: $shown", shown.contains("Pictures of the week"))
    }
}
