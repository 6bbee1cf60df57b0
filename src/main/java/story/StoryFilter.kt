package story

import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.ContentType

/**
 * Story kinds the article pager tells apart: only news stories (not galleries or other content)
 * have their comments counted.
 */
object StoryFilter {
    @JvmStatic
    fun isNews(content: Content): Boolean = content.contentType == ContentType.NEWS_STORY
}
