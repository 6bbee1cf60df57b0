package com.sylavel.selritia.ui.uimodels

/**
 * instagramId is non-null here, whereas SelriTiaBodyCustom allows null, so callers must resolve it
 * first.
 */
data class SelriTiaBodyInstagramUiModel(val body: String, val instagramId: String, override val id: String) : UIModel
