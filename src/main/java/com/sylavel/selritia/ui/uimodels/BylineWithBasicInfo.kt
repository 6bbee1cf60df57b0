/*
 * Plain byline data with no id; here readingTime is an Int rather than a String.
 */
package com.sylavel.selritia.ui.uimodels

data class BylineWithBasicInfo(
    val bylines : String? = null,
    val readingTime : Int? = null,
    val updateTime : String? = null,
    val articleSource : String? = null
)
