/*
 * Holds the banner's optional store link, plus its phone, tablet-portrait and tablet-landscape
 * images.
 */
package com.news.metroreel.frame

import com.news.screens.models.Image
import com.sylavel.newskit.data.api.model.BannerFrameParams

data class MESuperCoachBannerFrameParam(
    val playStoreUrl: String?,
    val phoneImage: Image?,
    val tabletPortraitImage: Image?,
    val tabletLandscapeImage: Image?
) : BannerFrameParams()
