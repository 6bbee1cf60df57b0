/*
 * Carries the image and optional label for the zoom frame, and imageUrls defaults to a list
 * holding just that image's URL.
 */
package com.news.metroreel.frame

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

data class MEZoomImageFrameParams(
        val image: Image,
        val label: Text?,
        override val imageUrls: List<String> = listOf(image.url)
) : FrameParams(), ImagesOwner
