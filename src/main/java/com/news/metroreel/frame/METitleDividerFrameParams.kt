/*
 * Holds the optional title text and divider settings for the title divider frame; either may be
 * null.
 */
package com.news.metroreel.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.DividerFrameParams
import java.io.Serializable

data class METitleDividerFrameParams(
        val title: Text?,
        val divider: DividerFrameParams?

) : FrameParams(), Serializable
