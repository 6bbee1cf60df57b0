/*
 * Serializable bottom-bar data: an optional comments-count text plus the theater and screen ids to
 * use for comments.
 */
package com.news.metroreel.frame.model

import com.news.screens.models.styles.Text
import java.io.Serializable

data class BottomBar(
    val commentsCount: Text?,
    val commentsTheaterId: String?,
    val commentsScreenId: String?
) : Serializable
