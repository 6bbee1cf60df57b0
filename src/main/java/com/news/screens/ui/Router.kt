package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle

/**
 * Provide navigation to screens by Id.
 */
interface Router {

    companion object {
        const val COLLECTIONS_ID = "collections"
        const val COLLECTION_TYPE = "collection"
        const val ARTICLE_TYPE = "article"
    }

    /**
     * Navigate to the [articleId].
     *
     * @param articleId the id of the article to navigate to
     * @param currentActivity the currently showing activity
     * @param screenIds a set of all the other screen ids currently being displayed, e.g. for previous/next article
     * @param domain the domain on which the article lives
     */
    fun goToArticle(
            articleId: String,
            currentActivity: Context,
            screenIds: List<String>,
            colorStyles: Map<String, ColorStyle>,
            screenName: String?,
            theater: String,
            domain: String?
    ): Boolean {
        // The domain is not passed on; the article opens in the given theater with the title set
        // to the screen name.
        return goToScreen(currentActivity, screenIds, colorStyles, articleId, theater, ARTICLE_TYPE, screenName)
    }

    /**
     * Navigate to the [collectionId].
     *
     * @param collectionId the id of the collection to navigate to
     * @param currentActivity the currently showing activity
     */
    fun goToCollection(
            collectionId: String,
            currentActivity: Context,
            colorStyles: Map<String, ColorStyle>
    ): Boolean {
        // Collections go to the fixed collections theater with no sibling screen ids and no title.
        return goToScreen(
                currentActivity,
                emptyList(),
                colorStyles,
                collectionId,
                COLLECTIONS_ID,
                COLLECTION_TYPE
        )
    }

    /**
     * Loads an article in a different theatre.
     *
     * @param articleId the id of the article to navigate to
     * @param currentActivity the currently showing activity
     */
    fun goToLinkedArticle(articleId: String, currentActivity: Context, colorStyles: Map<String, ColorStyle>)

    /**
     * Returns whether navigation was handled; title and extras are optional per call.
     */
    fun goToScreen(
            context: Context,
            screenIds: List<String>,
            colorStyles: Map<String, ColorStyle>,
            screenId: String,
            theaterId: String,
            type: String,
            title: String? = null,
            extras: Bundle? = null
    ): Boolean

    fun goToTheater(
            context: Context,
            theaterId: String,
            colorStyles: Map<String, ColorStyle>,
            type: String,
            title: String? = null,
            extras: Bundle? = null
    ): Boolean
}
