/*
 * Holds one icon's image URL and title; both may be null.
 */
package com.sylavel.selritia.ui.uimodels

data class SportIconMetadata(
    val iconUrl: String?,
    val iconTitle: String?,
)
