package app.video.model

/** The answer to the full-screen controller's onLoadCommentsRequested: the video's comment count. */
data class VideoCommentsResponseModel(val commentCount: Int)
