/*
 * Keeps app-wide flags and values in one SharedPreferences file named by a string resource, behind
 * typed getters and setters over fixed keys. init must run first, since every method uses the
 * lateinit sharedPreferences. Setters write one key each and either commit synchronously or apply
 * in the background. Getter defaults decide behaviour until a value is first written. Marketing
 * tags are read and rewritten as a whole string set, and the navigation list round-trips through
 * Gson JSON.
 */
package com.news.metroreel.pref

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.news.metroreel.R
import com.news.metroreel.model.PersonalisedNavigation
import java.util.HashSet
import java.util.UUID

object AppPreferences {
    private const val KEY_USER_NOTIFICATION_PREFS_SET = "user_notifications_preferences_updated"
    private const val KEY_NOTIFICATION_MIGRATION_VERSION = "notification_migration_version"
    private const val KEY_NOTIFICATION_MIGRATION_DIALOG_NEEDED = "notification_migration_dialog_needed"
    private const val KEY_MARKETING_CLOUD_TAGS = "pref_marketing_cloud_tags"
    private const val IS_DELETABLE_CONTACT_KEY_SET = "is_deleteable_contact_key_set"
    private const val KEY_NEED_TO_SHOW_BIOMETRIC_AUTH = "pref_need_to_show_biometric_auth"
    private const val KEY_BACKGROUND_TIMESTAMP = "background_timestamp_pref"
    private const val KEY_IS_ONBOARDING_COMPLETED = "is_onboarding_completed"
    private const val KEY_C3PO_PREFERENCE_STRING = "c3po_preference_string"
    private const val KEY_C3PO_PERSONALIZED_NAVIGATION = "c3po_personalized_navigation"
    private const val KEY_PUBLISH_TIME_DURATION = "publish_time_duration"


    private lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)
    }

    /**
     * Each access makes a new Editor, so a put and its commit or apply must be chained in one
     * expression.
     */
    private val editor get() = sharedPreferences.edit()

    // The notification-preferences flag doubles as the first-launch marker
    fun firstLaunch(): Boolean {
        // Defaults to true, so this reports a first launch until setAppHasLaunched stores false.
        return sharedPreferences.getBoolean(
                KEY_USER_NOTIFICATION_PREFS_SET, true)
    }

    fun setAppHasLaunched() {
        sharedPreferences.edit().run {
            putBoolean(KEY_USER_NOTIFICATION_PREFS_SET, false)
            // commit writes to disk before returning, unlike apply.
            commit()
        }
    }

    fun getNotificationMigrationVersion(): Int {
        // -1 means no migration version has been recorded yet.
        return sharedPreferences.getInt(KEY_NOTIFICATION_MIGRATION_VERSION, -1)
    }

    fun setNotificationMigrationVersion(versionCode: Int) {
        editor.putInt(KEY_NOTIFICATION_MIGRATION_VERSION, versionCode).commit()
    }

    fun getNotificationMigrationDialogNeeded(): Boolean {
        return sharedPreferences.getBoolean(KEY_NOTIFICATION_MIGRATION_DIALOG_NEEDED, false)
    }

    fun setNotificationMigrationDialogNeeded(shouldShowMigrationDialog: Boolean) {
        editor.putBoolean(KEY_NOTIFICATION_MIGRATION_DIALOG_NEEDED, shouldShowMigrationDialog).commit()
    }

    fun setMarketingCloudTags(tags: Set<String>?) {
        editor.putStringSet(KEY_MARKETING_CLOUD_TAGS, tags).apply()
    }

    /**
     * Reads a copy, adds the tag and writes the whole set back; a tag already present causes no
     * write.
     */
    fun addMarketingCloudTag(tag: String) {
        val tags = getMarketingCloudTags()
        if (!tags.contains(tag)) {
            tags.add(tag)
            setMarketingCloudTags(tags)
        }
    }

    fun removeMarketingCloudTag(tag: String?) {
        val tags = getMarketingCloudTags()
        if (tags.contains(tag)){
            tags.remove(tag)
            setMarketingCloudTags(tags)
        }
    }

    fun getMarketingCloudTags(): MutableSet<String> {
        // Copies into a new HashSet, since the set SharedPreferences returns must not be modified;
        // callers may change the result, and a missing key gives an empty set.
        return HashSet(sharedPreferences.getStringSet(KEY_MARKETING_CLOUD_TAGS, hashSetOf()))
    }

    /**
     * Each call returns a new random key of the form Unknown_ plus a UUID, without storing it, and
     * sets the flag that isDefaultContactKeySet reads.
     */
    fun getDefaultContactKey(): String? {
        editor.putBoolean(IS_DELETABLE_CONTACT_KEY_SET, true).apply()
        return "Unknown_${UUID.randomUUID()}"
    }

    fun isDefaultContactKeySet(): Boolean {
        return sharedPreferences.getBoolean(IS_DELETABLE_CONTACT_KEY_SET, false)
    }

    fun setNeedToShowBiometricAuth(show: Boolean) {
        editor.putBoolean(KEY_NEED_TO_SHOW_BIOMETRIC_AUTH, show).apply()
    }

    fun needToShowBiometricAuth(): Boolean {
        return sharedPreferences.getBoolean(KEY_NEED_TO_SHOW_BIOMETRIC_AUTH, true)
    }

    fun setAppBackgroundedTimestamp(time: Long) {
        editor.putLong(KEY_BACKGROUND_TIMESTAMP, time).commit()
    }

    fun getAppBackgroundedTimestamp(): Long {
        // Falls back to the current time, so before any timestamp is stored the app reads as
        // backgrounded just now, giving an elapsed time of 0 ms.
        return sharedPreferences.getLong(KEY_BACKGROUND_TIMESTAMP, System.currentTimeMillis())
    }

    fun getIsOnboardingCompleted(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_ONBOARDING_COMPLETED, false)
    }

    fun setIsOnboardingCompleted(isOnboardingCompleted: Boolean) {
        editor.putBoolean(KEY_IS_ONBOARDING_COMPLETED, isOnboardingCompleted).commit()
    }

    fun getC3pocUserPreferenceString(): String {
        // The empty-string default keeps the non-null assertion from failing when the key is
        // absent.
        return sharedPreferences.getString(KEY_C3PO_PREFERENCE_STRING, "")!!
    }

    fun setC3pocUserPreferenceString(value: String) {
        editor.putString(KEY_C3PO_PREFERENCE_STRING, value).commit()
    }

    fun setC3poPersonalizedNavigation(personalisedNavigation: List<PersonalisedNavigation>) {
        editor.putString(KEY_C3PO_PERSONALIZED_NAVIGATION, Gson().toJson(personalisedNavigation)).commit()
    }

    /**
     * Reads the JSON written by setC3poPersonalizedNavigation; returns null when nothing or an
     * empty string is stored, otherwise Gson parses an array and converts it to a list.
     */
    fun getC3poPersonalizedNavigation(): List<PersonalisedNavigation>? {
        val stringValue = sharedPreferences.getString(KEY_C3PO_PERSONALIZED_NAVIGATION, null)
        return if (stringValue.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(stringValue, Array<PersonalisedNavigation>::class.java).toList()
        }
    }

    fun getPublishTimeDuration(): Long {
        // Returns Long.MAX_VALUE until a duration is stored.
        return sharedPreferences.getLong(KEY_PUBLISH_TIME_DURATION, Long.MAX_VALUE)
    }

    fun setPublishTimeDuration(publishTimeDuration: Long) {
        editor.putLong(KEY_PUBLISH_TIME_DURATION, publishTimeDuration).commit()
    }
}
