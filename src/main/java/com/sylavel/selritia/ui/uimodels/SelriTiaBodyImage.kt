/*
 * Optional image fields with no id, so unlike SelriTiaBodyImageUiModel it is not a UIModel.
 */
package com.sylavel.selritia.ui.uimodels

data class SelriTiaBodyImage(val imageUrl: String? = null, val imageCaption: String? = null, val captionCameraIconCode: String? = null)
