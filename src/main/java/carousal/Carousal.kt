package carousal

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Content

/**
 * One home carousel: the configured section and the first stories served for its route
 * (HomeViewModel's CarouselLoadJob, AppConfigCarousalViewModel; shown by StoryMapperKt.toCarouselModel).
 */
data class Carousal(val section: Section, val stories: List<Content?>)
