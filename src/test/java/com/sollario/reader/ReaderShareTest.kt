package com.sollario.reader

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader_sdk.activity.IReaderContainer
import com.sollario.reader_sdk.fragment.reader.PSPdfReader
import com.sylavel.metroregional.todayspaper.activity.CustomReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The digital edition's share job, begun behind the key check (ReaderBehindKey) and then through the app's own screens
 * from the Today's Paper page: the reader's "Share page" and "Share edition" items.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderShareTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /** Share page on page 2 and Share edition open the share chooser with the page's and the edition's links. */
    @Test
    fun aPageAndTheEditionAreSharedWithTheirLinks() {
        val reader = openLeadEdition()
        swipeToNextPage(reader)
        tapItem(reader, "Share page")
        val page = sharedText(reader)
        assertTrue(page, page.contains("edid=ed-20261216&pnum=2"))
        tapItem(reader, "Share edition")
        val edition = sharedText(reader)
        assertTrue(edition, edition.contains("edid=ed-20261216&pnum=1"))
    }

    // --- the app's own path, as a user taps it

    private fun openLeadEdition(): CustomReaderActivity {
        val paper = ReaderBehindKey.openTodaysPaper()
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        lead.findViewById<View>(com.sollario.readerui.R.id.ps_newsstand_leadEdition_image).performClick()
        val from = paper.requireActivity()
        check(idleUntil { shadowOf(from).peekNextStartedActivity() != null }) { "the cover opened nothing" }
        val reader = Robolectric.buildActivity(CustomReaderActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        check(idleUntil { pdfReader(reader)?.viewPager?.adapter?.count?.let { it > 1 } == true }) { "the reader shows no pages" }
        return reader
    }

    private fun pdfReader(reader: Activity): PSPdfReader? = (reader as IReaderContainer).getReader<Nothing>() as? PSPdfReader

    private fun swipeToNextPage(reader: Activity) {
        val pager = pdfReader(reader)!!.viewPager
        val y = pager.height / 2f
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to pager.width * 0.8f, MotionEvent.ACTION_MOVE to pager.width * 0.5f,
                MotionEvent.ACTION_UP to pager.width * 0.2f)) {
            val event = MotionEvent.obtain(t, t + 10, action, x, y, 0)
            pager.dispatchTouchEvent(event)
            event.recycle()
        }
        check(idleUntil { pdfReader(reader)!!.currentPageNum == 2 }) { "the swipe turned no page" }
    }

    /** A tap on the toolbar item labelled [label]. */
    private fun tapItem(activity: Activity, label: String) {
        val root = activity.window.decorView
        fun item(): View? = find(root) { v -> v.hasOnClickListeners() && v.isShown && find(v) { it is TextView && it.text.toString() == label } != null }
        check(idleUntil(10) { item() != null }) { "no toolbar item $label" }
        item()!!.performClick()
        ReaderBehindKey.idleFor(300)
    }

    /** The text that the share chooser [from] started offers. */
    private fun sharedText(from: Activity): String {
        check(idleUntil(5) { shadowOf(from).peekNextStartedActivity() != null }) { "no share chooser" }
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertNotNull(send)
        return send!!.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
    }
}
