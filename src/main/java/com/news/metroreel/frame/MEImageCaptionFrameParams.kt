/*
 * Caption frame parameters plus an optional icon whose text names the glyph.
 */
package com.news.metroreel.frame

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.CaptionFrameParams

data class MEImageCaptionFrameParams(
        val icon: Text?
) : CaptionFrameParams()
