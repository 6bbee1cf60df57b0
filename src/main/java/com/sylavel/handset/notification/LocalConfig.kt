/*
 * Reads the bundled notification_items JSON into NotificationItem lists and derives menu entries
 * and migration checks from it. Each query re-reads the raw resource, so callers share no cached
 * state.
 */
package com.sylavel.handset.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavel.thedailytelegraph.R

class LocalConfig {
    companion object {

        @JvmStatic
        fun notificationNeedsMigration(context: Context, lastNotificationMigrationVersion: Int): Boolean {
            // True when any bundled item's updatedVersion exceeds the stored version, e.g. items
            // at 5 and -1 against a stored 3 give true.
            return getNotificationItems(context).any { it.updatedVersion > lastNotificationMigrationVersion }
        }

        @JvmStatic
        fun buildMenuList(
            context: Context,
            currentTags: Set<String>,
            areNotificationsEnabled: Boolean
        ): List<NotificationItem> {
            // Items flagged hide are dropped; each survivor is rebuilt with hide true only when
            // notifications are enabled and its key is in currentTags, so with notifications off
            // every entry returns hide false.
            return getNotificationItems(context)
                .asSequence()
                .filter { !it.hide }
                .map {
                    NotificationItem(
                        name = it.name,
                        key = it.key,
                        group = it.group,
                        hide = areNotificationsEnabled && currentTags.contains(it.key)
                    )
                }.toList()
        }

        @JvmStatic
        fun getNotificationItems(context: Context): List<NotificationItem> {
            val json = context.resources.openRawResource(R.raw.notification_items)
                .bufferedReader().use { it.readText() }
            // The TypeToken keeps the List element type, which a plain class literal would lose to
            // erasure.
            val type = object : TypeToken<List<NotificationItem>>() {}.type
            return Gson().fromJson(json, type)
        }

        @JvmStatic
        fun areNotificationsEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

    }
}
