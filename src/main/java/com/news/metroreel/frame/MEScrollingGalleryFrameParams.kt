package com.news.metroreel.frame

import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams

/**
 * The params of the ME scrolling gallery ("metrosScrollingGallery"): NewsKit's scrolling gallery
 * params as they are; its verifier checks the background colour only.
 */
class MEScrollingGalleryFrameParams : ScrollingGalleryFrameParams()
