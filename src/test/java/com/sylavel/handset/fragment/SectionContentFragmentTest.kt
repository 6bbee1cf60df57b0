package com.sylavel.handset.fragment

import app.preference.PreferenceSourceHolder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.article.OnAdLoadedListener
import app.peltavio.HomeSectionsFragment
import app.peltavio.HomeSectionsFragmentTest
import com.app.singlewebview.ui.WebViewActivity
import com.sylavel.api.article.component.ComposeRow
import com.sylavel.api.article.component.RowUtilityCarousel
import com.sylavel.api.article.component.SectionRow
import com.sylavel.api.article.component.TrendingTopicsRow
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.ArticleMainActivity
import com.sylavel.handset.GamesActivity
import com.sylavel.handset.SectionActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.puzzles.ui.PuzzleWebViewActivity
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import com.sollario.reader.ReaderBehindKey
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
import standin.StandInServer

/**
 * The home section's page on a phone (SectionContentFragment, reached as the home tab shows it: HomeSectionsFragment ->
 * its first page -> SectionIndexFragment): the served stories, and the utilities row (its UtilityViewModel from the
 * app's Hilt factory) with the served config's enabled utilities; a tap opens the article, the in-app browser on the
 * utility's url or the games page.
 */
@RunWith(RobolectricTestRunner::class)
class SectionContentFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /** The config fetcher, the config manager and AppPreferences keep the first application they saw; each test has a new one. */
    @Before
    fun forgetEarlierApplications() {
        for (holder in listOf(ConfigFetcher::class.java, ConfigManager::class.java)) {
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(manager: FragmentManager): SectionContentFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? SectionContentFragment ?: find(it.childFragmentManager) }

    /** The page's row of [type], scrolled into view, once the page has built its rows. */
    private fun row(manager: FragmentManager, type: Class<*>): ComposeView? {
        val list = find(manager)?.view?.findViewById<RecyclerView>(R.id.section_recycler) ?: return null
        val index = (list.adapter as? OnAdLoadedListener)?.items?.indexOfFirst { type.isInstance(it) } ?: -1
        if (index < 0) return null
        list.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idle()
        return (list.findViewHolderForAdapterPosition(index) as? ComposeRow.ComposeViewHolder)?.composeView
    }

    /** Drags the row to the left through the window (a finger from near its right edge leftwards) until it shows [text]. */
    private fun swipeUntilShown(row: ComposeView, text: String) {
        for (drag in 0 until 5) {
            if (row.texts().contains(text)) return
            ReaderBehindKey.swipe(row, 0.9f, 0.1f)
        }
    }

    /** Taps the clickable card that shows [text] at its place in the window, as a finger on the screen would. */
    private fun tap(view: ComposeView, text: String) {
        val (x, y) = placeOf(view, text)
        ReaderBehindKey.tapAt(view, x, y)
    }

    /** The centre, in the window, of the clickable card of [view] that shows [text]. */
    private fun placeOf(view: ComposeView, text: String): Pair<Float, Float> {
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { shows(it) }
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { clickable(it) } ?: node.takeIf { SemanticsActions.OnClick in it.config && shows(it) }
        val node = scene.semanticsOwners.firstNotNullOfOrNull { clickable(it.unmergedRootSemanticsNode) }
            ?: throw AssertionError("nothing clickable shows \"$text\" in ${view.texts()}")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val centre = node.boundsInRoot.center
        return at[0] + centre.x to at[1] + centre.y
    }

    /** A finger that goes down at ([x], [y]) of [root]'s window and is drawn [dy] px up or down in five moves. */
    private fun drag(root: View, x: Float, y: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        for (i in 0..6) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 6 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(t, t + i * 10L, action, x, y + dy * minOf(i, 5) / 5, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The clickable nodes of [row] that have a size. */
    private fun tiles(row: ComposeView): List<SemanticsNode> {
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(row) as ImageComposeScene
        fun clickables(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickables(it) }
        return scene.semanticsOwners.flatMap { clickables(it.unmergedRootSemanticsNode) }.filter { it.size.width > 0 }
    }

    /** The home tab's sections (after the splash has loaded the served config), as MainActivity shows them. */
    private fun showHomeTab(): HomeSectionsFragmentTest.HostActivity {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }
        val activity = Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, HomeSectionsFragment()).commitNow()
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHomePageListsTheServedStoriesAndATappedStoryOpensTheArticle() {
        val activity = showHomeTab()
        var list: RecyclerView? = null
        idleUntil {
            list = find(activity.supportFragmentManager)?.view?.findViewById(R.id.section_recycler)
            list?.let { texts(it).contains("Harbour ferry timetable changes from Monday") } == true
        }
        val shown = texts(list!!)
        assertTrue(shown.toString(), shown.contains("Local team wins the grand final"))

        val items = (list!!.adapter as OnAdLoadedListener).items
        val first = items.indexOfFirst { it is SectionRow && it.story.id == "story-2" }
        list!!.scrollToPosition(first)
        shadowOf(Looper.getMainLooper()).idle()
        list!!.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleMainActivity::class.java.name, opened.component?.className)
        assertEquals("home", (opened.getSerializableExtra("section") as Section).slug)
        assertEquals(1, opened.getIntExtra("selection", -1))
    }

    @Test
    fun theHomePageShowsTheTrendingTopicsAndTheEnabledUtilitiesAndATapOpensTheBrowserOrTheGames() {
        val activity = ReaderBehindKey.startMain()

        // the served config shows the topics as image tiles: each takes its size once its image has come
        var trending: ComposeView? = null
        idleUntil { trending = row(activity.supportFragmentManager, TrendingTopicsRow::class.java); trending?.let { tiles(it).isNotEmpty() } == true }
        ReaderBehindKey.placeInWindow(trending!!)
        val tile = tiles(trending!!).first().boundsInRoot
        assertTrue("$tile", tile.left >= 0 && tile.top >= 0 && tile.right <= trending!!.width && tile.bottom <= trending!!.height)
        val at = IntArray(2).also { trending!!.getLocationInWindow(it) }
        ReaderBehindKey.tapAt(trending!!, at[0] + tile.center.x, at[1] + tile.center.y)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SectionActivity::class.java.name, opened.component?.className)
        val topic = SectionActivity::class.java.getDeclaredField("pendingSection").apply { isAccessible = true }.get(null) as Section
        assertEquals("Weather", topic.title)
        assertEquals("topics/weather", topic.slug)
        // the topic's section lists its own stories
        val weather = Robolectric.buildActivity(SectionActivity::class.java, opened).setup().get()
        fun stories() = (find(weather.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.section_recycler)?.adapter as? OnAdLoadedListener)
            ?.items.orEmpty().filterIsInstance<SectionRow>().map { it.story.id }
        idleUntil { stories().isNotEmpty() }
        assertEquals(listOf("story-3", "weather-1"), stories())
        ReaderBehindKey.placeInWindow(ReaderBehindKey.find(weather.window.decorView) {
            it is TextView && it.isShown && it.text.toString() == "Storm front crosses the coast overnight" }!!)

        var row: ComposeView? = null
        idleUntil { row = row(activity.supportFragmentManager, RowUtilityCarousel::class.java); row?.texts()?.contains("Horoscopes") == true }
        ReaderBehindKey.placeInWindow(row!!)
        assertTrue(row!!.texts().toString(), row!!.texts().containsAll(listOf("Horoscopes", "Your stars for today")))
        // a finger that goes down on the card and is drawn down scrolls Home's list back and opens nothing; the card
        // stays in its place in the row, and a tap on it opens it
        val (x, y) = placeOf(row!!, "Horoscopes")
        val top = IntArray(2).also { row!!.getLocationInWindow(it) }[1]
        drag(row!!.rootView, x, y, 120f)
        val moved = IntArray(2).also { row!!.getLocationInWindow(it) }[1]
        assertTrue("the list stayed: the row's top went from $top to $moved", moved > top)
        assertEquals("a drag opens nothing", null, shadowOf(activity).nextStartedActivity)
        ReaderBehindKey.idleFor(300)
        row = row(activity.supportFragmentManager, RowUtilityCarousel::class.java)
        assertEquals("the card moved in its row", x, placeOf(row!!, "Horoscopes").first)
        tap(row!!, "Horoscopes")
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, browser.component?.className)
        assertEquals(StandInServer.start() + "www.handset-news.example/horoscopes/", browser.getStringExtra("extra_url"))
        assertEquals("Horoscopes", browser.getStringExtra("extra_title"))
        assertEquals("one tap opens one page", null, shadowOf(activity).nextStartedActivity)

        // the next card is off the phone's screen: the reader drags the row to it, and no card follows it; Home's pager stays
        val pager = generateSequence(row!!.parent) { it.parent }.filterIsInstance<ViewPager2>().first()
        val section = pager.currentItem
        assertFalse(row!!.texts().toString(), row!!.texts().contains("Puzzles"))
        swipeUntilShown(row!!, "Puzzles")
        swipeUntilShown(row!!, "Comics")
        assertEquals("a drag on the row turns no page", section, pager.currentItem)
        val shown = row!!.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Puzzles", "Crosswords, sudoku and more")))
        assertFalse("a disabled utility shows: $shown", shown.contains("Comics"))
        ReaderBehindKey.idleFor(1000) // the row comes to rest
        tap(row!!, "Puzzles")
        val games = shadowOf(activity).nextStartedActivity
        assertEquals(GamesActivity::class.java.name, games.component?.className)
        assertEquals("Puzzles", games.getStringExtra(GamesActivity.EXTRA_PAGE_TITLE))
        // the games page shows the served game's card; a tap opens the game
        val page = Robolectric.buildActivity(GamesActivity::class.java, games).setup().get()
        ReaderBehindKey.tap(page.findViewById<ViewGroup>(R.id.layout_games_container).getChildAt(0))
        val game = shadowOf(page).nextStartedActivity
        assertEquals(PuzzleWebViewActivity::class.java.name, game.component?.className)
        assertEquals("Crossword", game.getStringExtra("EXTRA_TITLE"))

        // a drag on a story, where nothing scrolls sideways, turns Home's pager to the next section
        val list = find(activity.supportFragmentManager)!!.view!!.findViewById<RecyclerView>(R.id.section_recycler)
        val story = (list.adapter as OnAdLoadedListener).items.indexOfFirst { it is SectionRow }
        list.scrollToPosition(story)
        shadowOf(Looper.getMainLooper()).idle()
        ReaderBehindKey.swipe(list.findViewHolderForAdapterPosition(story)!!.itemView, 0.9f, 0.1f)
        assertEquals(section + 1, pager.currentItem)
    }

    /** My Local's page for the reader's saved place: it finds the place's local section and asks that site for its stories. */
    @Test
    fun myLocalsPageAsksThePlacesSiteForItsStories() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }
        PreferenceSourceHolder.publish(com.news.c3po.UserPreference(
            "", mutableSetOf(), "reader-1", "2000", "Harbourside", "", true))
        val local = Section("Harbourside", "", false).apply {
            suburb = "harbourside"
            setMyLocalSection(true)
        }
        val activity = Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, SectionContentFragment.newInstance(local)).commitNow()

        fun asked() = StandInServer.lastRequest("/www.handset-news.example/wp-json/content/v1/newscorpau_get_content_by_route")
        idleUntil { asked()?.query?.contains("news/local/harbourside") == true || asked()?.query?.contains("news%2Flocal%2Fharbourside") == true }
        assertTrue(asked()?.query.toString(), asked()?.query.orEmpty().replace("%2F", "/").contains("route=news/local/harbourside"))

        // the tab lists the place's own stories
        var list: RecyclerView? = null
        idleUntil {
            list = find(activity.supportFragmentManager)?.view?.findViewById(R.id.section_recycler)
            list?.let { texts(it).contains("Harbourside markets move to the wharf") } == true
        }
        val shown = list?.let { texts(it) }.orEmpty()
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbourside markets move to the wharf", "New playground opens at Harbourside park")))
    }
}
