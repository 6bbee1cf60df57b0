package com.sollario.reader

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pdftron.pdf.PDFViewCtrl
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.activity.IReaderContainer
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.navigation.PSNavigationBarItemView
import com.sollario.reader_sdk.widget.ImageCarouselView
import com.sollario.reader_sdk.fragment.reader.PSPdfReader
import com.sollario.readerui.R
import com.sollario.readerui.fragment.LibraryFragment
import com.sollario.readerui.fragment.TodaysPaperFragment
import com.sollario.readerui.widget.PSDownloadButton
import com.sylavel.metroregional.todayspaper.activity.CustomReaderActivity
import java.io.File
import java.net.URL
import standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The digital edition's reader jobs, begun behind the key check (ReaderBehindKey) and then through the app's own screens
 * from the Today's Paper page: download an edition and delete it, read it, its page browser, the Library's downloads.
 * Where a download waits on Android's download service (which under Robolectric only records the request), the test does the
 * system's part: it fetches the request's address into a file, marks the download done and sends ACTION_DOWNLOAD_COMPLETE.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /** The newsstand's lead edition opens in the reader on page 1; a swipe turns to page 2 and one back to page 1. */
    @Test
    fun anEditionOpensOnPageOneAndSwipesToPageTwoAndBack() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        lead.findViewById<View>(R.id.ps_newsstand_leadEdition_image).performClick()
        val reader = openReader(paper.requireActivity())
        assertEquals(1, shownPage(reader))

        swipe(reader, -1)
        assertEquals(2, shownPage(reader))
        swipe(reader, +1)
        assertEquals(1, shownPage(reader))
    }

    /** A downloaded edition is listed under Library and opens there with the stand-in server gone (offline). */
    @Test
    fun theLibraryListsADownloadedEditionThatOpensOffline() {
        val paper = ReaderBehindKey.openTodaysPaper()
        downloadLeadEdition(paper)
        val title = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!.mLeadPublication.publicationName

        paper.requireView().findViewById<View>(R.id.ps_todaysPaper_radioGroup_library).performClick()
        var list: View? = null
        var row: View? = null
        check(idleUntil {
            val library = paper.childFragmentManager.findFragmentByTag(TodaysPaperFragment.TAG_LIBRARY) as LibraryFragment?
            list = library?.view?.findViewById(R.id.ps_library_downloadsContainer)
            row = list?.let { find(it) { v -> v.isShown && v.getTag(R.id.tag_metaPosition) != null && v.hasOnClickListeners() } }
            row != null
        }) { "the Library lists no downloaded edition" }
        assertTrue(find(list!!) { it is android.widget.TextView && it.isShown && it.text.toString() == title } != null)

        StandInServer.stop()
        try {
            row!!.performClick()
            val reader = openReader(paper.requireActivity())
            assertEquals(1, shownPage(reader))
        } finally {
            StandInServer.start()
        }
    }

    /** The lead edition downloaded with its button, the download service's part done here; the button, once it shows done. */
    private fun downloadLeadEdition(paper: TodaysPaperFragment): PSDownloadButton {
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        val button = lead.findViewById<PSDownloadButton>(R.id.ps_newsstand_leadEdition_downloadButton)
        val image = button.findViewById<ImageView>(R.id.ps_downloadButton_image)
        image.performClick()

        systemDownload()
        check(idleUntil(40) { ReaderManagerInstance.getInstance().editionManager.isDownloaded(lead.mLeadPublication) }) {
            "the edition was not downloaded"
        }
        check(idleUntil { image.drawable === button.mDownloadCompleteImage }) { "the button does not show the edition downloaded" }
        return button
    }

    /** The download service's part: the one enqueued download fetched into a file, marked done, and its end broadcast. */
    private fun systemDownload() {
        val app = RuntimeEnvironment.getApplication()
        val service = app.getSystemService(DownloadManager::class.java)
        check(idleUntil { service.query(DownloadManager.Query()).use { it.count } > 0 }) { "the button enqueued no download" }
        val (id, address) = service.query(DownloadManager.Query()).use {
            it.moveToFirst()
            it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) to it.getString(it.getColumnIndex(DownloadManager.COLUMN_URI))
        }
        val file = File(app.cacheDir, "download-$id.zip")
        val request = shadowOf(service).getRequest(id)
        request.setDestinationUri(Uri.fromFile(file))
        URL(address).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }

    /** The page browser's rows that show a loaded thumbnail. */
    private fun thumbnails(carousel: RecyclerView): List<View> = (0 until carousel.childCount).map { carousel.getChildAt(it) }
        .filter { row -> find(row) { it is ImageView && it.drawable != null && it.drawable.intrinsicWidth > 0 } != null }

    /** The activity that [from] started, set up as the system would start it. */
    private fun open(from: Activity): Activity {
        check(idleUntil { shadowOf(from).peekNextStartedActivity() != null }) { "${from.javaClass.simpleName} started nothing" }
        val intent: Intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The reader that [from] opened, with its edition's pages in its pager. */
    private fun openReader(from: Activity): CustomReaderActivity {
        val reader = open(from) as CustomReaderActivity
        check(idleUntil { pdfReader(reader)?.viewPager?.adapter?.count?.let { it > 1 } == true }) { "the reader shows no pages" }
        return reader
    }

    private fun pdfReader(reader: Activity): PSPdfReader? = (reader as IReaderContainer).getReader<Nothing>() as? PSPdfReader

    /** The number of the page the reader shows, once that page's PDF is loaded into its view. */
    private fun shownPage(reader: Activity): Int {
        val pdf = pdfReader(reader)!!
        val pager = pdf.viewPager
        check(idleUntil {
            val page = pager.getChildAt(0)?.let { _ -> (0 until pager.childCount).map { pager.getChildAt(it) }
                .firstOrNull { it.left - pager.scrollX == pager.paddingLeft } }
            page != null && find(page) { it is PDFViewCtrl && it.doc != null && it.doc.o() > 0 } != null
        }) { "page ${pdf.currentPageNum} shows no PDF" }
        return pdf.currentPageNum
    }

    /** A finger drawn across the reader's pager: [direction] -1 to the left (the next page), +1 to the right. */
    private fun swipe(reader: Activity, direction: Int) {
        val pager = pdfReader(reader)!!.viewPager
        val y = pager.height / 2f
        val from = pager.width / 2f - direction * pager.width / 3f
        val to = pager.width / 2f + direction * pager.width / 3f
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_UP to to)) {
            val event = MotionEvent.obtain(t, t + 10, action, x, y, 0)
            pager.dispatchTouchEvent(event)
            event.recycle()
        }
        ReaderBehindKey.idleFor(300)
    }
}
