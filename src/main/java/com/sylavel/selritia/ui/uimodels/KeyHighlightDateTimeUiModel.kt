/*
 * Wraps a highlight date-time string; @JvmOverloads lets Java callers omit id and get a prefixed
 * random one.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class KeyHighlightDateTimeUiModel @JvmOverloads constructor(
    val dateTime: String,
    override val id: String = "Highlight_datetime${UUID.randomUUID()}"
) : UIModel
