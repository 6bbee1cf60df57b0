/*
 * Bundles a web view body with a caller-supplied id and a highlight-event flag.
 */
package com.sylavel.selritia.ui.uimodels

data class TwitterWebViewUiModel(
    val body: String,
    override val id: String,
    val isHighlightEvent: Boolean
) : UIModel
