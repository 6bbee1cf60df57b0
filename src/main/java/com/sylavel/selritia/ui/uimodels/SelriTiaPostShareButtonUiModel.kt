package com.sylavel.selritia.ui.uimodels

/**
 * The share button under a live blog entry that has a share link.
 */
data class SelriTiaPostShareButtonUiModel @JvmOverloads constructor(
    override val id: String,
    val shareLink: String?,
    val buttonText: String = "Share",
    val isHighlightEvent: Boolean
) : UIModel
