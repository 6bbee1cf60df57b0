package com.sollario.reader

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pdftron.pdf.ActionParameter
import com.pdftron.pdf.PDFViewCtrl
import com.pdftron.pdf.annots.Link
import com.pdftron.pdf.utils.ActionUtils
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader_sdk.activity.IReaderContainer
import com.sollario.reader_sdk.activity.gallery.ImageGalleryActivity
import com.sollario.reader_sdk.activity.popups.PSPopupContainerActivity
import com.sollario.reader_sdk.fragment.reader.PSPdfReader
import com.sollario.readerui.fragment.TodaysPaperFragment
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
 * The digital edition's reader jobs around a page, begun behind the key check (ReaderBehindKey) and then through the app's
 * own screens from the Today's Paper page: an article's text, share, bookmarks, a page's gallery.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderArticlesTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /** A tap on page 1's article opens it in the popup reader: headline, author, body; then its text size and listen panels. */
    @Test
    fun anArticleOfThePageOpensWithItsTextAndItsTextSizeAndListenControls() {
        val (_, reader) = openLeadEdition()
        tapOverlay(reader, 1)
        val popup = open(reader) as PSPopupContainerActivity
        // the popup reader pages through the edition's three articles, on the tapped one
        check(idleUntil { (popup as IReaderContainer).getReader<Nothing>()?.pageGroups?.size == 3 }) { "the popup reader lists no articles" }
        fun shown(): String? = (find(popup.window.decorView) { it is WebView && it.isShown } as WebView?)
            ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        assertTrue("the article's headline, author and body: ${shown()}", idleUntil {
            shown()?.let { html -> listOf("Harbour bridge reopens after repairs", "Mia Chen", "six weeks of repairs").all { it in html } } == true
        })
        tapItem(popup, "Text size")
        assertTrue("the text size panel", idleUntil(5) { popup.findViewById<View>(com.sollario.reader_sdk.R.id.fontadjusterView).isShown })
        tapItem(popup, "Listen")
        val listen = popup.findViewById<View>(com.sollario.reader_sdk.R.id.textToSpeechView)
        assertTrue("the listen panel", idleUntil(5) { listen.isShown })
        // it reads the article's two paragraphs, from the first
        assertNotNull(find(listen) { it is TextView && it.text.toString().endsWith(" 1/2") })
        assertTrue("the text size panel closes for it", !popup.findViewById<View>(com.sollario.reader_sdk.R.id.fontadjusterView).isShown)
    }

    /** Page 2's gallery opens the image gallery with its two images. */
    @Test
    fun aPagesGalleryOpensWithItsImages() {
        val (_, reader) = openLeadEdition()
        swipeToNextPage(reader)
        tapOverlay(reader, 2)
        val gallery = open(reader) as ImageGalleryActivity
        val pager = gallery.findViewById<ViewPager>(com.sollario.reader_sdk.R.id.gallery_viewpager)
        assertTrue("the gallery's images", idleUntil { pager.adapter?.count == 2 })
    }

    // --- the app's own path, as a user taps it

    private fun openLeadEdition(): Pair<TodaysPaperFragment, CustomReaderActivity> {
        val paper = ReaderBehindKey.openTodaysPaper()
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        lead.findViewById<View>(com.sollario.readerui.R.id.ps_newsstand_leadEdition_image).performClick()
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
        check(idleUntil(10) { item(root, label) != null }) { "no toolbar item $label among ${texts(root)}" }
        item(root, label)!!.performClick()
        ReaderBehindKey.idleFor(300)
    }

    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView) listOf("${v.text}:${v.isShown}") else emptyList()

    private fun item(root: View, label: String): View? =
        find(root) { v -> v.hasOnClickListeners() && v.isShown && find(v) { it is TextView && it.text.toString() == label } != null }

    /** The page [pnum]'s PDF view, once its overlays are in its document. */
    private fun tapOverlay(reader: Activity, pnum: Int) {
        val pdf = pdfReader(reader)!!
        fun link(): Pair<PDFViewCtrl, Link>? {
            if (pdf.currentPageNum != pnum) return null
            val pager = pdf.viewPager
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left - pager.scrollX == pager.paddingLeft }
            val ctrl = page?.let { find(it) { v -> v is PDFViewCtrl && v.doc != null } } as PDFViewCtrl? ?: return null
            val link = (1..ctrl.doc.o()).flatMap { ctrl.doc.n(it).annots }.filterIsInstance<Link>().firstOrNull() ?: return null
            return ctrl to link
        }
        check(idleUntil { link() != null }) { "page $pnum shows no overlay" }
        val (ctrl, link) = link()!!
        // the renderer's part of a tap on the link: it offers the link's action to the app
        ActionUtils.getInstance().executeAction(ActionParameter(link.action), ctrl)
    }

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

    /** The text that the share chooser [from] started offers. */
    private fun sharedText(from: Activity): String {
        check(idleUntil(5) { shadowOf(from).peekNextStartedActivity() != null }) { "no share chooser" }
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertNotNull(send)
        return send!!.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
    }

    private fun bookmarkRows(paper: TodaysPaperFragment): List<View> {
        val container = paper.view?.findViewById<View>(com.sollario.readerui.R.id.ps_library_bookmarksContainer) ?: return emptyList()
        val list = find(container) { it is RecyclerView } as RecyclerView? ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
    }
}
