package com.sollario.reader

import android.app.Activity
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.readerui.R
import com.sollario.readerui.fragment.LibraryFragment
import com.sollario.readerui.fragment.TodaysPaperFragment
import com.sollario.readerui.widget.PSDownloadButton
import java.io.File
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Downloading and deleting an edition, begun behind the key check (ReaderBehindKey) and then through the app's own screens from the
 * Today's Paper page. The download service's part of a download is done here, as in ReaderTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ReaderDeleteTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /**
     * A tap on the lead edition's download button downloads it (the button shows it downloading, then downloaded; Library lists
     * it); a second tap deletes it: not downloaded, the download image again, not in Library.
     */
    @Test
    fun theDownloadButtonDownloadsTheLeadEditionAndThenDeletesIt() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val edition = downloadLeadEdition(paper)
        check(libraryRow(paper) != null) { "the Library lists no downloaded edition" }

        ReaderBehindKey.tap(paper.requireView().findViewById<View>(R.id.ps_todaysPaper_radioGroup_newsstand))
        ReaderBehindKey.idleFor(500)
        val button = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
            .findViewById<PSDownloadButton>(R.id.ps_newsstand_leadEdition_downloadButton)
        val image = button.findViewById<ImageView>(R.id.ps_downloadButton_image)
        check(idleUntil { image.isShown && image.drawable === button.mDownloadCompleteImage }) { "the button does not show the edition downloaded" }
        ReaderBehindKey.tap(image)
        check(idleUntil { !ReaderManagerInstance.getInstance().editionManager.isDownloaded(edition) }) { "the edition was not deleted" }
        check(idleUntil { image.isShown && image.drawable === button.mDownloadImage }) { "the button does not show the download image" }
        check(libraryRow(paper, false) == null) { "the Library still lists the deleted edition" }
    }

    /** Settings' Clear cache, confirmed, removes the editions kept only as cache; a downloaded edition stays in Library. */
    @Test
    fun settingsClearCacheKeepsTheDownloadedEditions() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val main = paper.requireActivity()
        // a back issue opened in the reader is kept as cache
        val archive = ReaderBehindKey.newsstandOf(paper)!!.requireView().findViewById<View>(R.id.ps_newsstand_archiveContainer)
        var backIssue: View? = null
        check(idleUntil { backIssue = find(archive) { it.isShown && it.getTag(R.id.tag_metaPosition) != null && it.hasOnClickListeners() }; backIssue != null }) { "no back issue" }
        // the user scrolls the newsstand down to it
        backIssue!!.requestRectangleOnScreen(android.graphics.Rect(0, 0, backIssue!!.width, backIssue!!.height), true)
        ReaderBehindKey.tap(backIssue!!)
        val reader = open(main)
        check(idleUntil { editionsInDb(false).isNotEmpty() }) { "the back issue read is not kept as cache" }
        reader.finish()
        val edition = downloadLeadEdition(paper)
        ReaderBehindKey.tap(paper.requireView().findViewById<View>(R.id.ps_todaysPaper_settingsButton))
        val settings = open(main)
        val list = settings.findViewById<RecyclerView>(R.id.ps_settings_recyclerView)
        var row: View? = null
        check(idleUntil {
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.isShown && it.findViewById<TextView>(R.id.ps_settings_title).text == "Clear cache" }
            row != null
        }) { "the settings show no Clear cache row" }

        ReaderBehindKey.tap(row!!)
        ReaderBehindKey.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        check(idleUntil { editionsInDb(false).isEmpty() }) { "the cached editions were not removed" }
        assertTrue("the downloaded edition stays", ReaderManagerInstance.getInstance().editionManager.isDownloaded(edition))
        settings.finish()
        check(libraryRow(paper) != null) { "the Library no longer lists the downloaded edition" }
    }

    /** Download clean-up set to 14 days, as the settings' OK sets it, then the clean-up the reader runs at its start: today's download stays. */
    @Test
    fun downloadCleanUpKeepsAnEditionUntilItsDaysHavePassed() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val edition = downloadLeadEdition(paper)
        val cleaner = ReaderManagerInstance.getInstance().autoCleaner
        cleaner.setPurgeTimeInDays(true, 14, false, null)
        val done = java.util.concurrent.LinkedBlockingQueue<Boolean>()
        cleaner.cleanUp { done.add(it) }
        check(idleUntil { done.isNotEmpty() }) { "the clean-up never finished" }
        // a removal's state change can land after the clean-up reports
        ReaderBehindKey.idleFor(2000)
        assertTrue("an edition downloaded today is kept", ReaderManagerInstance.getInstance().editionManager.isDownloaded(edition))
    }

    /** The activity that [from] started, set up as the system would start it. */
    private fun open(from: Activity): Activity {
        check(idleUntil { shadowOf(from).peekNextStartedActivity() != null }) { "${from.javaClass.simpleName} started nothing" }
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The editions the reader keeps in its database, downloaded ([downloaded] true) or kept as cache. */
    private fun editionsInDb(downloaded: Boolean): List<PageCollection> {
        val found = java.util.concurrent.LinkedBlockingQueue<List<PageCollection>>()
        ReaderManagerInstance.getInstance().contentManager.getEditionListFromDb(downloaded,
            object : IContentManager.IContentListListener<List<PageCollection>> {
                override fun deliverContent(content: List<PageCollection>?) { found.add(content ?: emptyList()) }
                override fun failed(e: ContentException?) { found.add(emptyList()) }
            })
        var editions: List<PageCollection>? = null
        check(idleUntil(5) { editions = editions ?: found.poll(); editions != null }) { "the reader's database gave no answer" }
        return editions!!
    }

    /** The Library's list of downloaded editions, once it shows a row (or, [expected] false, for a while): the row. */
    private fun libraryRow(paper: TodaysPaperFragment, expected: Boolean = true): View? {
        ReaderBehindKey.tap(paper.requireView().findViewById<View>(R.id.ps_todaysPaper_radioGroup_library))
        var row: View? = null
        idleUntil(if (expected) 20 else 3) {
            val library = paper.childFragmentManager.findFragmentByTag(TodaysPaperFragment.TAG_LIBRARY) as LibraryFragment?
            val list = library?.view?.findViewById<View>(R.id.ps_library_downloadsContainer)
            row = list?.let { find(it) { v -> v.isShown && v.getTag(R.id.tag_metaPosition) != null && v.hasOnClickListeners() } }
            row != null
        }
        return row
    }

    /** The lead edition downloaded with its button, the download service's part done here; the edition, once the newsstand knows it. */
    private fun downloadLeadEdition(paper: TodaysPaperFragment): ReaderEdition {
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        val button = lead.findViewById<PSDownloadButton>(R.id.ps_newsstand_leadEdition_downloadButton)
        val image = button.findViewById<ImageView>(R.id.ps_downloadButton_image)
        // the device is on Wi-Fi, where a download goes ahead whatever the mobile data setting
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        check(idleUntil { image.isShown && image.drawable === button.mDownloadImage }) { "the button does not show the download image" }
        // the user scrolls the newsstand back to it
        button.requestRectangleOnScreen(android.graphics.Rect(0, 0, button.width, button.height), true)
        ReaderBehindKey.tap(image)
        // while it downloads, the button shows its working image in place of the download image
        val working = listOf(R.id.ps_downloadButton_spinner, R.id.ps_downloadButton_progress).map { button.findViewById<View>(it) }
        check(idleUntil { !image.isShown && working.any { it.isShown && it.width > 0 } }) { "the button does not show the download going" }

        systemDownload()
        check(idleUntil(40) { ReaderManagerInstance.getInstance().editionManager.isDownloaded(lead.mLeadPublication) }) {
            "the edition was not downloaded"
        }
        check(idleUntil { image.drawable === button.mDownloadCompleteImage }) { "the button does not show the edition downloaded" }
        // the newsstand takes the download into its lead edition once the download's end is announced
        check(idleUntil { lead.mLeadPublication.isDownloaded }) { "the newsstand's lead edition is not marked downloaded" }
        return lead.mLeadPublication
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
}
