/*
 * Holds the settings for a frame that shows two texts side by side, with a border and padding;
 * splitPercent defaults to half.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.model.Border
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text

/**
 * Only padding is a var and can be reassigned; every other field is fixed at construction.
 */
data class MESplitTextFrameParams(val splitPercent: Float = 0.5f,
                                  val startText: Text?,
                                  val endText: Text?,
                                  val border: Border?,
                                  var padding: Padding?) : FrameParams()
