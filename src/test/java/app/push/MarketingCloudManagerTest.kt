/*
 * Starts the push service through MarketingCloudManager.initialize, then inspects what the SDK and
 * AppPreferences hold. Those checks cover the registered tags and contact key, the stored
 * migration version and the notification built for a delivered message. Each test begins with both
 * static fields cleared, done by reflection in the method under @Before.
 */
package app.push

import android.app.NotificationManager
import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.DeepLinkedArticleActivity
import com.sylavel.handset.MainActivity
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application's part: it starts the push service with MarketingCloudManager.initialize. */
@RunWith(RobolectricTestRunner::class)
class MarketingCloudManagerTest {

    /**
     * A getter rather than a stored value, so it always returns the application of the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * AppPreferences keeps the first application's preferences in a static, and the sign-in manager the session
     * an earlier test saved; each test has a new application and starts signed out.
     */
    @Before
    fun freshPreferencesAndSignedOut() {
        // Both fields are static, so set is given null as the receiver as well as the value.
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
        lq.AuthManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The manager is read right after requestSdk returns, so both callbacks must already have run;
     * if not, the !! throws.
     */
    private fun registration(): RegistrationManager {
        var manager: RegistrationManager? = null
        SFMCSdk.requestSdk { sdk -> sdk.mp { module -> manager = module.registrationManager } }
        return manager!!
    }

    @Test
    fun aFirstStartRegistersTheVisibleNotificationTopicsUnderAnUnknownContactKey() {
        MarketingCloudManager.initialize(app, true)

        val registration = registration()
        // A first start registers all four topics and saves that same set locally. It records
        // migration version 2 and no change to the reader's notification settings.
        assertEquals(setOf("h3o_news", "h3o_politics", "h3o_sport", "h3o_business"), registration.tags)
        assertTrue(registration.contactKey, registration.contactKey.startsWith("Unknown_"))
        assertEquals(registration.tags, AppPreferences.getMarketingCloudTags(app))
        assertEquals(2, AppPreferences.getNotificationMigrationVersion(app))
        assertFalse(AppPreferences.isUserNotificationsPreferencesUpdated(app))
    }

    @Test
    fun anArticlePushOpensTheLinkedArticleOverHome() {
        MarketingCloudManager.initialize(app, true)

        var id = 0
        // deliver returns the id used below to find the posted notification.
        SFMCSdk.requestSdk { sdk -> id = sdk.deliver(app, NotificationMessage("Parliament sits late", mapOf("capiID" to "story-1"))) }

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The content PendingIntent holds a stack of intents: MainActivity at the bottom and
        // DeepLinkedArticleActivity on top. The top intent carries the capiID as capi_article_id
        // and push_notification set to true.
        val stack = shadowOf(notifications.getNotification(id).contentIntent).savedIntents
        assertEquals(MainActivity::class.java.name, stack.first().component!!.className)
        assertEquals(DeepLinkedArticleActivity::class.java.name, stack.last().component!!.className)
        assertEquals("story-1", stack.last().getStringExtra("capi_article_id"))
        assertTrue(stack.last().getBooleanExtra("push_notification", false))
    }

    @Test
    fun aLaterStartPushesBackLocalTagsAndOnlyNewerTopicsAndAsksForTheMigrationDialog() {
        // Leaves the state of an earlier start: local tags holding h3o_news only, migration
        // version 1, and the settings-updated flag reset.
        AppPreferences.resetUserNotificationsPreferencesUpdated(app)
        AppPreferences.saveMarketingCloudTags(app, setOf("h3o_news"))
        AppPreferences.setNotificationMigrationVersion(app, 1)

        MarketingCloudManager.initialize(app, true)

        // Only Business (version 2) is newer than the stored version 1; the server had lost "h3o_news".
        assertEquals(setOf("h3o_news", "h3o_business"), registration().tags)
        // The reader has not changed the notification settings, so the unknown contact key has no "_sub" part.
        assertEquals("Unknown_" + app.getString(R.string.short_app_name).lowercase(), registration().contactKey.substringBeforeLast('_'))
        // Starting from version 1 asks for the migration dialog and moves the stored version to 2.
        assertTrue(AppPreferences.isNotificationMigrationDialogNeeded(app))
        assertEquals(2, AppPreferences.getNotificationMigrationVersion(app))
    }
}
