package com.sylavel.handset.draneren.ui.fragment

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import com.sylavel.comments.ui.CommentsActivity
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.peltavio.HomeSectionsFragmentTest
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.EntitlementStatusHolder
import app.home.model.HomeIdleState
import app.home.model.OpenAction
import com.sollario.reader.ReaderBehindKey
import com.sylavel.thedailytelegraph.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sylavel.videos.ui.VideosListActivity
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The TV tab's Watch screen: the served TV hub's section shows with its five videos (title row, mosaic, carousel). */
@RunWith(RobolectricTestRunner::class)
class WatchFragmentTest {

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

    @Test
    fun theServedTvHubSectionShowsItsVideos() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }
        val activity = Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)

        val watch = WatchFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, watch).commitNow()
        val screen = watch.view as ComposeView
        // A device draws a frame after the loaded sections recompose the screen; here each wait step draws one.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(activity.resources.displayMetrics.widthPixels,
            activity.resources.displayMetrics.heightPixels, android.graphics.Bitmap.Config.ARGB_8888))
        idleUntil { screen.draw(frame); screen.texts().contains("Must watch") }

        // The section's title row, then its two mosaic videos and three carousel videos (their running times).
        val shown = screen.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Must watch", "01:01", "01:02", "01:03", "01:04", "01:05")))
    }

    /**
     * Home's TV tab with the mini player shown ends above it, so the page is measured taller first: the list composes its
     * next row, the carousel, and places it nowhere. Its titles take no room; the placed mosaic titles lie under their cards.
     */
    @Test
    fun withTheMiniPlayerShownTheTvPagesUnplacedTitlesTakeNoRoom() {
        val main = ReaderBehindKey.startMain()
        ReaderBehindKey.idleFor(500)
        main.findViewById<View>(R.id.activity_podcast_mini_player_view).visibility = View.VISIBLE // as a loaded episode shows it
        ReaderBehindKey.tap(main.findViewById(R.id.navigation_tv))
        val window = main.window.decorView
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.width, window.height,
            android.graphics.Bitmap.Config.ARGB_8888))
        fun page() = ReaderBehindKey.find(window) { it is ComposeView && it.texts().contains("01:01") } as ComposeView?
        assertTrue(ReaderBehindKey.idleUntil { window.draw(frame); page() != null })
        val page = page()!!
        page.requestLayout() // laid out again with the loaded rows, as when its views join it
        ReaderBehindKey.idleFor(300)
        window.draw(frame)
        val titles = (0 until page.childCount).map { page.getChildAt(it) as TextView }.associateBy { it.text.toString() }
        for (unplaced in listOf("Inside the new stadium", "Five-minute pasta", "The city from above")) {
            val title = titles.getValue(unplaced)
            assertTrue("$unplaced takes ${title.width}x${title.height} at (${title.left}, ${title.top})", title.width == 0 || title.height == 0)
        }
        for (placed in listOf("Harbour lights after dark", "Morning surf report")) {
            assertTrue("$placed lies at ${titles.getValue(placed).top}", titles.getValue(placed).top > page.height / 2)
        }
    }

    /** A tapped TV-hub video opens the videos screen, which plays it, its controls in sight; paused, it shows one play control. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text takes its drawn size
    fun aTappedVideoPlays() {
        val videos = openTappedVideo()
        // The playing video fills the list: Like and Comments show inside the window
        ReaderBehindKey.idleFor(200)
        val playing = players(videos.window.decorView).first { it.isPlaying }
        fun place(id: Int) = ReaderBehindKey.placeInWindow(playing.findViewById(id))
        place(R.id.likes_button)
        place(R.id.comments_button)
        assertTrue(ReaderBehindKey.idleUntil { playing.findViewById<TextView>(R.id.time_display).text.isNotEmpty() })
        // a touch on the video shows its pause control (fading over 3.5 s: the host's frames wait for the clock); a touch pauses
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val row = playing.parent.parent.parent as View
        ReaderBehindKey.tap(playing)
        ReaderBehindKey.tap(row.findViewById(R.id.button_play))
        assertTrue(ReaderBehindKey.idleUntil { !playing.isPlaying })
        val plays = ReaderBehindKey.find(row) { it.id == R.id.button_play && it !== row.findViewById(R.id.button_play) && it.isShown }
        assertTrue("a second play control shows: $plays", plays == null)
        val play = ReaderBehindKey.placeInWindow(row.findViewById(R.id.button_play))
        val title = place(R.id.title_heading)
        assertFalse("the play control $play lies over the title $title", android.graphics.Rect.intersects(play, title))
        // paused, the backdrop lies behind the controls: "See more" and the time read on it
        assertTrue(row.findViewById<View>(R.id.overlay_view).background != null)
        for (id in listOf(R.id.desc_see_more, R.id.time_display)) {
            val contrast = contrastOn(playing.findViewById(id))
            assertTrue("${row.resources.getResourceEntryName(id)} reads at $contrast:1", contrast >= 4.5)
        }
    }

    /** The shown video's Like (kept when the screen opens again), Comments and Share answer a finger; after a drag only the video shown plays. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theShownVideosControlsAnswerAndADragPlaysTheNextOnly() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.component.authManager
        lq.AuthManager.getSharedInstance(app).getSessionStore()!!.saveCredentials(com.auth0.android.result.Credentials("id-token",
            "eyJhbGciOiJub25lIn0.eyJzdWIiOiJ1LTQiLCJuYW1lIjoiUmVhZGVyRm91ciJ9.", "Bearer", "refresh-token", // a JWT naming u-4
            java.util.Date(System.currentTimeMillis() + 3_600_000), "openid"))
        EntitlementStatusHolder.INSTANCE.setEntitlementStatus(OpenAction.instance) // a subscriber
        val likedFirst = openTappedVideo()
        ReaderBehindKey.idleFor(200)
        val liked = players(likedFirst.window.decorView).first { it.isPlaying }.findViewById<TextView>(R.id.likes_button)
        ReaderBehindKey.tap(liked)
        ReaderBehindKey.idleUntil { liked.text.toString() == "1" }
        assertEquals("1", liked.text.toString())
        // the screen opened again shows the video liked, its count kept; a touch takes the like off
        val videos = openTappedVideo()
        ReaderBehindKey.idleFor(200)
        val first = players(videos.window.decorView).first { it.isPlaying }
        val like = first.findViewById<TextView>(R.id.likes_button)
        ReaderBehindKey.idleUntil { like.text.toString() == "1" }
        assertEquals("1", like.text.toString())
        assertTrue(like.isSelected)
        // the liked button's own colour, beside its count, is not the one it shows once unliked
        val likedColour = colourBeside(like)
        ReaderBehindKey.tap(like)
        ReaderBehindKey.idleUntil { like.text.toString() == "0" }
        assertEquals("0", like.text.toString())
        assertTrue("a liked video's Like has the colour of one not liked", likedColour != colourBeside(like))

        ReaderBehindKey.tap(first.findViewById(R.id.comments_button))
        ReaderBehindKey.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CommentsActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        val sharer = ComponentName("app.share", "app.share.Send")
        shadowOf(app.packageManager).addActivityIfNotPresent(sharer)
        shadowOf(app.packageManager).addIntentFilterForActivity(sharer, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
        ReaderBehindKey.tap(first.findViewById(R.id.share))
        ReaderBehindKey.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val title = first.findViewById<TextView>(R.id.title_heading).text.toString()
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(title))

        // a finger drawn up the list settles on the next video, which alone plays
        fingerUp(videos, 1f, 5)
        ReaderBehindKey.idleUntil { players(videos.window.decorView).count { it.isPlaying } == 1 && !first.isPlaying }
        val playing = players(videos.window.decorView).filter { it.isPlaying }
        assertEquals(1, playing.size)
        assertTrue("the video that left still plays", playing.single() !== first)
        ReaderBehindKey.placeInWindow(playing.single())
    }

    /** A quick short swipe up (a fling) goes on to the next video, which plays. */
    @Test
    fun aQuickShortSwipeUpPlaysTheNextVideo() {
        val videos = openTappedVideo()
        ReaderBehindKey.idleFor(200)
        val first = players(videos.window.decorView).first { it.isPlaying }
        val list = videos.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.video_pager)
        val shown = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)::findFirstCompletelyVisibleItemPosition
        val before = shown()
        fingerUp(videos, 0.2f, 3)
        ReaderBehindKey.idleUntil { players(videos.window.decorView).any { it.isPlaying && it !== first } }
        assertEquals(before + 1, shown())
        ReaderBehindKey.placeInWindow(players(videos.window.decorView).single { it.isPlaying && it !== first })
    }

    /** A finger drawn up the videos list from near its bottom, over [share] of its height in [moves] moves 10 ms apart. */
    private fun fingerUp(videos: VideosListActivity, share: Float, moves: Int) {
        val rect = ReaderBehindKey.placeInWindow(videos.findViewById(R.id.video_pager))
        val t = android.os.SystemClock.uptimeMillis()
        for (i in 0..moves + 1) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; moves + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val y = rect.bottom - 10 - (rect.height() - 20) * share * minOf(i, moves) / moves
            videos.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, rect.exactCenterX(), y, 0))
        }
    }

    /** The colour the window shows on [button]'s place, halfway between its start and its centred text. */
    private fun colourBeside(button: View): Int {
        val window = button.rootView
        val shot = android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)
        window.draw(android.graphics.Canvas(shot))
        val place = ReaderBehindKey.placeInWindow(button)
        return shot.getPixel(place.left + place.width() / 4, place.centerY())
    }

    /** The contrast ratio of the lightest to the darkest colour the window shows on [text]'s place. */
    private fun contrastOn(text: View): Double {
        val window = text.rootView
        val shot = android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)
        window.draw(android.graphics.Canvas(shot))
        val place = ReaderBehindKey.placeInWindow(text)
        val shades = (place.left until place.right).flatMap { x -> (place.top until place.bottom).map { y ->
            android.graphics.Color.luminance(shot.getPixel(x, y)).toDouble() } }
        return (shades.max() + 0.05) / (shades.min() + 0.05)
    }

    /** The sign-in and entitlement kept by static instances would outlive the test. */
    @org.junit.After
    fun signOut() {
        EntitlementStatusHolder.INSTANCE.setEntitlementStatus(HomeIdleState.INSTANCE)
        lq.AuthManager.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionStore()?.clearCredentials()
    }

    private fun players(view: View): List<com.brightcove.player.view.BaseVideoView> = when (view) {
        is com.brightcove.player.view.BaseVideoView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { players(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The TV tab's first carousel video, tapped: the videos screen it opens, once that plays a video. */
    private fun openTappedVideo(): VideosListActivity {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }
        val activity = Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val watch = WatchFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, watch).commitNow()
        val screen = watch.view as ComposeView
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(activity.resources.displayMetrics.widthPixels,
            activity.resources.displayMetrics.heightPixels, android.graphics.Bitmap.Config.ARGB_8888))
        idleUntil { screen.draw(frame); screen.texts().contains("01:01") }

        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(screen) as androidx.compose.ui.ImageComposeScene
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "01:01" } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        var node = scene.semanticsOwners.firstNotNullOfOrNull { shows(it.unmergedRootSemanticsNode) }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(VideosListActivity::class.java.name, opened.component!!.className)
        val videos = Robolectric.buildActivity(VideosListActivity::class.java, opened).setup().get()
        // the screen starts the selected video after its list has scrolled there (main-looper time)
        val deadline = System.currentTimeMillis() + 15_000
        while (players(videos.window.decorView).none { it.isPlaying } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("the tapped video is not playing", players(videos.window.decorView).any { it.isPlaying })
        return videos
    }
}
