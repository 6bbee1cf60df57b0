/*
 * Holds a nullable list of saved content ids, plus an optional nextPage string.
 */
package com.news.c3po.api.model

data class SavedStoriesResponse(
    val mySavedContentIds: List<String>?,
    val nextPage: String? = null
)
