/*
 * Same optional image fields as HeroAnimation, exposed as a UIModel.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroAnimationUiModel(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
) : UIModel {
    /**
     * Declared in the body, so id is left out of equals, hashCode and copy; every instance, copies
     * included, gets a new random UUID.
     */
    override val id: String = UUID.randomUUID().toString()
}
