/*
 * Data for a subscriber-only block; each field is nullable, and bind skips or hides the parts that
 * are null.
 */
package com.news.metroreel.frame

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.DividerConfiguration

data class MESubscriberOnlyFrameParams(
    val text: Text?,
    val image: Image?,
    val dividerConfiguration: DividerConfiguration?
) : FrameParams()
