/*
 * Stores app settings and cached config in one private SharedPreferences file, named by a string
 * resource, and keeps objects and string lists there as JSON text made with Gson. Each getter
 * reads and parses the stored text again on every access, with no cached copy, so the next read
 * sees what a setter wrote. Setters write through apply, which updates memory at once and saves to
 * disk in the background. Three flows watch the onboarding flag and two list keys through the
 * SharedPreferences extensions, reading the key again each time it changes.
 */
package com.sylavel.metroregional.common.sharedpref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavel.api.config.model.commonconfig.ExploreTopicConfigResponse
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.api.config.model.teams.Teams
import com.sylavel.metroregional.common.R

class AppPreferenceManager(private val context: Context) {

    /**
     * Opened once per manager; within a process Android returns the same SharedPreferences
     * instance for a name, so several managers see each other's writes.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        context.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE
    )

    private val gamesTabClickedKey = "games_tab_clicked"

    val commonConfig: ExploreTopicConfigResponse?
        get() {
            // A missing key gives null, and the stored text "null", which setCommonConfig writes
            // for a null response, also parses to null.
            val commonConfigString = preferences.getString(PREF_COMMON_CONFIG, null)
            return commonConfigString?.let {
                Gson().fromJson(
                    it,
                    ExploreTopicConfigResponse::class.java
                )
            }
        }

    val isDttvOnboardingComplete: Boolean
        get() = preferences.getBoolean(DTTV_ONBOARDING_STATUS, false)
    val dttvMustWatchVideos: List<String>
        get() {
            val mustWatchData = preferences.getString(PREF_DTTV_MUST_WATCH_VIDEOS, null)

            // Missing or blank text yields an empty list without calling Gson; any other text is
            // parsed as a JSON array of strings, such as ["a","b"].
            return if (mustWatchData.isNullOrBlank()) emptyList()
            else Gson().fromJson(mustWatchData, object : TypeToken<List<String>>() {}.type)
        }
    val teamsConfig: Teams?
        get() {
            val teamSchedulerConfigString = preferences.getString(PREF_TEAMS_CONFIG, null)
            return teamSchedulerConfigString?.let {
                Gson().fromJson(it, Teams::class.java)
            }
        }

    val siteMap: SiteMap?
        get() {
            val siteMapString = preferences.getString(PREF_SITEMAP_CONFIG, null)
            return siteMapString?.let {
                Gson().fromJson(it, SiteMap::class.java)
            }
        }

    val readArticleIds: List<String>
        get() {
            // A missing key returns at once, malformed JSON is caught, and the text "null" parses
            // to null, so each of these cases ends as an empty list.
            val json = preferences.getString(PREF_READ_ARTICLE_IDS, null) ?: return emptyList()
            return try {
                Gson().fromJson(json, object : TypeToken<List<String>>() {}.type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

    val savedArticleIds: List<String>
        get() {
            val savedArticleIdsData = preferences.getString(
                PREF_SAVED_ARTICLE_IDS,
                null,
            )

            return if (savedArticleIdsData.isNullOrBlank()) emptyList()
            else Gson().fromJson(savedArticleIdsData, object : TypeToken<List<String>>() {}.type)
        }

    val newRecipeBannerStatus: Boolean
        get() = preferences.getBoolean(DISCOVER_NEW_RECIPE_BANNER_STATUS_KEY, true)

    val splashImageUrl: String?
        get() = preferences.getString(PREF_SPLASH_IMAGE_URL, null)

    fun setCommonConfig(response: ExploreTopicConfigResponse?) {
        // Gson turns a null response into the text "null", so the key still exists afterwards
        // rather than being removed.
        val commonConfigGson = Gson().toJson(response)

        // The KTX edit block applies asynchronously, the same as the explicit edit().apply() calls
        // below.
        preferences.edit {
            putString(
                PREF_COMMON_CONFIG,
                commonConfigGson
            )
        }
    }

    fun setDttvOnboardingStatus(status: Boolean) {
        preferences.edit().putBoolean(DTTV_ONBOARDING_STATUS, status).apply()
    }

    fun setDttvMustWatchVideos(value: List<String>) {
        val data = Gson().toJson(value)
        preferences.edit().putString(PREF_DTTV_MUST_WATCH_VIDEOS, data).apply()
    }

    fun setReadArticleIds(value: List<String>) {
        preferences.edit { putString(PREF_READ_ARTICLE_IDS, Gson().toJson(value)) }
    }

    fun setSavedArticleIds(value: List<String>) {
        val data = Gson().toJson(value)
        preferences
            .edit()
            .putString(PREF_SAVED_ARTICLE_IDS, data)
            .apply()
    }

    fun setNewRecipeBannerStatus(status: Boolean) {
        preferences
            .edit()
            .putBoolean(
                DISCOVER_NEW_RECIPE_BANNER_STATUS_KEY,
                status,
            )
            .apply()
    }

    fun setSplashImageUrl(splashImageUrl: String?) {
        preferences
            .edit()
            .putString(PREF_SPLASH_IMAGE_URL, splashImageUrl)
            .apply()
    }

    val timeForLabelNew: Long
        get() = preferences.getLong(PREF_TIME_FOR_LABEL_NEW, 0)

    /**
     * One-way flag: only true is written here, so isGamesTabClicked stays true once set.
     */
    fun setGamesTabClicked() {
        preferences.edit()
            .putBoolean(gamesTabClickedKey, true)
            .apply()
    }

    val isGamesTabClicked: Boolean
        get() = preferences.getBoolean(gamesTabClickedKey, false)

    /**
     * Cold flows: each collector registers its own listener and emits the stored value at start
     * only if the key already exists.
     */
    val onboardingStatusFlow = preferences.observeBoolean(
        keyForBoolean = DTTV_ONBOARDING_STATUS,
        defaultValue = false,
    )

    val mustWatchVideosFlow = preferences.observeList(
        keyForList = PREF_DTTV_MUST_WATCH_VIDEOS,
        defaultValue = listOf(),
    )

    val readArticleIdsFlow = preferences.observeList(
        keyForList = PREF_READ_ARTICLE_IDS,
        defaultValue = listOf(),
    )

    companion object {
        private const val PREF_COMMON_CONFIG = "common_config"
        private const val DTTV_ONBOARDING_STATUS = "DTTV_ONBOARDING_STATUS"
        private const val PREF_DTTV_MUST_WATCH_VIDEOS = "pref_dttv_must_watch_videos"
        private const val PREF_TEAMS_CONFIG = "pref_teams_config"
        private const val PREF_SITEMAP_CONFIG = "pref_sitemap_config"
        private const val PREF_READ_ARTICLE_IDS = "pref_read_article_ids"
        private const val PREF_SAVED_ARTICLE_IDS = "pref_saved_article_ids"
        private const val DISCOVER_NEW_RECIPE_BANNER_STATUS_KEY = "discover_new_recipe_banner_status_key"
        private const val PREF_SPLASH_IMAGE_URL = "pref_splash_image_url"
        private const val PREF_TIME_FOR_LABEL_NEW = "time_for_label_new"
    }
}
