package app.comments.model

/** An approved comment as ErrorMapCallback hands it on (written from that caller: the class was missing). */
data class CommentReport(val id: String, val message: String?, val user: CommentUser)
