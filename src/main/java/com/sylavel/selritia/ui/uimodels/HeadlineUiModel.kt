/*
 * Immutable UIModel holding a single headline string.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeadlineUiModel(
    val headline: String,
    override val id: String = "headline+${UUID.randomUUID()}"
) : UIModel
