/*
 * Same image fields plus an id; each construction without one gets a fresh random UUID, so
 * otherwise equal instances differ.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class SelriTiaBodyImageUiModel @JvmOverloads constructor(val imageUrl: String? = null, val imageCaption: String? = null, val captionCameraIconCode: String? = null, override val id: String = UUID.randomUUID().toString()) : UIModel
