/*
 * SelriTiaViewModel is tested against the data StandInServer serves, using the module's own
 * providers for the HTTP client, API service and data source. A SelriTiaBasicInfo is turned into
 * JSON, URL-encoded and sent as SetSelriTiaArgument, followed by Stop. The headline row is checked
 * at once, while the timeline rows are polled for by idling the main looper for up to ten seconds.
 * The second test serves a copied data folder through the standin.data property and restores the
 * default data in finally.
 */
package com.sylavel.selritia.viewmodels

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.selritia.di.SelriTiaModule
import com.google.gson.Gson
import com.sylavel.handset.utils.UriCodec
import com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition
import com.sylavel.selritia.ui.uimodels.CalviNexImageUiModel
import com.sylavel.selritia.ui.uimodels.HeadlineUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel
import java.io.File
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selritia.SelriTiaAction
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SelriTiaViewModelTest {
    /**
     * The server starts once for the class; the second test restarts it and leaves it running on
     * the default data.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    @Test
    fun anArchivedLiveBlogShowsItsHeaderThenItsEntries() {
        val module = SelriTiaModule.INSTANCE
        // Builds client, API service and data source in the same chain the module provides, with
        // the base URL rebased onto the server.
        val dataSource = module.provideDataSource(module.provideApiService(
            standin.StandInUrl.rebase("https://www.handset-news.example/"),
            module.provideHttpClient(HttpLoggingInterceptor()), module.provideGson()))
        // The saved-state handle starts empty; the article arrives only through the onEvent call
        // below.
        val model = SelriTiaViewModel(dataSource, SavedStateHandle(), UriCodec(), SelriTiaRowPosition(),
            RuntimeEnvironment.getApplication())
        val basicInfo = SelriTiaBasicInfo(articleId = "live-1", headline = "Bridge live", calviNexStatus = "archived")

        // Gson gives the JSON and Uri.encode percent-encodes it, so the action carries an encoded
        // string, not the object.
        model.onEvent(SelriTiaAction.SetSelriTiaArgument(Uri.encode(Gson().toJson(basicInfo))))
        // Stop is sent before any entries are awaited; the assertions after the loop show the
        // entries still arrive.
        model.onEvent(SelriTiaAction.Stop.INSTANCE)

        // Checked before any looper idling, so the headline row must be in state right after the
        // two events.
        assertEquals("Bridge live", model.state.value.entries.filterIsInstance<HeadlineUiModel>().single().headline)
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper and sleeps 20 ms per round so fetched entries can reach state; it
        // stops at the first timeline row or after ten seconds, and then the assertions report
        // what is there.
        while (model.state.value.entries.none { it is SelriTiaEntryTimeLineUiModel } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val entries = model.state.value.entries
        assertEquals(listOf("First update: the bridge is closed", "Second update: the bridge reopens"),
            entries.filterIsInstance<SelriTiaEntryTimeLineUiModel>().map { it.headline })
        assertEquals("Bridge reopens", entries.filterIsInstance<KeyHighlightEventUiModel>().single().keyEventContent)
        // The !! throws NullPointerException if any html row's content is null.
        assertTrue(entries.filterIsInstance<SelriTiaEntryHtmlUiModel>().any { it.entryHtmlContent!!.contains("Traffic is moving") })
        assertEquals("https://images.news.example/live-1/bridge.jpg", entries.filterIsInstance<CalviNexImageUiModel>().single().link)
    }

    @Test
    fun aLiveBlogWhoseMetaHasANullVersionStillShowsItsEntries() {
        // live-1's entries served from a copy of the data in which the meta's api_version is null
        val data = kotlin.io.path.createTempDirectory("liveblog").toFile()
        // The temporary folder holds only this one file, copied from the default data with
        // api_version set to null.
        val entriesPath = "wp-json/content/v2/live-blog/live-1/entries/index.json"
        File(data, entriesPath).apply { parentFile.mkdirs() }.writeText(File(StandInServer.dataDir(), entriesPath).readText()
            .replace("\"api_version\": \"2\"", "\"api_version\": null"))
        // The server is stopped, pointed at the copy through standin.data, and started again, so
        // the property is set between stop and start.
        StandInServer.stop()
        System.setProperty("standin.data", data.path)
        StandInServer.start()
        try {
            val module = SelriTiaModule.INSTANCE
            val dataSource = module.provideDataSource(module.provideApiService(
                standin.StandInUrl.rebase("https://www.handset-news.example/"),
                module.provideHttpClient(HttpLoggingInterceptor()), module.provideGson()))
            val model = SelriTiaViewModel(dataSource, SavedStateHandle(), UriCodec(), SelriTiaRowPosition(),
                RuntimeEnvironment.getApplication())
            val basicInfo = SelriTiaBasicInfo(articleId = "live-1", headline = "Bridge live", calviNexStatus = "archived")
            model.onEvent(SelriTiaAction.SetSelriTiaArgument(Uri.encode(Gson().toJson(basicInfo))))
            model.onEvent(SelriTiaAction.Stop.INSTANCE)
            val deadline = System.currentTimeMillis() + 10_000
            while (model.state.value.entries.none { it is SelriTiaEntryTimeLineUiModel } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(listOf("First update: the bridge is closed", "Second update: the bridge reopens"),
                model.state.value.entries.filterIsInstance<SelriTiaEntryTimeLineUiModel>().map { it.headline })
        } finally {
            StandInServer.stop()
            System.clearProperty("standin.data")
            StandInServer.start()
            data.deleteRecursively()
        }
    }
}
