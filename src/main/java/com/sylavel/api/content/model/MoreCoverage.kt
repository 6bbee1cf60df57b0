/*
 * Serializable link card for related coverage; all four fields are required.
 */
package com.sylavel.api.content.model

import java.io.Serializable

data class MoreCoverage(
    val id: String,
    val link: String,
    val thumbnail: String,
    val title: String
) : Serializable {
}
