/*
 * Holds the data that a post header frame binds and styles.
 */
package com.news.metroreel.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * date and shareURL are non-null; the tag fields apply only when style is "tag".
 */
data class MEPostHeaderFrameParams(
    val style: String?,
    val shareURL: String,
    val shareTitle: String?,
    val date: Text,
    val dateTimeAgo: Text?,
    val tagLabel: Text?,
    val tagBackgroundColor: String?,
    val tagCornerRadius: Int?
) : FrameParams()
