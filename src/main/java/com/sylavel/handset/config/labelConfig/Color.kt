/*
 * Holds optional background and text strings; both may be null.
 */
package com.sylavel.handset.config.labelConfig

data class Color (
    val background: String?,
    val text: String?
)
