/*
 * Holds optional image URL, caption and caption icon code, giving each instance a random id.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroImageUiModel(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val captionCameraIconCode: String? = null) : UIModel {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; a copy gets a new UUID.
     */
    override val id: String = UUID.randomUUID().toString()
}
