/*
 * Holds one content item with headline text, links, comment settings and timeline entries.
 */
package com.sylavel.selritia.models.pojo

/**
 * Every parameter has a default, and hasAnimation is the only one that cannot be null.
 */
data class CalviNexContent (
    val category: String? = null,
    val headline: String? = null,
    val standFirst: String? = null,
    val imageLink: String? = null,
    val calviNexTimeLine: List<CalviNexTimeLine>? = null,
    val showComment: Boolean? = false,
    val commentCount: Int? = null,
    val lastUpdateAt: String? = null,
    val hasAnimation: Boolean = false,
    val animationLink: String? = null
)
