package com.sollario.reader

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.pdftron.pdf.PDFViewCtrl
import com.pdftron.pdf.annots.Link
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader_sdk.activity.IReaderContainer
import com.sollario.reader_sdk.activity.gallery.ImageGalleryActivity
import com.sollario.reader_sdk.activity.popups.PSPopupContainerActivity
import com.sollario.reader_sdk.fragment.reader.PSPdfReader
import com.sollario.readerui.fragment.TodaysPaperFragment
import com.sylavel.metroregional.todayspaper.activity.CustomReaderActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The digital edition's reader jobs around a page, begun behind the key check (ReaderBehindKey) and then through the app's
 * own screens from the Today's Paper page: an article's text with its text size and listen panels, a page's gallery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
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
        // the article covers the page's upper half (10-90 % across, 10-50 % down): a tap below it opens nothing
        tapPage(reader, 1, 0.5, 0.75)
        ReaderBehindKey.idleFor(1000)
        assertNull("a tap beside the article", shadowOf(reader).peekNextStartedActivity())
        tapPage(reader, 1, 0.5, 0.3)
        val popup = open(reader) as PSPopupContainerActivity
        // the popup reader pages through the edition's three articles, on the tapped one
        check(idleUntil { (popup as IReaderContainer).getReader<Nothing>()?.pageGroups?.size == 3 }) { "the popup reader lists no articles" }
        fun shown(): String? = (find(popup.window.decorView) { it is WebView && it.isShown } as WebView?)
            ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        assertTrue("the article's headline, author and body: ${shown()}", idleUntil {
            shown()?.let { html -> listOf("Harbour bridge reopens after repairs", "Mia Chen", "six weeks of repairs").all { it in html } } == true
        })
        // the web view is given the whole page inside the window (Robolectric's web view takes no frame of its own: its
        // stand-in engine ignores setFrame, so it stays 0x0 wherever it lies; its measure shows the room it is given)
        val web = find(popup.window.decorView) { it is WebView && it.isShown }!!
        val page = ReaderBehindKey.placeInWindow(web.parent as View)
        assertTrue("the web view's room: ${web.measuredWidth}x${web.measuredHeight} of $page",
            web.measuredWidth == page.width() && web.measuredHeight == page.height())
        assertTrue("no error card over the article", find(popup.window.decorView) { it.id == com.sollario.reader_sdk.R.id.error_container && it.isShown } == null)
        val textSize = popup.findViewById<View>(com.sollario.reader_sdk.R.id.fontadjusterView)
        val listen = popup.findViewById<View>(com.sollario.reader_sdk.R.id.textToSpeechView)
        assertTrue("the panels wait for their actions", !textSize.isShown && !listen.isShown)
        tapItem(popup, "Text size")
        assertTrue("the text size panel", idleUntil(5) { textSize.isShown })
        ReaderBehindKey.placeInWindow(textSize.findViewById(com.sollario.reader_sdk.R.id.fontadjuster_savebtn))
        tapItem(popup, "Listen")
        assertTrue("the listen panel", idleUntil(5) { listen.isShown })
        ReaderBehindKey.placeInWindow(listen.findViewById(com.sollario.reader_sdk.R.id.imgPlay))
        // it reads the article's two paragraphs, from the first
        assertNotNull(find(listen) { it is TextView && it.text.toString().endsWith(" 1/2") })
        assertTrue("the text size panel closes for it", !textSize.isShown)
    }

    /** Page 2's gallery opens the image gallery with its two images and their captions, swiped from one to the next. */
    @Test
    fun aPagesGalleryOpensWithItsImages() {
        val (_, reader) = openLeadEdition()
        swipeToNextPage(reader)
        // the gallery covers the page's lower half (10-90 % across, 50-90 % down)
        tapPage(reader, 2, 0.5, 0.7)
        val gallery = open(reader) as ImageGalleryActivity
        val pager = gallery.findViewById<ViewPager>(com.sollario.reader_sdk.R.id.gallery_viewpager)
        assertTrue("the gallery's images", idleUntil { pager.adapter?.count == 2 })
        fun caption(): TextView? = find(pager) { it.id == com.sollario.reader_sdk.R.id.image_description && it.isShown &&
            it.getGlobalVisibleRect(android.graphics.Rect()) } as TextView?
        check(idleUntil { caption()?.text?.isNotEmpty() == true }) { "the image shows no caption" }
        val first = caption()!!.text.toString()
        ReaderBehindKey.placeInWindow(caption()!!)
        ReaderBehindKey.swipe(pager, 0.8f, 0.2f)
        assertTrue("the swipe shows the next image", idleUntil { pager.currentItem == 1 && caption()?.text?.let { it.isNotEmpty() && it != first } == true })
        assertTrue("no placeholder text: ${texts(gallery.window.decorView)}",
            texts(gallery.window.decorView).none { it.startsWith("gallery toolbar title") || it.startsWith("image title") })
    }

    // --- the app's own path, as a user taps it

    private fun openLeadEdition(): Pair<TodaysPaperFragment, CustomReaderActivity> {
        val paper = ReaderBehindKey.openTodaysPaper()
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        ReaderBehindKey.tap(lead.findViewById<View>(com.sollario.readerui.R.id.ps_newsstand_leadEdition_image))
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
        ReaderBehindKey.tap(item(root, label)!!)
        ReaderBehindKey.idleFor(300)
    }

    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView) listOf("${v.text}:${v.isShown}") else emptyList()

    private fun item(root: View, label: String): View? =
        find(root) { v -> v.hasOnClickListeners() && v.isShown && find(v) { it is TextView && it.text.toString() == label } != null }

    /**
     * A finger's tap on page [pnum] at ([x], [y]) of its sheet (fractions from its top left), once the page's overlays are in
     * its document. The sheet is the page as its PDF view shows it: fitted into the view and centred.
     */
    private fun tapPage(reader: Activity, pnum: Int, x: Double, y: Double) {
        val pdf = pdfReader(reader)!!
        fun ctrl(): PDFViewCtrl? {
            if (pdf.currentPageNum != pnum) return null
            val pager = pdf.viewPager
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left - pager.scrollX == pager.paddingLeft }
            val ctrl = page?.let { find(it) { v -> v is PDFViewCtrl && v.doc != null } } as PDFViewCtrl? ?: return null
            return ctrl.takeIf { it.doc.getPage(1).annots.any { a -> a is Link } }
        }
        check(idleUntil { ctrl() != null }) { "page $pnum shows no overlay" }
        val ctrl = ctrl()!!
        val sheet = ctrl.doc.getPage(1)
        val scale = minOf(ctrl.width / sheet.getPageWidth(), ctrl.height / sheet.getPageHeight())
        val at = IntArray(2).also { ctrl.getLocationInWindow(it) }
        ReaderBehindKey.tapAt(ctrl, (at[0] + (ctrl.width - sheet.getPageWidth() * scale) / 2 + x * sheet.getPageWidth() * scale).toFloat(),
            (at[1] + (ctrl.height - sheet.getPageHeight() * scale) / 2 + y * sheet.getPageHeight() * scale).toFloat())
    }

    private fun swipeToNextPage(reader: Activity) {
        ReaderBehindKey.swipe(pdfReader(reader)!!.viewPager, 0.8f, 0.2f)
        check(idleUntil { pdfReader(reader)!!.currentPageNum == 2 }) { "the swipe turned no page" }
    }
}
