/*
 * Drives the app under Robolectric from the loaded config, through the onboarding's notification
 * step, to the main screen, with StandInServer answering the requests. The test waits for the
 * config fetch and sends the onboarding view model straight to its notification step. It then taps
 * that step's skip text through the Compose semantics tree and builds the main activity from the
 * intent the onboarding started. Finally it waits for the home fragment's section tabs. idleUntil
 * pumps the main looper while background work finishes, and clickText runs a node's click action
 * without any touch event.
 */
package com.sylavel.handset.v2

import android.os.Looper
import android.view.View
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.OnboardingActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.fragment.HomeFragment
import com.sylavel.handset.fragment.OnboardingNotificationFragment
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.thedailytelegraph.R
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The onboarding's last step opens the main screen (MainActivityV2), which shows the home page's served sections. */
@RunWith(RobolectricTestRunner::class)
class MainActivityV2Test {

    @Before
    fun startServer() {
        // Started before each test, ahead of anything the test loads.
        StandInServer.start()
        // AppPreferences keeps the first application's preferences in a static; each test has a new application.
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Checks done, drains the main looper's queued tasks and sleeps 20 ms, so results posted back
     * from background threads get delivered. It gives up after 10 seconds without failing, which
     * leaves the assertions that follow to report what never arrived.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle runs whatever the step that made done true posted, or whatever is still
        // queued when the deadline passes.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Renders the view once so that its scene holds a laid-out semantics tree, then clicks the
     * first node whose text equals text, or the nearest ancestor of that node that can be clicked.
     */
    private fun clickText(view: ComposeView, text: String) {
        view.renderToBitmap(view.resources.displayMetrics.widthPixels, view.resources.displayMetrics.heightPixels)
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        // Depth-first search: a node matches if any of its Text values equals text exactly;
        // otherwise its children are tried in order and the first match wins.
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        var node = scene.semanticsOwners.firstNotNullOfOrNull { shows(it.unmergedRootSemanticsNode) }
        // The text can sit on a child of the clickable element, so this climbs parents until one
        // carries OnClick. If none does, node ends up null and the !! below throws, failing the
        // test.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun skippingTheLastOnboardingStepOpensTheMainScreenWithTheHomeSections() {
        // the config, as the splash loads it before the onboarding
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        // Waits on the ConfigFetcher singleton, so the test moves on as soon as an AppConfig is
        // cached.
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Skips the earlier steps by sending the activity's view model straight to NOTIFICATION.
        // The idle lets the fragment transaction commit before the container is read.
        ViewModelProvider(onboarding)[OnboardingViewModel::class.java].navigateTo(OnboardingStep.NOTIFICATION)
        shadowOf(Looper.getMainLooper()).idle()
        val page = onboarding.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as OnboardingNotificationFragment
        // The skip label comes from resources, so the match uses the same text the fragment shows;
        // the cast fails if the fragment's root is not a ComposeView.
        clickText(page.requireView() as ComposeView, onboarding.getString(R.string.skip))

        // Robolectric records a started activity instead of launching it, so the main screen is
        // built from that intent below.
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivityV2::class.java.name, next.component!!.className)
        assertTrue(onboarding.isFinishing)

        val main = Robolectric.buildActivity(MainActivityV2::class.java, next).setup().get()
        // the screen's scaffold composes its content while it is laid out, as on a device's first frame
        val screen = main.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        screen.renderToBitmap(screen.resources.displayMetrics.widthPixels, screen.resources.displayMetrics.heightPixels)
        // first throws NoSuchElementException if the wait timed out before HomeFragment's view
        // existed.
        idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        val tabs = home.findViewById<TabLayout>(R.id.tablayout_sections)
        // Tabs are added after the served sections arrive, so the count is polled rather than read
        // once.
        idleUntil { tabs != null && tabs.tabCount > 0 }
        assertEquals(View.VISIBLE, home.visibility)
        // Comparing the whole list checks both the section titles and their order.
        assertEquals(listOf("Home", "Top Stories", "News", "Sport"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
