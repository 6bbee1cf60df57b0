package com.sylavel.selritia.ui.uimodels

/**
 * allowFullscreen is a non-null Boolean, unlike the nullable one in SelriTiaBodyCustom.
 */
data class SelriTiaBodyFacebookUiModel(val body: String, val allowFullscreen: Boolean, override val id: String) : UIModel
