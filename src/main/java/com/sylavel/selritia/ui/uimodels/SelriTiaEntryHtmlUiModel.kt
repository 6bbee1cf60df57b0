/*
 * Carries one entry's HTML paragraph plus changeable flags for showing it and its read-more
 * button.
 */
package com.sylavel.selritia.ui.uimodels

data class SelriTiaEntryHtmlUiModel(
    override val id: String,
    val entryHtmlContent: String?,
    var isHtmlParagraphShow: Boolean,
    var isReadMoreParagraphButtonVisible: Boolean,
    var showReadMoreParagraphButtonStatus: Boolean,
    val isHighlightEvent: Boolean,
    val groupId: Int
) : UIModel
