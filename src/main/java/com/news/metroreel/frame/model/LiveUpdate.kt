/*
 * Serializable live-update settings, all nullable: an interval plus a target theater id and screen
 * id.
 */
package com.news.metroreel.frame.model

import java.io.Serializable

data class LiveUpdate(
    val interval: Long?,
    val theaterId: String?,
    val screenId: String?
): Serializable
