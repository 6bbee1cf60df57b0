package app.comments.model

/** The author of a CommentReport (written from ErrorMapCallback, its caller: the class was missing). */
data class CommentUser(val name: String, val displayName: String, val id: String?)
