package com.sollario.reader

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader.ReaderBehindKey.find
import com.sollario.reader.ReaderBehindKey.idleUntil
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The digital edition's archive, search and settings, begun behind the key check (ReaderBehindKey) and reached from the
 * Today's Paper page as a user taps them, on the reader stand-in's editions (12-2026: three daily editions, 11-2026: one).
 */
@RunWith(RobolectricTestRunner::class)
class ReaderArchiveSearchSettingsTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /** The newsstand's Archive button; the archive's Month item opens the date picker: a month with editions lists them, an empty month none. */
    @Test
    fun archiveListsTheEditionsOfThePickedMonth() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val newsstand = ReaderBehindKey.newsstandOf(paper)!!
        newsstand.requireView().findViewById<View>(R.id.ps_newsstand_archiveButton).performClick()
        val archive = open(paper.requireActivity(), PSArchiveActivity::class.java)

        assertEquals(listOf("Tuesday 24 November 2026"), pickMonth(archive, 2026, 10) { it.size == 1 })
        assertEquals(listOf("Wednesday 16 December 2026", "Tuesday 15 December 2026", "Tuesday 1 December 2026"),
            pickMonth(archive, 2026, 11) { it.size == 3 })
        assertEquals(emptyList<String>(), pickMonth(archive, 2026, 9) { it.isEmpty() })
    }

    /** The reader's Search item: a word in two articles lists both pages, a word in none says so, an empty search does nothing. */
    @Test
    fun searchInAnEditionListsThePagesOfTheWord() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val lead = ReaderBehindKey.leadEditionOf(ReaderBehindKey.newsstandOf(paper)!!)!!
        lead.findViewById<View>(R.id.ps_newsstand_leadEdition_image).performClick()
        val reader = open(paper.requireActivity(), Activity::class.java)
        check(idleUntil { labelled(reader, "Search") != null }) { "the reader shows no Search item" }
        labelled(reader, "Search")!!.performClick()
        val search = open(reader, PSSearchActivity::class.java)
        val query = search.findViewById<EditText>(R.id.ps_search_queryText)
        val results = search.findViewById<RecyclerView>(R.id.ps_search_results)
        val noResults = search.findViewById<View>(R.id.ps_search_noResultsContainer)
        val searchIcon = search.findViewById<View>(R.id.ps_search_icon)

        // the harmless mistake: nothing is asked, nothing changes
        searchIcon.performClick()
        ReaderBehindKey.idleFor(500)
        assertEquals(0, results.adapter!!.itemCount)
        assertTrue(!noResults.isShown)

        query.setText("harbour")
        searchIcon.performClick()
        assertTrue("both pages of 'harbour' are listed", idleUntil { rows(results).size == 2 && results.isShown })
        assertEquals(listOf("Page 1", "Page 2"), rows(results).map { it.findViewById<TextView>(R.id.textView).text.toString() })
        assertEquals(listOf("Harbour bridge reopens after repairs", "Ferries return to the water"),
            rows(results).map { it.findViewById<TextView>(R.id.ps_item_popupTitle).text.toString() })

        query.setText("volcano")
        searchIcon.performClick()
        assertTrue("a word in no article says so", idleUntil { noResults.isShown && !results.isShown })
    }

    /** The Today's Paper settings button: the mobile-data and clean-up options, set one after the other, are kept after reopening. */
    @Test
    fun settingsKeepTheirOptionsAfterReopening() {
        val paper = ReaderBehindKey.openTodaysPaper()
        val main = paper.requireActivity()
        val settingsButton = paper.requireView().findViewById<View>(R.id.ps_todaysPaper_settingsButton)
        settingsButton.performClick()
        var settings = open(main, PSContainerActivity::class.java)

        val mobileData = row(settings, "Download over mobile data")
        assertTrue(!mobileData.findViewById<CompoundButton>(R.id.ps_settings_toggleSwitch).isChecked)
        mobileData.findViewById<CompoundButton>(R.id.ps_settings_toggleSwitch).performClick()
        row(settings, "Download clean-up").performClick()
        val cleanUp = ShadowAlertDialog.getLatestAlertDialog()
        (find(cleanUp.window!!.decorView) { it is RadioButton && it.text == "14 days" } as RadioButton).performClick()
        cleanUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(3) { customText(settings, "Download clean-up") == "14 days" }
        assertEquals("14 days", customText(settings, "Download clean-up"))

        settings.finish()
        settingsButton.performClick()
        settings = open(main, PSContainerActivity::class.java)
        assertTrue("the mobile-data option is kept",
            row(settings, "Download over mobile data").findViewById<CompoundButton>(R.id.ps_settings_toggleSwitch).isChecked)
        assertEquals("the clean-up option is kept", "14 days", customText(settings, "Download clean-up"))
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
        labelled(archive, "Month")!!.performClick()
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        (find(dialog.window!!.decorView) { it is DatePicker } as DatePicker).updateDate(year, month, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val list = archive.findViewById<RecyclerView>(R.id.recyclerView)
        fun dates() = rows(list).map { it.findViewById<TextView>(R.id.timeStamp).text.toString() }
        idleUntil { listed(dates()) }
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
