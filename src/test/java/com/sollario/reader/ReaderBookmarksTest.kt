package com.sollario.reader

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader.ReaderBehindKey.tap
import com.sollario.reader_sdk.activity.IReaderContainer
import com.sollario.reader_sdk.fragment.reader.PSPdfReader
import com.sollario.readerui.fragment.TodaysPaperFragment
import com.sylavel.metroregional.todayspaper.activity.CustomReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The digital edition's bookmarks, begun behind the key check (ReaderBehindKey) and then through the app's own screens
 * from the Today's Paper page: the reader's "Bookmark" item, the Library's bookmarks list, its row and its remove button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ReaderBookmarksTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /** A bookmarked page is listed under Library; its row opens it in the reader, and its button removes it. */
    @Test
    fun aBookmarkedPageIsListedUnderLibraryOpensAndIsRemoved() {
        val (paper, reader) = openLeadEdition()
        swipeToNextPage(reader)
        tapItem(reader, "Bookmark")
        ReaderBehindKey.idleFor(500)
        reader.finish()
        tap(paper.requireView().findViewById(com.sollario.readerui.R.id.ps_todaysPaper_radioGroup_library))
        check(idleUntil { bookmarkRows(paper).isNotEmpty() }) { "Library lists no bookmark" }
        assertEquals(1, bookmarkRows(paper).size)

        tap(bookmarkRows(paper)[0])
        val again = openReader(paper.requireActivity())
        assertTrue("the reader opens on the bookmarked page 2", idleUntil(5) { pdfReader(again)!!.currentPageNum == 2 })
        again.finish()

        // the row's button is the download button's image, which shows the bookmark
        tap(bookmarkRows(paper)[0].findViewById<View>(com.sollario.readerui.R.id.ps_item_downloadButton)
            .findViewById(com.sollario.readerui.R.id.ps_downloadButton_image))
        assertTrue("the bookmark is removed", idleUntil(5) { bookmarkRows(paper).isEmpty() })
        // and stays removed when the Library is shown again
        tap(paper.requireView().findViewById(com.sollario.readerui.R.id.ps_todaysPaper_radioGroup_newsstand))
        check(idleUntil { ReaderBehindKey.newsstandOf(paper) != null }) { "the newsstand is not shown again" }
        tap(paper.requireView().findViewById(com.sollario.readerui.R.id.ps_todaysPaper_radioGroup_library))
        assertFalse("the Library lists the removed bookmark again", idleUntil(3) { bookmarkRows(paper).isNotEmpty() })
    }

    // --- the app's own path, as a user taps it

    private fun openLeadEdition(): Pair<TodaysPaperFragment, CustomReaderActivity> {
        val paper = ReaderBehindKey.openTodaysPaper()
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        tap(lead.findViewById(com.sollario.readerui.R.id.ps_newsstand_leadEdition_image))
        return paper to openReader(paper.requireActivity())
    }

    /** The activity that [from] started, set up as the system would start it. */
    private fun open(from: Activity): Activity {
        check(idleUntil { shadowOf(from).peekNextStartedActivity() != null }) { "${from.javaClass.simpleName} started nothing" }
        val intent: Intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun openReader(from: Activity): CustomReaderActivity {
        val reader = open(from) as CustomReaderActivity
        check(idleUntil { pdfReader(reader)?.viewPager?.adapter?.count?.let { it > 1 } == true }) { "the reader shows no pages" }
        return reader
    }

    private fun pdfReader(reader: Activity): PSPdfReader? = (reader as IReaderContainer).getReader<Nothing>() as? PSPdfReader

    /** A tap on the toolbar item labelled [label]. */
    private fun tapItem(activity: Activity, label: String) {
        val root = activity.window.decorView
        check(idleUntil(10) { item(root, label) != null }) { "no toolbar item $label" }
        tap(item(root, label)!!)
        ReaderBehindKey.idleFor(300)
    }

    private fun item(root: View, label: String): View? =
        find(root) { v -> v.hasOnClickListeners() && v.isShown && find(v) { it is TextView && it.text.toString() == label } != null }

    private fun swipeToNextPage(reader: Activity) {
        ReaderBehindKey.swipe(pdfReader(reader)!!.viewPager, 0.8f, 0.2f)
        check(idleUntil { pdfReader(reader)!!.currentPageNum == 2 }) { "the swipe turned no page" }
    }

    private fun bookmarkRows(paper: TodaysPaperFragment): List<View> {
        val container = paper.view?.findViewById<View>(com.sollario.readerui.R.id.ps_library_bookmarksContainer) ?: return emptyList()
        val list = find(container) { it is RecyclerView } as RecyclerView? ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
    }
}
