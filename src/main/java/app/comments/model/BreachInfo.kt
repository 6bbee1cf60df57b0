package app.comments.model

/** The comment count of one story, labelled with the story id (what CommentRepository.getCommentCounts returns). */
data class BreachInfo(val id: String, val count: Int)
