package com.sollario.reader

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pdftron.pdf.PDFViewCtrl
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader.ReaderBehindKey.tap
import com.sollario.reader_sdk.activity.IReaderContainer
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.navigation.PSNavigationBarItemView
import com.sollario.reader_sdk.fragment.reader.PSPdfReader
import com.sollario.reader_sdk.widget.ImageCarouselView
import com.sollario.readerui.R
import com.sylavel.metroregional.todayspaper.activity.CustomReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The reader's page browser, begun behind the key check (ReaderBehindKey) and then through the app's own screens from the
 * Today's Paper page: the header bar's "Pages" item lists every page of the edition with its thumbnail; a tap opens that page.
 * Each control is touched at its place in the window (ReaderBehindKey.tap).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ReaderPageBrowserTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /**
     * The page browser lists every page of the edition with its thumbnail; a second "Pages" closes it, and a third opens
     * it again; a tap on the last page opens it and closes the browser.
     */
    @Test
    fun thePageBrowserListsEveryPageAndOpensTheOneTapped() {
        val paper = ReaderBehindKey.openTodaysPaper()
        tap(ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!.findViewById(R.id.ps_newsstand_leadEdition_image))
        val reader = openReader(paper.requireActivity())
        assertEquals(1, shownPage(reader))
        val pages = pdfReader(reader)!!.pageCount

        var item: View? = null
        check(idleUntil {
            item = find(reader.window.decorView) {
                it is PSNavigationBarItemView && it.isShown && it.action?.name == Action.ActionName.TOGGLE_PAGEBROWSER
            }
            item != null
        }) { "the reader shows no page browser button" }
        tap(item!!)
        var carousel: ImageCarouselView? = null
        check(idleUntil {
            carousel = find(reader.window.decorView) { it is ImageCarouselView && it.isShown } as ImageCarouselView?
            carousel?.adapter?.itemCount == pages && thumbnails(carousel!!).size == pages
        }) { "the page browser shows ${carousel?.adapter?.itemCount} pages, ${carousel?.let { thumbnails(it).size }} thumbnails" }

        tap(item!!)
        check(idleUntil(5) { !carousel!!.isShown }) { "the second Pages left the page browser open" }
        assertEquals("the reader stays open", false, reader.isFinishing)
        tap(item!!)
        check(idleUntil {
            carousel = find(reader.window.decorView) { it is ImageCarouselView && it.isShown } as ImageCarouselView?
            carousel?.findViewHolderForAdapterPosition(pages - 1) != null
        }) { "the third Pages opened no page browser" }

        tap(carousel!!.findViewHolderForAdapterPosition(pages - 1)!!.itemView)
        check(idleUntil { !carousel!!.isShown }) { "the page browser stayed open" }
        check(idleUntil { pdfReader(reader)!!.currentPageNum == pages }) { "the reader stayed on page ${pdfReader(reader)!!.currentPageNum}" }
        assertEquals(pages, shownPage(reader))
    }

    /** The page browser's rows that show a served thumbnail: not the placeholder's or fallback's art (another size). */
    private fun thumbnails(carousel: RecyclerView): List<View> {
        val art = listOf(com.sollario.reader_sdk.R.drawable.pagebrowser_placeholder, com.sollario.reader_sdk.R.drawable.pagebrowser_fallback)
            .map { carousel.context.getDrawable(it)!!.intrinsicWidth }
        return (0 until carousel.childCount).map { carousel.getChildAt(it) }.filter { row ->
            row.findViewById<ImageView>(com.sollario.reader_sdk.R.id.imageView)?.drawable?.intrinsicWidth?.let { it > 0 && it !in art } == true
        }
    }

    /** The reader that [from] opened, set up as the system would start it, with its edition's pages in its pager. */
    private fun openReader(from: Activity): CustomReaderActivity {
        check(idleUntil { shadowOf(from).peekNextStartedActivity() != null }) { "${from.javaClass.simpleName} started nothing" }
        val intent: Intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val reader = Robolectric.buildActivity(cls, intent).setup().get() as CustomReaderActivity
        check(idleUntil { pdfReader(reader)?.viewPager?.adapter?.count?.let { it > 1 } == true }) { "the reader shows no pages" }
        return reader
    }

    private fun pdfReader(reader: Activity): PSPdfReader? = (reader as IReaderContainer).getReader<Nothing>() as? PSPdfReader

    /** The number of the page the reader shows, once that page's PDF is loaded into its view. */
    private fun shownPage(reader: Activity): Int {
        val pdf = pdfReader(reader)!!
        val pager = pdf.viewPager
        check(idleUntil {
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left - pager.scrollX == pager.paddingLeft }
            page != null && find(page) { it is PDFViewCtrl && it.doc != null && it.doc.getPageCount() > 0 } != null
        }) { "page ${pdf.currentPageNum} shows no PDF" }
        return pdf.currentPageNum
    }
}
