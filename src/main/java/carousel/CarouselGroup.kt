package carousel

import com.sylavel.api.content.model.NewsStory

/**
 * One group of the home TV carousel: the stories of a route, in order (DTTVCarouselViewModel builds
 * them, HealthCarouselViewModel and the carousel row read them).
 */
data class CarouselGroup(val stories: List<NewsStory>)
