/*
 * Article frame params plus an optional image corner radius in dp, read from JSON "cornerRadius".
 */
package com.news.metroreel.frame

import com.google.gson.annotations.SerializedName
import com.sylavel.newskit.data.api.model.ArticleFrameParams

data class MEImagePreviewFrameParams(
    @SerializedName("cornerRadius")
    val imageCornerRadius: Int?
) : ArticleFrameParams()
