package mapper

import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import xp.toNewsStories

/** Maps a content response's results to the stories a carousel shows (null when there are none). */
object ContentMapper {
    fun mapContents(results: List<Content?>): List<NewsStory>? = results.toNewsStories().ifEmpty { null }
}
