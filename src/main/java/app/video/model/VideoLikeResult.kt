package app.video.model

/** The answer to a like of a video (the full-screen controller's onLikeRequested): the like state and the video's like count. */
data class VideoLikeResult(val isLiked: Boolean, val likeCount: Int)
