package com.sollario.reader

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
import com.sollario.reader.ReaderBehindKey.placeInWindow
import com.sollario.reader.ReaderBehindKey.tap
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.readerui.R
import com.sollario.readerui.activity.PSArchiveActivity
import com.sollario.readerui.activity.PSContainerActivity
import com.sollario.readerui.activity.PSSearchActivity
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
 * The digital edition's archive, search and settings, begun behind the key check (ReaderBehindKey) and reached from the
 * Today's Paper page as a user taps them, on the reader stand-in's editions (12-2026: three daily editions, 11-2026: one).
 * Each control is touched at its place in the window (ReaderBehindKey.tap).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ReaderArchiveSearchSettingsTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /**
     * The newsstand's Archive button; the archive's Month item opens the date picker: a month with editions lists them, an
     * empty month none; a listed edition opens in the reader on its first page.
     */
    @Test
    fun archiveListsTheEditionsOfThePickedMonth() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val newsstand = ReaderBehindKey.newsstandOf(paper)!!
        val archiveButton = newsstand.requireView().findViewById<View>(R.id.ps_newsstand_archiveButton)
        // the button lies below the lead edition: the newsstand is scrolled to it, as a finger would
        newsstand.requireView().findViewById<ScrollView>(R.id.ps_newsstand_scrollContainer).scrollTo(0, archiveButton.top)
        ReaderBehindKey.idleFor(300)
        tap(archiveButton)
        val archive = open(paper.requireActivity(), PSArchiveActivity::class.java)

        assertEquals(listOf("Tuesday 24 November 2026"), pickMonth(archive, 2026, 10) { it.size == 1 })
        assertEquals(emptyList<String>(), pickMonth(archive, 2026, 9) { it.isEmpty() })
        assertEquals(listOf("Wednesday 16 December 2026", "Tuesday 15 December 2026", "Tuesday 1 December 2026"),
            pickMonth(archive, 2026, 11) { it.size == 3 })

        val list = archive.findViewById<RecyclerView>(R.id.recyclerView)
        tap(rows(list)[1].findViewById(R.id.timeStamp))
        val reader = open(archive, Activity::class.java)
        val pdf = { (reader as com.sollario.reader_sdk.activity.IReaderContainer).getReader<Nothing>() as? com.sollario.reader_sdk.fragment.reader.PSPdfReader }
        check(idleUntil(30) { pdf()?.viewPager?.let { (it.adapter?.count ?: 0) > 0 && it.isShown && it.height > 0 } == true }) { "the archive's edition shows no pages" }
        val pager = pdf()!!.viewPager
        placeInWindow(pager)
        assertTrue("the archive's edition shows its first page", idleUntil(20) {
            (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left - pager.scrollX == pager.paddingLeft }
                ?.let { page -> find(page) { it is com.pdftron.pdf.PDFViewCtrl && it.doc != null && it.doc.getPageCount() > 0 } } != null
        })
        assertEquals(1, pdf()!!.currentPageNum)
    }

    /** The reader's Search item: a word in two articles lists both pages, a word in none says so, an empty search does nothing. */
    @Test
    fun searchInAnEditionListsThePagesOfTheWord() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        tap(lead.findViewById(R.id.ps_newsstand_leadEdition_image))
        val reader = open(paper.requireActivity(), Activity::class.java)
        check(idleUntil { labelled(reader, "Search") != null }) { "the reader shows no Search item" }
        tap(labelled(reader, "Search")!!)
        val search = open(reader, PSSearchActivity::class.java)
        val query = search.findViewById<EditText>(R.id.ps_search_queryText)
        val results = search.findViewById<RecyclerView>(R.id.ps_search_results)
        val noResults = search.findViewById<View>(R.id.ps_search_noResultsContainer)
        val searchIcon = search.findViewById<View>(R.id.ps_search_icon)

        // the harmless mistake: nothing is asked, nothing changes
        tap(searchIcon)
        ReaderBehindKey.idleFor(500)
        assertEquals(0, results.adapter!!.itemCount)
        assertTrue(!noResults.isShown)

        query.setText("harbour")
        tap(searchIcon)
        assertTrue("both pages of 'harbour' are listed", idleUntil { rows(results).size == 2 && results.isShown })
        assertTrue("the results lie below the bar", placeInWindow(rows(results)[1]).top >= placeInWindow(query).bottom)
        assertEquals(listOf("Page 1", "Page 2"), rows(results).map { it.findViewById<TextView>(R.id.textView).text.toString() })
        assertEquals(listOf("Harbour bridge reopens after repairs", "Ferries return to the water"),
            rows(results).map { it.findViewById<TextView>(R.id.ps_item_popupTitle).text.toString() })
        // asked at the edition host's html5/searchjson.aspx, two path segments (not one whose slash is escaped)
        assertEquals("/html5/searchjson.aspx", ReaderManagerInstance.getInstance().endpointManager
            .getSearchEndpoint("harbour", "ed-20261216", false).encodedPath!!.substringAfter("edition.reader.example"))
        // the words reach the server as they were typed
        assertEquals("harbour bridge", ReaderManagerInstance.getInstance().endpointManager
            .getSearchEndpoint("harbour bridge", "ed-20261216", false).getQueryParameter("q"))

        query.setText("volcano")
        tap(searchIcon)
        assertTrue("a word in no article says so", idleUntil { noResults.isShown && !results.isShown })
    }

    /** The Today's Paper settings button: the mobile-data and clean-up options, set one after the other, are kept after reopening. */
    @Test
    fun settingsKeepTheirOptionsAfterReopening() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val main = paper.requireActivity()
        val settingsButton = paper.requireView().findViewById<View>(R.id.ps_todaysPaper_settingsButton)
        tap(settingsButton)
        var settings = open(main, PSContainerActivity::class.java)

        val mobileData = row(settings, "Download over mobile data")
        assertTrue(!mobileData.findViewById<CompoundButton>(R.id.ps_settings_toggleSwitch).isChecked)
        tap(mobileData.findViewById<CompoundButton>(R.id.ps_settings_toggleSwitch))
        tap(row(settings, "Download clean-up"))
        val cleanUp = ShadowAlertDialog.getLatestAlertDialog()
        tap(find(cleanUp.window!!.decorView) { it is RadioButton && it.text == "14 days" } as RadioButton)
        tap(cleanUp.getButton(DialogInterface.BUTTON_POSITIVE))
        idleUntil(3) { customText(settings, "Download clean-up") == "14 days" }
        assertEquals("14 days", customText(settings, "Download clean-up"))

        settings.finish()
        tap(settingsButton)
        settings = open(main, PSContainerActivity::class.java)
        assertTrue("the mobile-data option is kept",
            row(settings, "Download over mobile data").findViewById<CompoundButton>(R.id.ps_settings_toggleSwitch).isChecked)
        assertEquals("the clean-up option is kept", "14 days", customText(settings, "Download clean-up"))
    }

    /**
     * On mobile data, "Download over mobile data" off (as it starts) refuses the lead edition's download and says why;
     * turned on in the settings, the same tap starts the download.
     */
    @Test
    fun downloadOverMobileDataFollowsItsSetting() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        val paper = ReaderBehindKey.openTodaysPaper()
        val main = paper.requireActivity()
        val downloads = app.getSystemService(DownloadManager::class.java)
        fun downloadButton() = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
            .findViewById<View>(R.id.ps_newsstand_leadEdition_downloadButton).findViewById<View>(R.id.ps_downloadButton_image)

        tap(downloadButton())
        assertTrue("the refusal says why", idleUntil(5) {
            find(main.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Downloads over mobile data are turned off in settings." } != null
        })
        assertEquals("no download was started", 0, downloads.query(DownloadManager.Query()).use { it.count })

        tap(paper.requireView().findViewById(R.id.ps_todaysPaper_settingsButton))
        val settings = open(main, PSContainerActivity::class.java)
        tap(row(settings, "Download over mobile data").findViewById<CompoundButton>(R.id.ps_settings_toggleSwitch))
        settings.finish()
        ReaderBehindKey.idleFor(300)

        tap(downloadButton())
        assertTrue("the download is started", idleUntil(10) { downloads.query(DownloadManager.Query()).use { it.count } > 0 })
    }

    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        check(idleUntil { shadowOf(from).peekNextStartedActivity() != null }) { "nothing was started from ${from.javaClass.simpleName}" }
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        assertTrue("${activity.javaClass.simpleName} is a ${type.simpleName}", type.isInstance(activity))
        ReaderBehindKey.idleFor(300)
        @Suppress("UNCHECKED_CAST")
        return activity as T
    }

    /** The clickable item of [activity] that holds a text [label] (a toolbar item), if it shows. */
    private fun labelled(activity: Activity, label: String): View? {
        var view: View? = find(activity.window.decorView) { it is TextView && it.text.toString() == label && it.isShown }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view
    }

    /** The archive's Month item, a month picked in the date picker and OK: the listed editions' dates, once [listed] holds. */
    private fun pickMonth(archive: Activity, year: Int, month: Int, listed: (List<String>) -> Boolean): List<String> {
        check(idleUntil(5) { labelled(archive, "Month") != null }) { "the archive's bar shows no Month item" }
        tap(labelled(archive, "Month")!!)
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        (find(dialog.window!!.decorView) { it is DatePicker } as DatePicker).updateDate(year, month, 1)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        val list = archive.findViewById<RecyclerView>(R.id.recyclerView)
        fun dates() = rows(list).map { it.findViewById<TextView>(R.id.timeStamp).text.toString() }
        idleUntil { listed(dates()) }
        rows(list).firstOrNull()?.let { placeInWindow(it.findViewById(R.id.timeStamp)) }
        return dates()
    }

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }

    private fun row(settings: Activity, title: String): View {
        val list = settings.findViewById<RecyclerView>(R.id.ps_settings_recyclerView)
        check(idleUntil { rows(list).any { it.findViewById<TextView>(R.id.ps_settings_title).text == title } }) { "no setting '$title'" }
        return rows(list).first { it.findViewById<TextView>(R.id.ps_settings_title).text == title }
    }

    private fun customText(settings: Activity, title: String) =
        row(settings, title).findViewById<TextView>(R.id.ps_settings_customText).text.toString()
}
