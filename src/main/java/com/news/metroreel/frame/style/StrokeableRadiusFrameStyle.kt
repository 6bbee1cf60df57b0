/*
 * Frame style that adds stroke and corner values; the generated data-class equality compares only
 * these three values.
 */
package com.news.metroreel.frame.style

data class StrokeableRadiusFrameStyle(
    val strokeColor: String? = "0",
    val strokeWidth: Int?,
    val cornerRadius: Int? = 0) : SimpleFrameStyle()
