/*
 * Pairs an optional label with a Color that must be present.
 */
package com.sylavel.handset.config.labelConfig

data class LabelAndColor(
    val label: String?,
    val color: Color
)
