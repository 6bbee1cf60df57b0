package app.video.model

import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * A story's primary video as a video list item, with the metadata its comments need (written from
 * its caller, story.convert.StoryMapper.toVideoItem).
 */
data class CommentItem(
    val videoId: String?,
    val title: String?,
    val standFirst: String?,
    val link: String?,
    val originalSource: String?,
    val creditedSource: String?,
    val aspectRatio: String?,
    val contentType: String,
    val videoType: String?,
    val keywords: String?,
    val commentsMetaData: CommentsMetaData,
    val capiId: String?,
    val duration: String,
    val accessType: String?,
    val route: String?,
)
