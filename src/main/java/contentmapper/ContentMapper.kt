package contentmapper

import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import xp.toNewsStories

/** Maps a content response's results to the models the home page shows. */
object ContentMapper {
    fun toNewsStories(results: List<Content?>): List<NewsStory> = results.toNewsStories()
}
