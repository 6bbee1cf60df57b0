package model

import com.sylavel.api.content.model.NewsStory

/**
 * One TV hub section as the Watch screen loads it from its config item (CarouselLoadCoroutine):
 * its title and route (slug), the stories of its mosaic and of its carousel, its place in the
 * config and the mosaic's column count.
 */
data class EventDetails(
    val title: String?,
    val slug: String?,
    val mosaicNews: List<NewsStory>?,
    val carouselNews: List<NewsStory>?,
    val order: Int,
    val mosaicSize: Int
)
