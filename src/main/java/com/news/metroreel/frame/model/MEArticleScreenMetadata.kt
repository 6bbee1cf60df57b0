/*
 * Article metadata extended with app-specific fields. Every added property is nullable, so callers
 * must handle null for each one, including the nested BottomBar and LiveUpdate objects.
 */
package com.news.metroreel.frame.model

import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata

open class MEArticleScreenMetadata(
    val hasComments: Boolean?,
    val videoDuration: String?,
    val bottomBar: BottomBar?,
    val id: String?,
    val byline: String?,
    val originalSource: String?,
    val dateLive: String?,
    val paidStatus: String?,
    val contentType: String?,
    val route: String?,
    val liveUpdate: LiveUpdate?,
    val numberOfUpdates: Int?
) : ArticleMetadata()
