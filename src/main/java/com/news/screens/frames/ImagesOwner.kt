package com.news.screens.frames

/**
 * This interface adds support for providing a list of image URLs, helping to be
 * image downloaded for prefetching or caching.
 */
interface ImagesOwner {
    /**
     * This property provides a list of URLs to be downloaded.
     */
    val imageUrls: List<String>
}
