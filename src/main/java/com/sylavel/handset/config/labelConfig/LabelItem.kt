/*
 * Links a required route string with an optional label and Color.
 */
package com.sylavel.handset.config.labelConfig

data class LabelItem(
    val route: String,
    val label: String?,
    val color: Color?
)
