package featured

import com.sylavel.api.content.model.NewsStory

/** One section of a page's featured section carousel (the health page's sections): its place in the page, title, route and stories. */
data class FeaturedSectionItem(val index: Int, val title: String?, val route: String, val stories: List<NewsStory>)
