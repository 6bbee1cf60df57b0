package com.sollario.reader

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader.ReaderBehindKey.tap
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
import org.robolectric.annotation.Config

/**
 * The digital edition's share job, begun behind the key check (ReaderBehindKey) and then through the app's own screens
 * from the Today's Paper page: the reader's "Share page" and "Share edition" items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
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
        tap(lead.findViewById(com.sollario.readerui.R.id.ps_newsstand_leadEdition_image))
        val from = paper.requireActivity()
        check(idleUntil { shadowOf(from).peekNextStartedActivity() != null }) { "the cover opened nothing" }
        val reader = Robolectric.buildActivity(CustomReaderActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        check(idleUntil { pdfReader(reader)?.viewPager?.adapter?.count?.let { it > 1 } == true }) { "the reader shows no pages" }
        return reader
    }

    private fun pdfReader(reader: Activity): PSPdfReader? = (reader as IReaderContainer).getReader<Nothing>() as? PSPdfReader

    private fun swipeToNextPage(reader: Activity) {
        ReaderBehindKey.swipe(pdfReader(reader)!!.viewPager, 0.8f, 0.2f)
        check(idleUntil { pdfReader(reader)!!.currentPageNum == 2 }) { "the swipe turned no page" }
    }

    /** A tap on the toolbar item labelled [label]. */
    private fun tapItem(activity: Activity, label: String) {
        val root = activity.window.decorView
        fun item(): View? = find(root) { v -> v.hasOnClickListeners() && v.isShown && find(v) { it is TextView && it.text.toString() == label } != null }
        check(idleUntil(10) { item() != null }) { "no toolbar item $label" }
        tap(item()!!)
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
