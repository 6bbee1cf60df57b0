/*
 * Serializable live badge styling: title text, background colour string and corner radius.
 */
package com.news.metroreel.frame

import com.news.screens.models.styles.Text
import java.io.Serializable

data class LiveBadge(
    val title: Text,
    val backgroundColor: String,
    val cornerRadius: Int
) : Serializable
