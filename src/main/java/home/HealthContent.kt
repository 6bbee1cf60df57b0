package home

import com.sylavel.api.content.model.NewsStory

/** A story of the health page's carousel, with the title and sort key of the section it came from. */
data class HealthContent(
    val attributeRoute: String,
    val attributeTitle: String?,
    val sortKey: Int,
    val articles: List<NewsStory>,
)
