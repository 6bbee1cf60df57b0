/*
 * Keeps the list of followed items in user preferences through StoredDataManager, under its own
 * preference key, and looks up followed ids by topic.
 */
package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.user.UserManager

open class FollowManager<T : FollowMetadata>(
    metadataClass: Class<T>,
    gson: Gson,
    userManager: UserManager,
    appConfig: SKAppConfig
) : StoredDataManager<T>(metadataClass, gson, userManager, appConfig) {

    companion object {
        const val FOLLOW_SCREEN_ID = "my-news"
        protected const val PREFERENCE_KEY = "FollowManager_categories"
    }

    override val preferenceKey: String
        get() = PREFERENCE_KEY

    /**
     * This is left empty, so for follows add and delete only save the list and emit on
     * updateEvents.
     */
    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {
        // Follow changes send no local data event
    }

    /**
     * An empty domain matches every entry and so returns all followed ids. Entries without an id
     * are dropped.
     */
    open fun getFollowingCategoryByDomain(domain: String): List<String> {
        return readDataFromList()
            .filter { it.topic == domain || domain.isEmpty() }
            .mapNotNull { it.id }
    }
}
