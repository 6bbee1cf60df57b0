package com.sollario.reader

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import com.pdftron.pdf.ActionParameter
import com.pdftron.pdf.PDFViewCtrl
import com.pdftron.pdf.annots.Link
import com.pdftron.pdf.utils.ActionUtils
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader_sdk.R
import com.sollario.reader_sdk.activity.IReaderContainer
import com.sollario.reader_sdk.activity.popups.PSPopupContainerActivity
import com.sollario.reader_sdk.fragment.reader.PSPdfReader
import com.sylavel.metroregional.todayspaper.activity.CustomReaderActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The popup article reader's text size (job 5), begun behind the key check (ReaderBehindKey) and then through the app's
 * own screens from the Today's Paper page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ReaderTextSizeTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /** The font adjuster's slider resizes the article's text, and the saved size is the next article's. */
    @Test
    fun theFontAdjusterResizesTheArticleAndTheNextArticleKeepsTheSize() {
        val paper = ReaderBehindKey.openTodaysPaper()
        ReaderBehindKey.tap(ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
            .findViewById<View>(com.sollario.readerui.R.id.ps_newsstand_leadEdition_image))
        val reader = open(paper.requireActivity()) as CustomReaderActivity
        tapOverlay(reader, 1)
        val popup = open(reader) as PSPopupContainerActivity
        val articles = (popup as IReaderContainer).getReader<Nothing>()!!
        check(idleUntil { articles.pageGroups?.size == 3 }) { "the popup reader lists no articles" }
        fun article(headline: String): WebView? = find(popup.window.decorView) {
            it is WebView && shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(headline) == true } as WebView?
        check(idleUntil { article("Harbour bridge reopens after repairs") != null }) { "the tapped article shows no text" }
        // the page is handed the text size script, at the article text size kept so far
        val html = shadowOf(article("Harbour bridge reopens after repairs")!!).lastLoadDataWithBaseURL.data
        assertTrue("the text size script: $html", "function setFontSizeTo" in html && "setFontSizeTo(\"26px\");</script></body></html>" in html)

        tapItem(popup, "Text size")
        val adjuster = popup.findViewById<View>(R.id.fontadjusterView)
        check(idleUntil(5) { adjuster.isShown }) { "no text size panel" }
        // the middle of the slider's track is the middle of the sizes the reader steps through (100 to 160)
        val size = popup.resources.getInteger(R.integer.fontadjuster_fontsize_default) + 30
        ReaderBehindKey.tap(adjuster.findViewById<SeekBar>(R.id.fontadjuster_seekBar))
        assertTrue("the article's text zoom", idleUntil(5) { article("Harbour bridge reopens after repairs")!!.settings.textZoom == size })
        ReaderBehindKey.tap(adjuster.findViewById<View>(R.id.fontadjuster_savebtn))
        assertTrue("the panel closes", idleUntil(5) { !adjuster.isShown })

        while (articles.viewPager.currentItem < 2) {
            val from = articles.viewPager.currentItem
            ReaderBehindKey.swipe(articles.viewPager, 0.8f, 0.2f)
            check(idleUntil(5) { articles.viewPager.currentItem > from }) { "the swipe turned no article" }
        }
        assertTrue("the next article's text zoom", idleUntil { article("Local side wins the final")?.settings?.textZoom == size })
    }

    // --- the app's own path, as a user taps it (as in ReaderArticlesTest)

    /** The activity that [from] started, set up as the system would start it. */
    private fun open(from: Activity): Activity {
        check(idleUntil { shadowOf(from).peekNextStartedActivity() != null }) { "${from.javaClass.simpleName} started nothing" }
        val intent: Intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A tap on the toolbar item labelled [label]. */
    private fun tapItem(activity: Activity, label: String) {
        val root = activity.window.decorView
        fun item(): View? = find(root) { v -> v.hasOnClickListeners() && v.isShown && find(v) { it is TextView && it.text.toString() == label } != null }
        check(idleUntil(10) { item() != null }) { "no toolbar item $label" }
        ReaderBehindKey.tap(item()!!)
        ReaderBehindKey.idleFor(300)
    }

    /** A tap on page [pnum]'s overlay link, once its PDF view holds it. */
    private fun tapOverlay(reader: Activity, pnum: Int) {
        fun link(): Pair<PDFViewCtrl, Link>? {
            val pdf = (reader as IReaderContainer).getReader<Nothing>() as? PSPdfReader ?: return null
            if (pdf.currentPageNum != pnum) return null
            val pager = pdf.viewPager
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left - pager.scrollX == pager.paddingLeft }
            val ctrl = page?.let { find(it) { v -> v is PDFViewCtrl && v.doc != null } } as PDFViewCtrl? ?: return null
            val link = (1..ctrl.doc.getPageCount()).flatMap { ctrl.doc.getPage(it).annots }.filterIsInstance<Link>().firstOrNull() ?: return null
            return ctrl to link
        }
        check(idleUntil { link() != null }) { "page $pnum shows no overlay" }
        val (ctrl, link) = link()!!
        // the renderer's part of a tap on the link: it offers the link's action to the app
        ActionUtils.getInstance().executeAction(ActionParameter(link.action), ctrl)
    }
}
