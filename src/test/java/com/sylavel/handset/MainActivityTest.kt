package com.sylavel.handset

import android.os.Looper
import android.view.View
import com.sollario.reader.ReaderBehindKey
import com.sylavel.handset.draneren.ui.fragment.WatchFragment
import com.sylavel.handset.fragment.GamesFragment
import com.sylavel.handset.fragment.HomeFragment
import com.sylavel.handset.fragment.MyNewsFragment
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.podcast.ui.service.PodcastService
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** MainActivity's bottom bar, from a returning start: the Home page first, then each tapped tab's page in the nav host. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The main screen of a returning start, as the splash opens it. */
    private fun startMain(): MainActivity {
        StandInServer.start()
        // The config fetcher, the config manager and AppPreferences keep the first application they saw in statics.
        for (holder in listOf(ConfigFetcher::class.java, ConfigManager::class.java, AppPreferences::class.java)) {
            holder.getDeclaredField(if (holder == AppPreferences::class.java) "preferences" else "instance")
                .apply { isAccessible = true }.set(null, null)
        }
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        AppPreferences.setOnboardingShown(app)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Robolectric binds no service by itself: the mini player's podcast service is handed to the binding, as the system would
        val podcasts = Robolectric.buildService(PodcastService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, podcasts.javaClass),
            podcasts.onBind(android.content.Intent(app, podcasts.javaClass)))
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    @Test
    fun eachTabOfTheBottomBarShowsItsPage() {
        val main = startMain()
        fun page() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.javaClass
        assertEquals(HomeFragment::class.java, page())

        // the served config has a TV hub, so the TV tab is the hub's page
        for ((tab, shown) in listOf(R.id.navigation_games to GamesFragment::class.java, R.id.navigation_tv to WatchFragment::class.java,
                R.id.navigation_my_news to MyNewsFragment::class.java, R.id.navigation_home to HomeFragment::class.java)) {
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(shown, page())
        }
    }

    /** The home page's Today's Paper banner (the served widget) opens the digital edition in the nav host. */
    @Test
    fun theHomeBannerOpensTheDigitalEdition() {
        val main = startMain()
        fun banner(view: View): View? = if (view.findViewById<View>(R.id.imageView) != null && view.findViewById<View>(R.id.container)?.isShown == true
                && view.parent is androidx.recyclerview.widget.RecyclerView) view
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { banner(group.getChildAt(it)) } }
        idleUntil { banner(main.window.decorView) != null }

        banner(main.window.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.sylavel.metroregional.todayspaper.fragment.DigitalEditionFragment::class.java,
            main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.javaClass)
    }

    /**
     * A story touched on the home page opens in the reader with its comments count and button (it is open to comments).
     * The reader is a subscriber: with ads off, a non-subscriber's bar starts hidden once the page is laid out
     * (ArticleMainActivity.setupBottomBar), which the story's arrival after the first layout makes so.
     */
    @Test
    fun aStoryFromHomeShowsItsCommentsCountAndButton() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.component.authManager
        val store = lq.AuthManager.getSharedInstance(app).getSessionStore()!!
        store.saveCredentials(com.auth0.android.result.Credentials("id-token", "access-token", "Bearer",
            "refresh-token", java.util.Date(System.currentTimeMillis() + 3_600_000), "openid"))
        store.setPremium(true)
        try { subscriberOpensAStory() } finally {
            store.clearCredentials()
            store.setPremium(false)
        }
    }

    private fun subscriberOpensAStory() {
        val main = startMain()
        fun title() = ReaderBehindKey.find(main.window.decorView) {
            it is android.widget.TextView && it.isShown && it.text.toString() == "Harbour ferry timetable changes from Monday" }
        idleUntil { title() != null }
        // a finger drags the home page's list up until the story's headline shows; it rests before it lifts, so the list doesn't fling
        val list = generateSequence(title()!!.parent) { it.parent }.first { it is androidx.recyclerview.widget.RecyclerView } as View
        for (drag in 0 until 5) {
            if (runCatching { ReaderBehindKey.placeInWindow(title()!!) }.isSuccess) break
            val place = ReaderBehindKey.placeInWindow(list)
            val start = android.os.SystemClock.uptimeMillis()
            for (step in 0..7) {
                val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 7 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
                list.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 16L * step + (if (step > 5) 300 else 0), action,
                    place.exactCenterX(), place.bottom - 5f - (place.height() - 10f) * minOf(step, 5) / 5, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        ReaderBehindKey.tap(title()!!)
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == ArticleMainActivity::class.java.name }
        val article = Robolectric.buildActivity(ArticleMainActivity::class.java, opened).setup().get()
        val count = article.findViewById<android.widget.TextView>(R.id.comments_count)
        idleUntil { count.text.isNotEmpty() }
        assertEquals("5 comments", count.text.toString())
        // the count's text is set before the page lays it out again
        idleUntil { runCatching { ReaderBehindKey.placeInWindow(count) }.isSuccess }
        ReaderBehindKey.placeInWindow(count)
        ReaderBehindKey.placeInWindow(article.findViewById(R.id.comments_button))
        // the page shows the story's body, which the section's feed hands the reader
        fun body() = ReaderBehindKey.find(article.window.decorView) {
            it is android.widget.TextView && it.text.toString().contains("Ferries on three harbour routes will run earlier") }
        idleUntil { body() != null }
        org.junit.Assert.assertNotNull("the story's body is not shown", body())
    }

    /**
     * The hero card's headline reads on the card it is drawn on: their colours stand 4.5:1 apart at least. The weather
     * strap above it reads on one line inside the window, whatever the day (text measured as drawn: native graphics).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theHeroHeadlineReadsOnItsCard() {
        val main = startMain()
        fun strap() = ReaderBehindKey.find(main.window.decorView) { it.id == R.id.weather_layout && it.isShown } as android.view.ViewGroup?
        idleUntil { strap() != null }
        for (id in listOf(R.id.date_text_view, R.id.weather_current_text_view, R.id.weather_up_text_view, R.id.weather_down_text_view))
            ReaderBehindKey.placeInWindow(strap()!!.findViewById(id))
        // its row fits its width on one line, with today's date and with the longest day's name (24-30 September)
        val row = strap()!!.getChildAt(0).apply { measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) }
        val date = strap()!!.findViewById<android.widget.TextView>(R.id.date_text_view)
        val longest = (24..30).maxOf { date.paint.measureText(java.text.SimpleDateFormat("EEEE, d MMM yyyy", java.util.Locale.getDefault())
            .format(java.util.GregorianCalendar(2026, java.util.Calendar.SEPTEMBER, it).time)) }
        val needed = row.measuredWidth - date.paint.measureText(date.text.toString()) + maxOf(longest, date.paint.measureText(date.text.toString()))
        org.junit.Assert.assertTrue("the strap needs $needed px of ${strap()!!.width - strap()!!.paddingLeft - strap()!!.paddingRight}",
            needed <= strap()!!.width - strap()!!.paddingLeft - strap()!!.paddingRight)
        fun title() = ReaderBehindKey.find(main.window.decorView) {
            it is android.widget.TextView && it.isShown && it.text.toString() == "Harbour ferry timetable changes from Monday" } as android.widget.TextView?
        idleUntil { title() != null }
        val card = generateSequence(title()!!.parent as View) { it.parent as? View }.first { it.background is android.graphics.drawable.ColorDrawable }
        fun luminance(color: Int) = listOf(color shr 16, color shr 8, color).map { (it and 0xFF) / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val (dark, light) = listOf(title()!!.currentTextColor, (card.background as android.graphics.drawable.ColorDrawable).color).map(::luminance).sorted()
        org.junit.Assert.assertTrue("contrast ${(light + 0.05) / (dark + 0.05)}", (light + 0.05) / (dark + 0.05) >= 4.5)
    }

    /** A card of the Games tab (a game's URL) opens the puzzle's web page. */
    @Test
    fun aPuzzleCardOpensThePuzzle() {
        val main = startMain()
        main.findViewById<View>(R.id.navigation_games).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (main.findViewById<android.view.ViewGroup>(R.id.layout_games_container)).getChildAt(0).performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(com.sylavel.puzzles.ui.PuzzleWebViewActivity::class.java.name, opened.component!!.className)
        val puzzle = Robolectric.buildActivity(com.sylavel.puzzles.ui.PuzzleWebViewActivity::class.java, opened).setup().get()
        assertEquals("Crossword", puzzle.findViewById<android.widget.TextView>(R.id.puzzle_title).text.toString())
        val page = puzzle.findViewById<android.view.ViewGroup>(R.id.puzzle_web_container).getChildAt(0) as android.webkit.WebView
        assertEquals(true, shadowOf(page).lastLoadedUrl.endsWith("/puzzles/crossword.html"))
    }
}
