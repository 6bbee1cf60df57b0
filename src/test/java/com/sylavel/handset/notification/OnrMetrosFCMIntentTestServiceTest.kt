/*
 * Starts OnrMetrosFCMIntentTestService the way the Firebase host would: with a messaging-event
 * intent whose extras carry a title, a body and a JSON notification_message. It then reads what
 * the NotificationManager shadow holds. The article test follows the posted notification's pending
 * intent into ArticlePagerActivityV2. It idles the looper and renders the Compose screen until the
 * pushed story's text appears, then counts the masthead's lines through the scene's semantics
 * tree. StandInServer is started once for the class, before any of these steps.
 */
package com.sylavel.handset.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.sylavel.handset.MainActivity
import com.sylavel.handset.v2.ArticlePagerActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class OnrMetrosFCMIntentTestServiceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once before every test in the class, so the server is up before any delivery or
            // activity creation.
            StandInServer.start()
        }
    }

    /** The FCM host's part: it starts the messaging service with the message as the intent's extras. */
    private fun deliver(notificationMessage: String) {
        val extras = Bundle().apply {
            putString("from", "1234567890")
            putString("google.message_id", "0:1")
            putString("gcm.notification.title", "Breaking")
            putString("gcm.notification.body", "Parliament sits late")
            // The customKeys value is a brace-wrapped key=value string inside the JSON. For
            // example, capiID=story-1 comes back as the article intent's capi_article_id extra
            // "story-1".
            putString("notification_message", notificationMessage)
        }
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras)
        // create() runs the service's onCreate, and startCommand hands this intent to
        // onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(OnrMetrosFCMIntentTestService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * A getter rather than a stored value, so each access takes a fresh shadow of the
     * application's current NotificationManager.
     */
    private val notifications get() = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Idles the main looper and draws the screen (a frame recomposes it) until [done]. */
    private fun idleUntil(screen: ComposeView, done: () -> Boolean) {
        // The 15-second deadline bounds the loop, so a screen that never shows the text fails at
        // the assertion that follows instead of hanging.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            // Draws the view at the display's full width and height, so each pass through the loop
            // produces a frame.
            screen.resources.displayMetrics.run { screen.renderToBitmap(widthPixels, heightPixels) }
        }
    }

    @Test
    fun anArticlePushPostsANotificationThatOpensTheArticleOverHome() {
        deliver("""{"customKeys":"{capiID=story-1,src=push}"}""")

        // The lookup is by the posted id 1151153; the title and text come from the
        // gcm.notification extras set in deliver.
        val notification = notifications.getNotification(1151153)
        assertEquals("Breaking", shadowOf(notification).contentTitle)
        assertEquals("Parliament sits late", shadowOf(notification).contentText)

        // The saved intents form the stack the tap starts. MainActivity is first, so backing out
        // of the article lands on home, and the article intent is last.
        val stack = shadowOf(notification.contentIntent).savedIntents
        assertEquals(MainActivity::class.java.name, stack.first().component!!.className)
        val article = stack.last()
        assertEquals(ArticlePagerActivityV2::class.java.name, article.component!!.className)
        assertEquals("story-1", article.getStringExtra("capi_article_id"))
        assertTrue(article.getBooleanExtra("push_notification", false))

        // Tapping it: the article reader loads the pushed story from the content server.
        val reader = Robolectric.buildActivity(ArticlePagerActivityV2::class.java, article).setup().get()
        // The reader's content root holds its ComposeView as the first child; the cast fails the
        // test if it holds anything else.
        val screen = reader.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        idleUntil(screen) { screen.texts().contains("Harbour ferry timetable changes from Monday") }
        assertTrue(screen.texts().toString(), screen.texts().contains("Harbour ferry timetable changes from Monday"))
        // The reader's own top row (no action bar over it) holds the masthead on one line.
        assertNull(reader.actionBar)
        assertEquals(1, screen.lineCount("Handset News"))
    }

    private fun ComposeView.lineCount(text: String): Int {
        // Reads the view's private scene field by reflection, because the ImageComposeScene is
        // what exposes the semantics owners.
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(this) as ImageComposeScene
        // Depth-first search: returns the node itself if any of its unmerged Text entries equals
        // the text exactly; otherwise it returns the first match among its children, or null.
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        val layout = mutableListOf<TextLayoutResult>()
        // firstNotNullOf throws if no semantics owner contains the text. The node's
        // GetTextLayoutResult action fills the list with its layout.
        scene.semanticsOwners.firstNotNullOf { shows(it.unmergedRootSemanticsNode) }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        // The first layout result's line count; a value of 1 means the masthead did not wrap.
        return layout.first().lineCount
    }

    @Test
    fun aPushWithoutAnArticleIdPostsNothing() {
        // One push whose customKeys have no capiID and one with empty JSON. Neither posts
        // anything, so the count stays 0 across both.
        deliver("""{"customKeys":"{landing=dttv}"}""")
        deliver("{}")
        assertEquals(0, notifications.size())
    }
}
