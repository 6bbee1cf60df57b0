package app.comments3

/**
 * The answer to approving a comment, as ErrorMapCallback reads it (written from that caller: the operation's
 * generated class was missing): the payload's errors (translation keys) or the approved comment with its author.
 */
class ApproveCommentRequest {
    data class Data(val approveComment: ApproveComment?)

    data class ApproveComment(val errors: List<Error>?, val comment: Comment?)

    data class Error(val translationKey: String)

    data class Comment(val id: String, val message: String?, val user: User?)

    data class User(val name: String?, val displayName: String?, val id: String?)
}
