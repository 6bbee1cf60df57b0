package com.sylavel.metroregional.todayspaper.manager

/**
 * The tracking data of a digital edition page's comment thread, handed to the comments screen as
 * JSON: the property names are its keys.
 */
data class CommentTrackingMetaData(
    val author: String,
    val date: String,
    val commentArticleId: String,
    val author_type: String,
    val page_title: String,
    val publication_name: String,
    val section: String?,
    val sub_section: String,
    val isHomePage: Boolean,
    val isUserFollowing: Boolean,
    val openComments: Boolean,
    val type_id: String,
    val type_name: String?,
    val url_path: String,
    val app_platform: String,
    val is_paid_content: Boolean,
    val logo_is_fingerprinted: Boolean,
    val publication_id: String,
    val terms_url: String,
    val guidelines_url: String,
    val is_advertorial: Boolean
)
