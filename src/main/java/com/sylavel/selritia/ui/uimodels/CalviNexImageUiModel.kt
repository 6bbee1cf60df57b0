/*
 * Holds optional image link, description, pixel size and AspectRatio for display, and gives each
 * instance its own random id that equality ignores.
 */
package com.sylavel.selritia.ui.uimodels

import app.selritia.mapper.AspectRatio
import java.util.UUID

data class CalviNexImageUiModel(
    val link: String? = null,
    val description: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val imageAspectRatio: AspectRatio? = null
) : UIModel {
    // Generated per instance; not part of equals/hashCode/toString.
    override val id: String = UUID.randomUUID().toString()
}
