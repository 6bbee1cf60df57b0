package com.sylavel.handset.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylavel.handset.MainActivity
import com.sylavel.handset.v2.ArticlePagerActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnrMetrosFCMIntentTestServiceTest {

    /** The FCM host's part: it starts the messaging service with the message as the intent's extras. */
    private fun deliver(notificationMessage: String) {
        val extras = Bundle().apply {
            putString("from", "1234567890")
            putString("google.message_id", "0:1")
            putString("gcm.notification.title", "Breaking")
            putString("gcm.notification.body", "Parliament sits late")
            putString("notification_message", notificationMessage)
        }
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras)
        Robolectric.buildService(OnrMetrosFCMIntentTestService::class.java, intent).create().startCommand(0, 1)
    }

    private val notifications get() = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun anArticlePushPostsANotificationThatOpensTheArticleOverHome() {
        deliver("""{"customKeys":"{capiID=c-123,src=push}"}""")

        val notification = notifications.getNotification(1151153)
        assertEquals("Breaking", shadowOf(notification).contentTitle)
        assertEquals("Parliament sits late", shadowOf(notification).contentText)

        val stack = shadowOf(notification.contentIntent).savedIntents
        assertEquals(MainActivity::class.java.name, stack.first().component!!.className)
        val article = stack.last()
        assertEquals(ArticlePagerActivityV2::class.java.name, article.component!!.className)
        assertEquals("c-123", article.getStringExtra("capi_article_id"))
        assertTrue(article.getBooleanExtra("push_notification", false))
    }

    @Test
    fun aPushWithoutAnArticleIdPostsNothing() {
        deliver("""{"customKeys":"{landing=dttv}"}""")
        assertEquals(0, notifications.size())
    }
}
