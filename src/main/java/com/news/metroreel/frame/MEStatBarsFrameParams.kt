/*
 * Holds the parsed configuration for the stat bars frame: layout style key, title and two numeric
 * value texts, per-bar styling, and title and value widths in dp.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

data class MEStatBarsFrameParams(
    val style: String?,
    val title: Text?,
    val leftValue: Text?,
    val rightValue: Text?,
    val leftValueBarStyle: StrokeableRadiusFrameStyle?,
    val rightValueBarStyle: StrokeableRadiusFrameStyle?,
    val titleWidth: Int?,
    val valueWidth: Int?
) : FrameParams()
