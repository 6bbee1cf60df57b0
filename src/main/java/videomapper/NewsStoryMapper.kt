package videomapper

import app.video.toVideoItem
import com.sylavel.api.content.model.NewsStory
import com.sylavel.metroregional.topstories.uistate.VideoItem

/** A story's lead video as a video row item. */
object NewsStoryMapper {
    fun toVideoItem(story: NewsStory): VideoItem = story.toVideoItem()
}
