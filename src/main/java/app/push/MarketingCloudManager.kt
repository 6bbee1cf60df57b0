/*
 * Sets up the SFMC push SDK for the application and keeps its contact identity and tags in step
 * with local preferences. initialize must run first: it stores the Application and picks either
 * the prod or the legacy credential set. Each path passes SFMCSdk.configure a config from
 * buildMarketingCloudConfig plus a status handler. On status 1 a handler requests the SDK, sets
 * the profile id and hands a push-ready listener to mp. That listener reconciles remote and stored
 * tags, writes per-item notification tags by version and records the migration version; taps on
 * notifications are routed by createNotificationIntent from the message's custom keys.
 */
package app.push

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import analytics.AnalyticsMapper
import com.google.android.gms.common.GoogleApiAvailability
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.DeepLinkedArticleActivity
import com.sylavel.handset.MainActivity
import com.sylavel.handset.SplashScreenActivity
import com.sylavel.handset.notification.LocalConfig
import com.sylavel.handset.notification.NotificationItem
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.AppUtils
import com.sylavel.thedailytelegraph.R
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import logging.AppLogger
import kotlin.jvm.internal.Ref
import java.util.Random

object MarketingCloudManager {

    /**
     * Set only by initialize, and most other members read it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Application
    private var isProd = false
    /**
     * The credential fields are overwritten by loadCredentials each time a config is built, so
     * they hold whichever set, prod or legacy, was configured last.
     */
    private var appId = ""
    private var accessToken = ""
    private var senderId = ""
    private var mid = ""

    /**
     * Builds the push config from freshly loaded credentials. Proximity and geofencing are off
     * here, matching the disableGeofenceMessaging calls in the ready listeners. Registration is
     * delayed until a contact key is set, which syncContactKey supplies through setProfileId.
     */
    private fun buildMarketingCloudConfig(prod: Boolean): MarketingCloudConfig {
        loadCredentials(prod)
        val b = MarketingCloudConfig.builder()
                .setApplicationId(appId)
                .setAccessToken(accessToken)
                .setSenderId(senderId)
                .setAnalyticsEnabled(true)
                .setProximityEnabled(false)
                .setGeofencingEnabled(false)
                .setMarketingCloudServerUrl(getResourceString(R.string.exact_target_app_endpoint))
                .setMid(mid)
                .setDelayRegistrationUntilContactKeyIsSet(true)
                .setNotificationCustomizationOptions(
                        NotificationCustomizationOptions.create(R.drawable.status_bar_icon,
                                { context, notificationMessage ->
                                    createNotificationIntent(context, notificationMessage)
                                }, { context, message ->
                            createNotificationChannel(context, message)
                        }))

        return b.build(appContext)
    }

