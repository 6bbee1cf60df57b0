package report

import com.sylavel.api.content.comments.type.FlagReason as ApiFlagReason

/**
 * Why the reader reports a comment or a user name, as the report dialogs offer it (beside
 * [CommentReport], what is reported). [flagReason] is the comments API's value the report is sent with.
 */
enum class FlagReason(val flagReason: ApiFlagReason) {
    COMMENT_OFFENSIVE(ApiFlagReason.COMMENT_OFFENSIVE),
    COMMENT_SPAM(ApiFlagReason.COMMENT_SPAM),
    COMMENT_DO_NOT_AGREE(ApiFlagReason.COMMENT_DO_NOT_AGREE),
    COMMENT_OTHER(ApiFlagReason.COMMENT_OTHER),
    USERNAME_OFFENSIVE(ApiFlagReason.USERNAME_OFFENSIVE),
    USERNAME_NOLIKE(ApiFlagReason.USERNAME_NOLIKE),
    USERNAME_IMPERSONATING(ApiFlagReason.USERNAME_IMPERSONATING),
    USERNAME_SPAM(ApiFlagReason.USERNAME_SPAM),
    USERNAME_OTHER(ApiFlagReason.USERNAME_OTHER),

    /** No reason picked yet (the report dialog's start value; its Report button sends only once one is picked). */
    UNKNOWN(ApiFlagReason.COMMENT_OTHER),
}
