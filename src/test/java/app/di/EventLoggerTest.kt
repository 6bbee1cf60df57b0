/*
 * Calls openWebView on a bare activity with a null URL and a title, then reads the intent
 * Robolectric recorded instead of starting it. The null URL must arrive as an empty extra_url
 * string and the title as extra_title, on an intent aimed at WebViewActivity.
 */
package app.di

import android.app.Activity
import com.app.singlewebview.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {

    @Test
    fun openingAWebViewStartsTheWebViewScreenWithNoNullExtras() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        EventLogger().openWebView(activity, null, "Terms")

        val started = shadowOf(activity).nextStartedActivity
        // component!! fails the test if the recorded intent names no component.
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("", started.getStringExtra("extra_url"))
        assertEquals("Terms", started.getStringExtra("extra_title"))
    }
}
