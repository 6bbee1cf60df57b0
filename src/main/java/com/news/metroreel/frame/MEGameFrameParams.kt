/*
 * Article frame parameters with an added optional description, which MEGameFrame styles and binds.
 */
package com.news.metroreel.frame

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ArticleFrameParams

data class MEGameFrameParams(
        val description: Text?
) : ArticleFrameParams()
