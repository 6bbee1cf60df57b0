package com.sollario.reader

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sollario.downloads.RequestQueueSingleton
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.threading.PSThreadManager
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.NewsstandReaderManager
import com.sollario.readerui.fragment.NewsstandFragment
import com.sollario.readerui.fragment.TodaysPaperFragment
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.MainActivity
import com.sylavel.handset.SplashScreenActivity
import com.sylavel.handset.podcast.ui.service.PodcastService
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import java.util.concurrent.CountDownLatch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * How a test begins behind the reader's key check.
 *
 * The app registers a [NewsstandReaderManager] with [ReaderManagerInstance] and hands it `ps_api_key`, which is empty:
 * `ReaderManager.init` refuses it ("The reader's API key is not valid.") and nothing behind the check runs. The check stays
 * in force; no key is made or sent. A test does, by its own calls, the steps that a verified key leads to, as `init`'s own
 * listener runs them (`ReaderManager.java:384-432`): `initManagers` -> `managersReady` (where the key check,
 * `continueInitialization`, would run: it is skipped) -> `completeInitialization` -> `initComplete` (initialised, not in
 * progress) -> `postInitSetup` (the config and styling managers' post-init). The app's own path runs around them: from its
 * start to the home page; the steps; then the home page's Today's Paper banner -> `MainActivity.openDigitalEdition` ->
 * `DigitalEditionFragment` -> readerui's [TodaysPaperFragment], whose `makeReady` finds the manager initialised and shows
 * the newsstand from the stand-in server ([openTodaysPaper]).
 */
object ReaderBehindKey {

    /** Runs the main looper until [done] holds or [seconds] pass; says whether it holds. */
    fun idleUntil(seconds: Long = 20, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Runs the main looper for [millis] of its own clock, 20 ms at a time, each step 20 ms of wall time after the last so
     * that background answers reach the screen: a wait that the screen's timers need (a double-tap timeout) passes on the
     * looper's clock however slow the machine.
     */
    fun idleFor(millis: Long) {
        var passed = 0L
        while (passed < millis) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            passed += 20
            Thread.sleep(20)
        }
    }

    /** The home page's Today's Paper banner (the served widget), once it shows. */
    private fun banner(view: View): View? = find(view) {
        it.findViewById<View>(R.id.imageView) != null && it.findViewById<View>(R.id.container)?.isShown == true &&
            it.parent is androidx.recyclerview.widget.RecyclerView
    }

    /** The handset's main screen from a returning start, as the splash opens it (as MainActivityTest starts it). */
    fun startMain(): MainActivity = startMainController().get()

    /** [startMain]'s screen with its controller, whose stop and restart are those of a screen opened over it and closed. */
    fun startMainController(): org.robolectric.android.controller.ActivityController<MainActivity> {
        StandInServer.start()
        // these keep the first application they saw in statics; so do the reader's manager, newsstand manager and cache database
        for (holder in listOf(ConfigFetcher::class.java, ConfigManager::class.java, AppPreferences::class.java)) {
            holder.getDeclaredField(if (holder == AppPreferences::class.java) "preferences" else "instance")
                .apply { isAccessible = true }.set(null, null)
        }
        ReaderManagerInstance::class.java.getDeclaredField("mReaderManager").apply { isAccessible = true }.set(null, null)
        NewsstandManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        com.sollario.reader_sdk.component.`object`.db.CacheDatabase::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        // and the reader's request queue, task queues and slow-connection flags, whose threads outlive a test: work that a test
        // left unanswered (its answer posted to a looper that was then reset) would hold back the next test's same requests
        fun static(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
        (static(RequestQueueSingleton::class.java, "mInstance").get(null) as RequestQueueSingleton?)?.let { queue ->
            queue.requestQueue?.stop()
            queue.backgroundQueue?.stop()
            (static(RequestQueueSingleton::class.java, "mHandlerThread").get(queue) as android.os.HandlerThread?)?.quit()
        }
        static(RequestQueueSingleton::class.java, "mInstance").set(null, null)
        (static(PSThreadManager::class.java, "mInstance").get(null) as PSThreadManager?)?.let { tasks ->
            PSThreadManager::class.java.declaredFields.filter { java.util.concurrent.ExecutorService::class.java.isAssignableFrom(it.type) }
                .forEach { (it.apply { isAccessible = true }.get(tasks) as java.util.concurrent.ExecutorService).shutdownNow() }
        }
        static(PSThreadManager::class.java, "mInstance").set(null, null)
        com.sollario.downloads.NetworkHandler.isSlowConnection = false
        com.sollario.reader_sdk.util.NetworkHandler.isSlowConnection = false
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        AppPreferences.setOnboardingShown(app)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val podcasts = Robolectric.buildService(PodcastService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, podcasts.javaClass),
            podcasts.onBind(android.content.Intent(app, podcasts.javaClass)))
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    /**
     * The app's reader manager, registered as the app registers it and refused by the key check with `ps_api_key` as given;
     * then the steps a verified key leads to, run here by the test.
     */
    fun passKeyCheck(app: Application = RuntimeEnvironment.getApplication()): ReaderManager {
        val manager = NewsstandReaderManager(app)
        ReaderManagerInstance.init(manager, app.getString(com.sollario.readerui.R.string.ps_api_key), null)
        check(!manager.isInitialized) { "the key check let the given key pass" }

        fun <T> field(name: String, owner: Any? = manager): java.lang.reflect.Field =
            ReaderManager::class.java.getDeclaredField(name).apply { isAccessible = true }
        fun call(name: String, vararg args: Any?) = ReaderManager::class.java.declaredMethods.first { it.name == name }
            .apply { isAccessible = true }.invoke(manager, *args)

        val done = CountDownLatch(1)
        val steps = object : ReaderManager.InitListener {
            override fun managersReady(readerManager: ReaderManager) {
                // here a key would be sent to the key server (continueInitialization, off the main thread): the test sends none
                PSThreadManager.getInstance().submit { call("completeInitialization", app, "", readerManager, this) }
            }

            override fun apiKeyVerified(readerManager: ReaderManager) {}

            override fun initComplete(readerManager: ReaderManager, isInitialized: Boolean) {
                field<Boolean>("mIsInitialized").setBoolean(manager, isInitialized)
                field<Boolean>("mInitInProgress").setBoolean(manager, false)
                postInitSetup()
            }

            override fun postInitSetup() {
                (field<Any>("sConfigManager").get(null) as com.sollario.reader_sdk.IManager).postInitSetup()
                (field<Any>("sStylingManager").get(null) as com.sollario.reader_sdk.IManager).postInitSetup()
                done.countDown()
            }

            override fun failed(context: android.content.Context?, stringResInternalMessage: Int, tag: String?) {
                throw AssertionError("the reader's start failed: " + app.getString(stringResInternalMessage) + " " + tag)
            }
        }
        // as init does, off the main thread
        PSThreadManager.getInstance().submit {
            field<Boolean>("mInitInProgress").setBoolean(manager, true)
            com.sollario.reader_sdk.component.preferences.ReaderPreferences.setContext(app)
            field<Any>("fragList").set(manager, ArrayList<Any>())
            call("initManagers", manager, steps)
        }
        check(start.MainThread.await(done, 30)) { "the reader's managers never became ready" }
        return manager
    }

    /** The first view under [root] (itself included) that [match] picks. */
    fun find(root: View, match: (View) -> Boolean): View? = if (match(root)) root
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /** The handset's main screen with the home page's Today's Paper banner tapped: the digital edition page. */
    fun tapTodaysPaperBanner(main: MainActivity, beforeTap: () -> Unit = {}): TodaysPaperFragment {
        check(idleUntil { banner(main.window.decorView) != null }) { "the home page shows no Today's Paper banner: " + dump(main.window.decorView) }
        beforeTap()
        banner(main.window.decorView)!!.performClick()
        idleUntil(5) { paperOf(main) != null }
        return paperOf(main) ?: throw AssertionError("the banner opened no Today's Paper page")
    }

    private fun dump(view: View, indent: String = ""): String = indent + view.javaClass.simpleName + " " + (view as? android.widget.TextView)?.text +
        " shown=" + view.isShown + "\n" + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), "$indent ") } } ?: "")

    fun paperOf(main: MainActivity): TodaysPaperFragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager
            ?.findFragmentByTag("TodaysPaperFragment") as? TodaysPaperFragment

    /** The newsstand that the Today's Paper page shows, once it is there and on screen. */
    fun newsstandOf(paper: TodaysPaperFragment): NewsstandFragment? =
        (paper.childFragmentManager.findFragmentByTag(TodaysPaperFragment.TAG_NEWSSTAND) as? NewsstandFragment)
            ?.takeIf { it.isAdded && it.view?.isShown == true }

    /**
     * From the app's start behind the key check: the Today's Paper page, showing the newsstand of the stand-in's
     * publication group (its lead edition's view is laid out).
     */
    fun openTodaysPaper(): TodaysPaperFragment {
        val main = startMain()
        val paper = tapTodaysPaperBanner(main) { passKeyCheck(main.application) }
        check(idleUntil { newsstandOf(paper)?.let { leadEditionOf(it) } != null }) { "the Today's Paper page shows no newsstand" }
        return paper
    }

    /** The newsstand's lead edition view, once it shows. */
    fun leadEditionOf(newsstand: Fragment): com.sollario.readerui.widget.PSLeadEditionView? =
        newsstand.view?.let { find(it) { v -> v is com.sollario.readerui.widget.PSLeadEditionView && v.isShown } }
            as com.sollario.readerui.widget.PSLeadEditionView?

    /**
     * The part of [view] that shows in its window, in the window's coordinates: where a finger can meet it. Fails when the
     * view isn't shown, has no size or lies outside the window (a parent or the window cuts it off).
     */
    @JvmStatic
    fun placeInWindow(view: View): Rect {
        val rect = Rect()
        val inside = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(rect) &&
            rect.width() > 0 && rect.height() > 0 && rect.right <= view.rootView.width && rect.bottom <= view.rootView.height
        check(inside) {
            "${view.javaClass.simpleName} ${(view as? android.widget.TextView)?.text ?: ""} is not shown inside the window: " +
                "${view.width}x${view.height}, seen $rect of ${view.rootView.width}x${view.rootView.height}, shown=${view.isShown}"
        }
        return rect
    }

    /** A finger's tap at the centre of [view]'s place in the window, sent through the window as the screen sends it. */
    @JvmStatic
    fun tap(view: View) {
        val rect = placeInWindow(view)
        touch(view.rootView, rect.exactCenterX(), rect.exactCenterY(), rect.exactCenterX(), rect.exactCenterY())
    }

    /** A finger's tap at ([x], [y]) of the window, a point of [view]'s place in it. */
    @JvmStatic
    fun tapAt(view: View, x: Float, y: Float) {
        check(placeInWindow(view).contains(x.toInt(), y.toInt())) { "($x, $y) is not on ${view.javaClass.simpleName}'s place in the window" }
        touch(view.rootView, x, y, x, y)
    }

    /** A finger drawn across [view] at its place in the window, at half its height, from [from] to [to] of its width. */
    @JvmStatic
    fun swipe(view: View, from: Float, to: Float) {
        val rect = placeInWindow(view)
        val y = rect.exactCenterY()
        touch(view.rootView, rect.left + from * rect.width(), y, rect.left + to * rect.width(), y)
    }

    private fun touch(root: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        val steps = 5
        for (i in 0..steps + 1) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; steps + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val f = minOf(i, steps).toFloat() / steps
            val event = MotionEvent.obtain(t, t + i * 10L, action, fromX + (toX - fromX) * f, fromY + (toY - fromY) * f, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the Glide stand-in's image loads that are in flight deliver on this test's main looper: delivered in a later
     * test, their callbacks (such as the podcast notification's artwork) would run after this test's app is gone.
     */
    @JvmStatic
    fun deliverImageLoads() {
        val loader = com.bumptech.glide.RequestBuilder::class.java.getDeclaredField("LOADER").apply { isAccessible = true }
            .get(null) as java.util.concurrent.ThreadPoolExecutor
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        } while ((loader.activeCount > 0 || loader.queue.isNotEmpty()) && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