    /**
     * Chooses the activity from the message's custom keys in this order: landing equal to "dttv",
     * capiID, podcasts, podcast_rss, else the splash screen. A message carrying both landing
     * "dttv" and capiID therefore opens MainActivity. The returned PendingIntent is what the
     * launch-intent lambda in buildMarketingCloudConfig hands back to the SDK.
     */
    private fun createNotificationIntent(context: Context, notificationMessage: NotificationMessage): PendingIntent {
        val notificationIntent: Intent
        if (notificationMessage.customKeys.containsKey("landing") &&
                notificationMessage.customKeys.get("landing") == "dttv") {
            notificationIntent = Intent(context, MainActivity::class.java)
            // The extra always holds the literal "dttv", since this branch runs only when landing
            // equals it.
            notificationIntent.putExtra("dttv_link_slug", notificationMessage.customKeys.get("landing"))
        } else if (notificationMessage.customKeys.containsKey("capiID")) {
            notificationIntent = Intent(context, DeepLinkedArticleActivity::class.java)
            notificationIntent.putExtra("capi_article_id", notificationMessage.customKeys.get("capiID"))
            notificationIntent.putExtra("push_notification", true)
            notificationIntent.putExtra("KEY_OVERRIDE_HOME_NAVIGATION", false)
        } else if (notificationMessage.customKeys.containsKey("podcasts")) {
            notificationIntent = Intent(context, MainActivity::class.java)
            // Both podcast keys put their value under the same link_slug extra, so MainActivity
            // receives no sign of which key supplied it.
            notificationIntent.putExtra("link_slug", notificationMessage.customKeys.get("podcasts"))
        } else if (notificationMessage.customKeys.containsKey("podcast_rss")) {
            notificationIntent = Intent(context, MainActivity::class.java)
            notificationIntent.putExtra("link_slug", notificationMessage.customKeys.get("podcast_rss"))
        } else {
            notificationIntent = Intent(context, SplashScreenActivity::class.java)
        }
        // With as?, a context that is not a BaseApplication yields null and takes the back-stack
        // branch below.
        val baseApplication = appContext as? BaseApplication
        val stackBuilderPendingIntent: PendingIntent
        // When the app is already running, a random request code keeps each notification's
        // PendingIntent distinct, so an older notification keeps its own target and extras.
        if (baseApplication != null && baseApplication.isAppRunning) {
            // A mutability flag is required for PendingIntents from Android 12 on;
            // FLAG_UPDATE_CURRENT only matters if Random repeats a request code, in which case the
            // newer extras replace the older ones.
            stackBuilderPendingIntent = PendingIntent.getActivity(context, Random().nextInt(), notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            // App not running: open the target on top of MainActivity so back navigation works
            val homeIntent = Intent(appContext, MainActivity::class.java)
            // The stack is MainActivity's declared parents, then MainActivity, then the target, so
            // back from the target lands on MainActivity.
            val stackBuilder = TaskStackBuilder.create(appContext)
            stackBuilder.addNextIntentWithParentStack(homeIntent)
            stackBuilder.addNextIntent(notificationIntent)
            stackBuilderPendingIntent = stackBuilder.getPendingIntent(Random().nextInt(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val channelId = NotificationManager.createDefaultNotificationChannel(context)
        val b = NotificationManager.getDefaultNotificationBuilder(context, notificationMessage, channelId, R.drawable.status_bar_icon)
        b.setContentIntent(stackBuilderPendingIntent)
        b.setColor(ContextCompat.getColor(appContext, R.color.theme_color_primary))
        return stackBuilderPendingIntent
    }

    /**
     * Ignores the message and returns the SDK's default channel id, so every push shares one
     * channel.
     */
    private fun createNotificationChannel(context: Context, message: NotificationMessage): String {
        return NotificationManager.createDefaultNotificationChannel(context)
    }

    /**
     * Joins the keys of visible items, with every "h3o_" occurrence removed, as key=on separated
     * by "|". Example: keys h3o_news (shown), h3o_sport (hidden) and weather (shown) give
     * "news=on|weather=on|", and the trailing pipe is cut to "news=on|weather=on". No visible
     * items give "".
     */
    private fun buildNotificationStates(notificationItems: List<NotificationItem>): String {
        val builder = StringBuilder()
        for (item in notificationItems) {
            if (!item.hide) {
                builder.append(item.key.replace("h3o_", ""))
                builder.append("=on|")
            }
        }
        // The guard keeps deleteCharAt from receiving index -1 on an empty builder.
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    private fun getResourceString(stringId: Int): String {
        return appContext.getString(stringId)
    }

    /**
     * prod selects the *_prod resources, otherwise the *_old ones, for app id, token and mid; the
     * sender id is the same for both.
     */
    private fun loadCredentials(prod: Boolean) {
        appId = getResourceString(
                if (prod) R.string.exact_target_app_id_prod else
                    R.string.exact_target_app_id_prod_old)
        accessToken = getResourceString(
                if (prod) R.string.exact_target_access_token_prod else
                    R.string.exact_target_access_token_prod_old)
        senderId = getResourceString(R.string.fcm_sender_id)
        mid = getResourceString(if (prod) R.string.mc_mid else R.string.mc_mid_old)
    }

    /**
     * configureProd and configureLegacy differ only in the credential set and in which status
     * handler receives the init result.
     */
    private fun configureProd() {
        val moduleBuilder = SFMCSdkModuleConfig.Builder()
        moduleBuilder.setPushModuleConfig(buildMarketingCloudConfig(true))
        SFMCSdk.configure(appContext, moduleBuilder.build(), InitStatusHandler)
    }

    private fun configureLegacy() {
        val moduleBuilder = SFMCSdkModuleConfig.Builder()
        moduleBuilder.setPushModuleConfig(buildMarketingCloudConfig(false))
        SFMCSdk.configure(appContext, moduleBuilder.build(), LegacyInitStatusHandler)
    }

    /**
     * Sends a NOTIFICATION analytics event whose data holds the visible-item states string from
     * buildNotificationStates and a default flag of true.
     */
    private fun trackNotificationSettings() {
        val params = mapOf(
                "setting.notification.states" to buildNotificationStates(LocalConfig.getNotificationItems(appContext)),
                "setting.notification.default" to true)
        AnalyticsTracker.getInstance()
                .trackEventWithData(appContext,
                        getResourceString(R.string.analytics_brand_name),
                        getResourceString(R.string.analytics_site_name),
                        AnalyticsMapper.AnalyticsEvent.NOTIFICATION.value,
                        null,
                        null,
                        params as Map<String, String>)
    }

    /**
     * Same steps as syncContactKey, reached through requestContactKeySync. A logged-in user id
     * wins; otherwise a key from AppPreferences.createUnknownContactKey is used. Blank values are
     * logged but never sent, sent values are trimmed, and the cast needs appContext to be a
     * BaseApplication.
     */
    private fun applyContactKey(notificationsUpdated: Boolean, marketingCloudSdk: SFMCSdk) {
        val user = (appContext as BaseApplication).userManager.getCurrentUser().getUserId()
        if (user != null) {
            AppLogger.debug("marketingCloudSdk: setContactKey=$user")
            if (user.isNotBlank()) {
                marketingCloudSdk.identity.setProfileId(user.trim())
            }
        } else {
            val contactKey = AppPreferences.createUnknownContactKey(appContext, notificationsUpdated)
            if (contactKey != null) {
                AppLogger.debug("marketingCloudSdk: setContactKey=$contactKey")
                if (contactKey.isNotBlank()) {
                    marketingCloudSdk.identity.setProfileId(contactKey.trim())
                }
            }
        }
    }

    /**
     * Legacy setup runs only when preferences were not updated and no tags are stored; any stored
     * tag or a pending preference update goes straight to prod. Example: a fresh install with no
     * tags and no update flag configures legacy, whose handler may then switch to prod on status
     * -1.
     */
    fun initialize(context: Application, prod: Boolean) {
        appContext = context
        isProd = prod
        if (!AppPreferences.isUserNotificationsPreferencesUpdated(context)) {
            val legacyTags = AppPreferences.getMarketingCloudTags(appContext)
            if (legacyTags.isEmpty()) {
                configureLegacy()
                // The return keeps configureProd from also running after the legacy configure.
                return
            }
        }
        configureProd()
    }

    /**
     * Public form of the contact-key steps for callers that already hold an SFMCSdk; both init
     * handlers reach it.
     */
    fun syncContactKey(notificationsUpdated: Boolean, marketingCloudSdk: SFMCSdk) {
        val user = (appContext as BaseApplication).userManager.getCurrentUser().getUserId()
        if (user != null) {
            AppLogger.debug("marketingCloudSdk: setContactKey=$user")
            if (user.isNotBlank()) {
                marketingCloudSdk.identity.setProfileId(user.trim())
            }
        } else {
            val contactKey = AppPreferences.createUnknownContactKey(appContext, notificationsUpdated)
            if (contactKey != null) {
                AppLogger.debug("marketingCloudSdk: setContactKey=$contactKey")
                if (contactKey.isNotBlank()) {
                    marketingCloudSdk.identity.setProfileId(contactKey.trim())
                }
            }
        }
    }

    /**
     * Defers applyContactKey until requestSdk hands over the SDK instance, so callers need no
     * reference to it; initialize must have run.
     */
    fun requestContactKeySync(notificationsUpdated: Boolean) {
        SFMCSdk.requestSdk { sdk ->
            applyContactKey(notificationsUpdated, sdk)
        }
    }

    /**
     * The flag is passed by value into the listener, so resetting the stored preference afterwards
     * does not change what the listener sees when it runs.
     */
    private fun syncContactAndRegister(notificationsUpdated: Boolean, marketingCloudSdk: SFMCSdk) {
        syncContactKey(notificationsUpdated, marketingCloudSdk)
        // Each call gets a fresh BooleanRef starting at false; the listener sets it when it seeds
        // the local tags.
        marketingCloudSdk.mp(TagSyncReadyListener(Ref.BooleanRef(), notificationsUpdated))
        if (notificationsUpdated) {
            AppPreferences.resetUserNotificationsPreferencesUpdated(appContext)
        }
    }

    private object InitStatusHandler : Function1<InitializationStatus, Unit> {
        override fun invoke(initStatus: InitializationStatus) {
            when (initStatus.status) {
                1 -> {
                    // The preference is read here, before requestSdk, and carried into
                    // syncContactAndRegister.
                    val notificationsUpdated = AppPreferences.isUserNotificationsPreferencesUpdated(appContext)
                    SFMCSdk.requestSdk { sdk ->
                        syncContactAndRegister(notificationsUpdated, sdk)
                    }
                }
                -1 -> {
                    val availability = GoogleApiAvailability.getInstance()
                    // The init status value itself is passed as the error code.
                    availability.showErrorNotification(appContext, initStatus.status)
                }
            }
        }
    }

    /**
     * Reconciles remote registration tags with the stored ones, then writes per-item tags. seeded
     * marks a run that found no stored tags and forces every item tag to be written.
     */
    private class TagSyncReadyListener(
        private val seeded: Ref.BooleanRef,
        private val notificationsUpdated: Boolean
    ) : PushModuleReadyListener {
        override fun ready(pushModule: PushModuleInterface) {
            pushModule.regionMessageManager.disableGeofenceMessaging()
            val tags = pushModule.registrationManager.getTags()
            AppLogger.debug("marketingCloudSdk: tags=$tags")
            var maxItemVersion = 0
            val tagsFromPreferences = AppPreferences.getMarketingCloudTags(appContext)
            AppLogger.debug("marketingCloudSdk: localTags=$tagsFromPreferences")
            // Cases by size: empty local copies remote; local larger than remote sends local-only
            // tags to the server, e.g. local {a,b,c} and remote {a,b} add c remotely; local
            // smaller merges remote into local and saves. Equal sizes change nothing, even when
            // contents differ.
            if (tagsFromPreferences.isEmpty()) {
                seeded.element = true
                AppPreferences.saveMarketingCloudTags(appContext, tags)
            } else if (tagsFromPreferences.size > tags.size) {
                // After removeAll only the local-only tags remain, and only those are added
                // remotely.
                tagsFromPreferences.removeAll(tags)
                pushModule.registrationManager.edit().addTags(tagsFromPreferences).commit()
            } else if (tagsFromPreferences.size < tags.size) {
                tagsFromPreferences.addAll(tags)
                AppPreferences.saveMarketingCloudTags(appContext, tagsFromPreferences)
            }
            val items = LocalConfig.getNotificationItems(appContext)
            val storedVersion = AppPreferences.getNotificationMigrationVersion(appContext)
            // An item's tag is set to !disabled when preferences were updated, tags were just
            // seeded, or the item's version is above the stored one. Example: stored 2, items at
            // versions 1 and 3, neither flag set: only the version-3 tag is written and
            // maxItemVersion ends at 3.
            for (item in items) {
                val (_, tag, _, version, disabled) = item
                if (notificationsUpdated || seeded.element || version > storedVersion) {
                    AppUtils.updateMarketingTag(pushModule.registrationManager, tag, !disabled)
                }
                if (version > maxItemVersion) {
                    maxItemVersion = version
                }
            }
            // With neither flag set, an item version above the stored one requests the migration
            // dialog; in the example above 3 > 2 sets it.
            if (notificationsUpdated || seeded.element) {
                trackNotificationSettings()
            } else if (maxItemVersion > storedVersion) {
                AppPreferences.setNotificationMigrationDialogNeeded(appContext, true)
            }
            // The stored version becomes the highest current item version whichever branch ran, or
            // 0 when there are no items.
            AppPreferences.setNotificationMigrationVersion(appContext, maxItemVersion)
        }
    }

    /**
     * Handles the legacy init result: status 1 syncs the contact and passes LegacyTagSyncListener
     * to mp, while status -1 falls back to the prod configuration.
     */
    private object LegacyInitStatusHandler : Function1<InitializationStatus, Unit> {
        override fun invoke(initStatus: InitializationStatus) {
            when (initStatus.status) {
                1 -> SFMCSdk.requestSdk { sdk -> syncContactAndRegister(sdk) }
                -1 -> configureProd()
            }
        }

        /**
         * Unlike the prod path, this does not reset the preferences-updated flag.
         */
        private fun syncContactAndRegister(marketingCloudSdk: SFMCSdk) {
            syncContactKey(AppPreferences.isUserNotificationsPreferencesUpdated(appContext), marketingCloudSdk)
            marketingCloudSdk.mp(LegacyTagSyncListener)
        }
    }

    /**
     * Saves the remote tags to preferences first, then runs the same size-based reconciliation as
     * TagSyncReadyListener, without seeding, item tags or version tracking.
     */
    private object LegacyTagSyncListener : PushModuleReadyListener {
        override fun ready(pushModule: PushModuleInterface) {
            pushModule.regionMessageManager.disableGeofenceMessaging()
            val tags = pushModule.registrationManager.getTags()
            AppPreferences.saveMarketingCloudTags(appContext, tags)
            AppLogger.debug("marketingCloudSdk: tags=$tags")
            val tagsFromPreferences = AppPreferences.getMarketingCloudTags(appContext)
            AppLogger.debug("marketingCloudSdk: localTags=$tagsFromPreferences")
            if (tagsFromPreferences.isEmpty()) {
                AppPreferences.saveMarketingCloudTags(appContext, tags)
            } else if (tagsFromPreferences.size > tags.size) {
                tagsFromPreferences.removeAll(tags)
                pushModule.registrationManager.edit().addTags(tagsFromPreferences).commit()
            } else if (tagsFromPreferences.size < tags.size) {
                tagsFromPreferences.addAll(tags)
                AppPreferences.saveMarketingCloudTags(appContext, tagsFromPreferences)
            }
        }
    }
}
