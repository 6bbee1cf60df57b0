package model

/**
 * The comment count of one story and whether its comments are closed (locked), as
 * CommentRepository.queryAsset reports it; a count of -1 means no count was had.
 */
data class CommentCountResult(val count: Int, val isLocked: Boolean)
