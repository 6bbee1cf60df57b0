package homedata

import com.sylavel.api.content.model.NewsStory

/** One section of the health page's carousel: its route, description, stories and place. */
data class HealthItem(val route: String, val description: String, val stories: List<NewsStory>, val order: Int)
