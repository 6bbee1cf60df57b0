/*
 * Keeps a most-recent-first list of article metadata as one JSON array in SharedPreferences.
 * getItems parses the array into metadataClass instances. add reads the whole list, edits it and
 * writes it back. clear deletes the key.
 */
package com.sylavel.newskit.data

import android.content.SharedPreferences
import com.google.gson.Gson
import com.news.screens.util.extensions.parseList
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.article.StoredArticleMetadata

open class RecentlyViewedManager @JvmOverloads constructor(
    val metadataClass: Class<out StoredArticleMetadata>,
    val gson: Gson,
    val sharedPreferences: SharedPreferences,
    appConfig: NKAppConfig,
    val recentlyViewedArticleLimit: Int = appConfig.recentlyViewedArticlesLimit
) {

    companion object {
        const val RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY = "recently-viewed-articles-json"
    }

    open fun getItems(): List<StoredArticleMetadata> {
        // When the key is absent, the list defaults to an empty JSON array, so getItems returns an
        // empty list before any add.
        val jsonString = sharedPreferences.getString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, "[]") ?: "[]"
        return gson.parseList(jsonString, metadataClass)
    }

    open fun add(metadata: StoredArticleMetadata) {
        val items = getItems().toMutableList().apply {
            // Dropping entries with the same id keeps ids unique, so viewing an article again
            // moves it to the front.
            removeAll { it.id == metadata.id }
            add(0, metadata)
        }.let {
            // For example, with a limit of 3 and stored [a, b, c], adding d gives [d, a, b, c],
            // which is trimmed to [d, a, b].
            return@let if (it.size > recentlyViewedArticleLimit) {
                it.take(recentlyViewedArticleLimit)
            } else {
                it
            }
        }

        with(sharedPreferences) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            edit()
                .putString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, gson.toJson(items))
                .apply()
        }
    }

    open fun clear() {
        with(sharedPreferences) {
            edit()
                .remove(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY)
                .apply()
        }
    }
}
