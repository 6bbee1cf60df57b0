/*
 * Holds one notification topic's name, key, group, version, visibility flag and blurb.
 */
package com.sylavel.handset.notification

data class NotificationItem(
    val name: String,
    val key: String,
    val group: Int = 1,
    val updatedVersion: Int = -1,
    val hide: Boolean = false,
    val blurb: String = ""
)
