/*
 * Adds a game title and link to the image frame parameters.
 */
package com.news.metroreel.frame

import com.sylavel.newskit.data.api.model.ImageFrameParams

data class MEGameItemFrameParams(
        val title: String?,
        val url: String?
) : ImageFrameParams()
