package com.sollario.reader

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.readerui.R
import com.sollario.readerui.fragment.TodaysPaperFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/** The digital edition's newsstand (job 1) behind the key check, and the key check itself. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class NewsstandTest {

    companion object {
        /** The servers come up before Robolectric creates the application, whose base URLs point at them. */
        @JvmStatic @org.junit.BeforeClass
        fun servers() { standin.StandInServer.start() }
    }

    /** Today's Paper shows the group's lead edition with its cover, its back issues newest first, and its liftout. */
    @Test
    fun theNewsstandShowsTodaysEditionItsBackIssuesAndLiftouts() {
        val newsstand = ReaderBehindKey.newsstandOf(ReaderBehindKey.openTodaysPaper())!!
        val lead = ReaderBehindKey.leadEditionOf(newsstand)!!
        val title = lead.findViewById<TextView>(R.id.ps_newsstand_leadEdition_title)
        assertTrue(ReaderBehindKey.idleUntil { title.text.toString() == "Wednesday 16 December 2026" })
        // the cover is the served image of the edition's first page, not the placeholder
        val cover = lead.findViewById<ImageView>(R.id.ps_newsstand_leadEdition_image)
        assertTrue(ReaderBehindKey.idleUntil { (cover.drawable as? BitmapDrawable)?.bitmap?.width == 48 })
        // the cover is drawn across its view's width from its top (a top crop), not magnified past it
        val drawn = android.graphics.RectF(0f, 0f, cover.drawable.intrinsicWidth.toFloat(), cover.drawable.intrinsicHeight.toFloat())
        cover.imageMatrix.mapRect(drawn)
        assertTrue("the cover drawn at $drawn in ${cover.width}x${cover.height}", Math.abs(drawn.left) < 1 && Math.abs(drawn.top) < 1 &&
            Math.abs(drawn.right - cover.width) < 1 && drawn.bottom < 2 * cover.height)
        // the cover and its download button show inside the window, where a finger can reach them
        ReaderBehindKey.placeInWindow(cover)
        ReaderBehindKey.placeInWindow(lead.findViewById(R.id.ps_downloadButton_image))

        fun guids(list: Int) = (newsstand.requireView().findViewById<View>(list).let {
            ReaderBehindKey.find(it) { v -> v is RecyclerView } as RecyclerView }.adapter as com.sollario.readerui.component.adapter.BasicNewsstandAdapter)
            .getItems()!!.map { it!!.editionGuid }
        assertEquals(listOf("ed-20261215", "ed-20261201", "ed-20261124"), guids(R.id.ps_newsstand_archiveContainer))
        assertEquals(listOf("ed-weekend-20261212"), guids(R.id.ps_newsstand_magazinesContainer))
        // a back issue shows its download button, once the newsstand is scrolled to it
        val row = ReaderBehindKey.find(newsstand.requireView().findViewById(R.id.ps_newsstand_archiveContainer)) {
            it.getTag(R.id.tag_metaPosition) == 0 }!!
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        assertTrue(ReaderBehindKey.idleUntil(5) { row.findViewById<ImageView>(R.id.ps_downloadButton_image).drawable != null })
        ReaderBehindKey.placeInWindow(row.findViewById(R.id.ps_downloadButton_image))
        assertTrue(ReaderBehindKey.idleUntil { newsstand.requireView().findViewById<View>(R.id.ps_newsstand_magazinesContainerBox).isShown })
    }

    /** With ps_api_key as given (empty), the banner's page reports the key error, and no newsstand or edition is asked for. */
    @Test
    fun theKeyCheckStillRefusesTheGivenKey() {
        val main = ReaderBehindKey.startMain()
        val errors = ByteArrayOutputStream()
        val err = System.err
        System.setErr(PrintStream(errors, true))
        val asked = StandInServer.requests().size
        val paper: TodaysPaperFragment
        try {
            paper = ReaderBehindKey.tapTodaysPaperBanner(main)
            ReaderBehindKey.idleFor(1500)
        } finally {
            System.setErr(err)
        }
        assertTrue(errors.toString().contains("The reader's API key is not valid."))
        assertFalse(ReaderManagerInstance.getInstance().isInitialized)
        assertNull(paper.childFragmentManager.findFragmentByTag(TodaysPaperFragment.TAG_NEWSSTAND))
        assertTrue(StandInServer.requests().drop(asked).none { it.path.contains("reader-api.example") || it.path.contains("reader.example/") })
        // a reader screen that asks whether the manager is alive, with no key stored, is told that it is not
        var alive: Boolean? = null
        ReaderManagerInstance.checkReaderManagerAlive(main.application) { alive = it }
        assertEquals(false, alive)
    }
}
