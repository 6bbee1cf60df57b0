/*
 * Holds style settings for a play-details frame: a highlight colour, content padding, corner
 * radii, a round statistic badge and text styles for the statistic and description. Every field is
 * nullable, so any of them may be absent.
 */
package com.news.metroreel.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

data class MEPlayDetailsFrameParams(
    val highlightColor: String?,
    val contentPadding: ContentPadding?,
    val cornerRadius: CornerRadius?,
    val roundStatistic: RoundStatistic?,
    val statistic: Text?,
    val description: Text?
) : FrameParams() {
    data class RoundStatistic(
        val content: Text?,
        val margins: Margin = Margin(),
        @ColorString val backgroundColor: String?
    ) : Serializable

    /**
     * Each radius defaults to 0 and is a mutable var, so an instance can be built with only the
     * corners that are given and changed afterwards.
     */
    data class CornerRadius(
        var top: Int = 0,
        var bottom: Int = 0,
        var topAndBottom: Int = 0,
    ) : Serializable

    data class ContentPadding(
        var left: Int = 0,
        var right: Int = 0,
        var bottom: Int = 0,
        var top: Int = 0,
    ) : Serializable
}
