/*
 * Byline text fields held as a UI model; an omitted id becomes a random UUID, so separately built
 * instances normally compare unequal.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class BylineBasicInfoUiModel(
    val byline: String? = null,
    val readingTime: String? = null,
    val updateTime: String? = null,
    val articleSource: String? = null,
    override val id: String = UUID.randomUUID().toString()
) : UIModel
