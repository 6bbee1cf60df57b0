/*
 * Fetches the what's-new file through WhatsNewRepository from the server StandInServer starts,
 * maps each entry to FeatureData, and composes WhatsNewScreen with that list. The test then reads
 * the view's texts for the screen title, one feature's title and description, and the Next label.
 * The fetch finishes before composition, so the screen receives a complete list rather than
 * loading one itself.
 */
package whatsnew

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.apiresult.ApiResult
import app.locations.WhatsNewRepository
import app.network.WhatsNewModule
import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse
import feature.data.FeatureData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import s0.Composer
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class WhatsNewScreenKtTest {

    /** The What's New screen lists each feature that the server's what's-new file names, under its title. */
    @Test
    fun screenShowsTheFeaturesFromTheServer() {
        // start returns a base address, and the feed's host and path are appended to it below.
        val base = StandInServer.start()
        val repository = WhatsNewRepository(WhatsNewModule.INSTANCE.createWhatsNewService(RuntimeEnvironment.getApplication()))
        val result = runBlocking {
            repository.fetchWhatsNewUpdates(base + "www.publisher-feed.example/whats-new/android/9.10.3.json").first()
        }
        // The cast assumes a Success result. An error result fails the test here with a
        // ClassCastException, and a missing whatsNew list fails it with a NullPointerException.
        // Null titles and descriptions become empty strings.
        val features = ((result as ApiResult.Success).value as WhatsNewResponse).whatsNew!!
            .map { FeatureData(it.title.orEmpty(), it.description.orEmpty(), it.image) }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        // The mask 0x7fff and 4.inv() works out to 0x7ffb.
        view.setContent {
            // Every argument but the features takes its default (bit 2 of the mask is the features).
            WhatsNewScreenKt.WhatsNewScreen(null, null, features, null, null, null, 0L, null, null, null, 0L, null, null,
                0L, 0L, Composer.of(currentComposer), 0, 0, 0x7fff and 4.inv())
        }
        activity.setContentView(view)
        // Idling the main looper runs pending posted work, so the composition settles before
        // rendering.
        shadowOf(Looper.getMainLooper()).idle()
        activity.resources.displayMetrics.run { view.renderToBitmap(widthPixels, heightPixels) } // lays the list out, composing its items

        val texts = view.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("What's New", "Saved articles",
            "Keep stories to read later, even offline.", "Next")))
    }
}
