/*
 * Wraps a nullable list of Widget entries under the property name widgets.
 */
package com.sylavel.handset.config

data class Config(
    val widgets: List<Widget>?
)
