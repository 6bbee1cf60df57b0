/*
 * Byline data with an author URL and a Twitter id; it has no id, and every field defaults to null.
 */
package com.sylavel.selritia.ui.uimodels

data class BylineWithFullDetail(
    val bylines : String? = null,
    val authorUrl : String? = null,
    val twitterId : String? = null,
    val readingTime : String? = null,
    val updateTime : String? = null,
    val articleSource : String? = null
)
