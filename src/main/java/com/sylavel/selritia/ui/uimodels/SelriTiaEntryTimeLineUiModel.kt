/*
 * Carries one timeline entry's header data as a UIModel; only dateTime and id must be given, and
 * every flag defaults to false.
 */
package com.sylavel.selritia.ui.uimodels

data class SelriTiaEntryTimeLineUiModel(
    val dateTime: Long,
    val isPinnedPost: Boolean = false,
    val isHighlightedPost: Boolean = false,
    val headline: String? = null,
    val author: String? = null,
    val avatar: String? = null,
    val isFirstBlogEntry: Boolean = false,
    val hasSportIcons: Boolean = false,
    val isCommentaryPost: Boolean = false,
    override val id: String
) : UIModel
