package com.sollario.reader

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.pdftron.pdf.PDFViewCtrl
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader.ReaderBehindKey.tap
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.activity.IReaderContainer
import com.sollario.reader_sdk.component.content.ContentOptions
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageZero
import com.sollario.reader_sdk.fragment.reader.PSPdfReader
import com.sollario.readerui.R
import com.sollario.readerui.fragment.LibraryFragment
import com.sollario.readerui.fragment.TodaysPaperFragment
import com.sollario.readerui.widget.PSDownloadButton
import com.sylavel.metroregional.todayspaper.activity.CustomReaderActivity
import java.io.File
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The digital edition's reader jobs, begun behind the key check (ReaderBehindKey) and then through the app's own screens
 * from the Today's Paper page: download an edition and delete it, read it, its page browser, the Library's downloads.
 * Where a download waits on Android's download service (which under Robolectric only records the request), the test does the
 * system's part: it fetches the request's address into a file, marks the download done and sends ACTION_DOWNLOAD_COMPLETE.
 * Each control is touched at its place in the window (ReaderBehindKey.tap / swipe).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ReaderTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /**
     * The newsstand's lead edition opens in the reader on page 1, its page area below the bar; a swipe turns to page 2
     * and one back to page 1; one "Back" leaves the reader.
     */
    @Test
    fun anEditionOpensOnPageOneAndSwipesToPageTwoAndBack() {
        val reader = openLeadEdition()
        assertEquals(1, shownPage(reader))
        val back = labelled(reader, "Back")
        val bar = reader.findViewById<View>(com.sollario.reader_sdk.R.id.navigationBar)
        assertTrue("the page area lies below the bar", ReaderBehindKey.placeInWindow(pdfReader(reader)!!.viewPager).top >= ReaderBehindKey.placeInWindow(bar).bottom)

        swipe(reader, -1)
        assertEquals(2, shownPage(reader))
        swipe(reader, +1)
        assertEquals(1, shownPage(reader))

        tap(back)
        assertTrue("one Back leaves the reader", reader.isFinishing)
    }

    /** The bar's page number opens the page picker; the page picked there and its button show that page. */
    @Test
    fun thePagePickerOpensThePickedPage() {
        val reader = openLeadEdition()
        assertEquals(1, shownPage(reader))
        tap(labelled(reader, "1 / 3"))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val spinner = dialog.findViewById<Spinner>(com.sollario.reader_sdk.R.id.spinnerView)
        check(idleUntil(5) { spinner.adapter?.count == 3 }) { "the page picker lists no pages" }
        spinner.setSelection(2)
        val button = dialog.findViewById<Button>(com.sollario.reader_sdk.R.id.spinnerButton)
        assertEquals("Go to page", button.text.toString())
        tap(button)
        check(idleUntil(5) { pdfReader(reader)!!.currentPageNum == 3 }) { "the reader shows page ${pdfReader(reader)!!.currentPageNum}" }
        assertEquals(3, shownPage(reader))
    }

    /** A downloaded edition is listed under Library and opens there with the stand-in server gone (offline). */
    @Test
    fun theLibraryListsADownloadedEditionThatOpensOffline() {
        val paper = ReaderBehindKey.openTodaysPaper()
        downloadLeadEdition(paper)
        val title = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!.mLeadPublication.publicationName

        tap(paper.requireView().findViewById<View>(R.id.ps_todaysPaper_radioGroup_library))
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
            tap(row!!)
            val reader = openReader(paper.requireActivity())
            assertEquals(1, shownPage(reader))
        } finally {
            StandInServer.start()
        }
    }

    /** An edition whose zip lacks its articles list still downloads: its pages and articles are kept all the same. */
    @Test
    fun anEditionWhoseZipLacksItsArticlesListStillDownloads() {
        downloadLeadEdition(ReaderBehindKey.openTodaysPaper()) { String(it).startsWith("{\"popovers\"") }
    }

    /** An edition's advert page (page zero) is kept by the reader's content manager and found again by its type. */
    @Test
    fun anEditionsAdvertPageIsKeptAndFoundAgain() {
        val content = ReaderBehindKey.passKeyCheck().contentManager
        val page = PageZero().apply { editionGuid = "ed-20261216" }
        val found = java.util.concurrent.atomic.AtomicReference<Any?>()
        content.insertPage(page, object : IContentManager.IContentListener<BaseReaderPage> {
            override fun deliverContent(stored: BaseReaderPage?) {
                content.getPageFromDb(page.editionGuid, ContentOptions().apply { pageType = page.pageType; pageId = page.id }, object :
                    IContentManager.IContentListener<BaseReaderPage> {
                    override fun deliverContent(read: BaseReaderPage?) { found.set(read) }
                    override fun failed(e: ContentException?) { found.set(e) }
                })
            }
            override fun failed(e: ContentException?) { found.set(e) }
        })
        idleUntil(10) { found.get() != null }
        assertTrue("found ${found.get()}", found.get() is PageZero)
    }

    /**
     * The lead edition downloaded with its button on Wi-Fi (downloads over mobile data are off by default), the download
     * service's part done here; the button, once it shows done.
     */
    private fun downloadLeadEdition(paper: TodaysPaperFragment, dropEntry: ((ByteArray) -> Boolean)? = null): PSDownloadButton {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        val button = lead.findViewById<PSDownloadButton>(R.id.ps_newsstand_leadEdition_downloadButton)
        val image = button.findViewById<ImageView>(R.id.ps_downloadButton_image)
        tap(image)

        systemDownload(dropEntry)
        check(idleUntil(40) { ReaderManagerInstance.getInstance().editionManager.isDownloaded(lead.mLeadPublication) }) {
            "the edition was not downloaded"
        }
        check(idleUntil { image.drawable === button.mDownloadCompleteImage }) { "the button does not show the edition downloaded" }
        return button
    }

    /**
     * The download service's part: the one enqueued download fetched into a file (less the zip entries that [dropEntry]
     * picks by their bytes), marked done, and its end broadcast.
     */
    private fun systemDownload(dropEntry: ((ByteArray) -> Boolean)? = null) {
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
        if (dropEntry == null) {
            URL(address).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } else ZipInputStream(URL(address).openStream()).use { zip -> ZipOutputStream(file.outputStream()).use { out ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val bytes = zip.readBytes()
                if (!dropEntry(bytes)) { out.putNextEntry(ZipEntry(entry.name)); out.write(bytes); out.closeEntry() }
            }
        } }
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }

    /** The newsstand's lead edition, opened with a tap on its cover. */
    private fun openLeadEdition(): CustomReaderActivity {
        val paper = ReaderBehindKey.openTodaysPaper()
        tap(ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!.findViewById(R.id.ps_newsstand_leadEdition_image))
        return openReader(paper.requireActivity())
    }

    /** The bar's item that shows [label], once it shows. */
    private fun labelled(reader: Activity, label: String): View {
        fun item() = find(reader.window.decorView) { it is TextView && it.isShown && it.text.toString() == label }
        check(idleUntil(10) { item() != null }) { "the reader's bar shows no $label" }
        return item()!!
    }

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
            page != null && find(page) { it is PDFViewCtrl && it.doc != null && it.doc.getPageCount() > 0 } != null
        }) { "page ${pdf.currentPageNum} shows no PDF" }
        return pdf.currentPageNum
    }

    /** A finger drawn across the reader's page area: [direction] -1 to the left (the next page), +1 to the right. */
    private fun swipe(reader: Activity, direction: Int) {
        ReaderBehindKey.swipe(pdfReader(reader)!!.viewPager, 0.5f - direction * 0.33f, 0.5f + direction * 0.33f)
        ReaderBehindKey.idleFor(300)
    }
}
