/*
 * Carries an Instagram embed body and highlight flag; callers supply every field, including id.
 */
package com.sylavel.selritia.ui.uimodels

data class InstagramWebViewUiModel(
    val body: String,
    val instagramId: String,
    override val id: String,
    val isHighlightEvent: Boolean
): UIModel
