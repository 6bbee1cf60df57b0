/*
 * Wraps nullable HTML text; when id is omitted, each instance gets a new random UUID.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class SelriTiaBodyHtmlParagraphUiModel @JvmOverloads constructor(
    override val id: String = UUID.randomUUID().toString(),
    val htmlContent: String?
) : UIModel
