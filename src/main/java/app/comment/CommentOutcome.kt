package app.comment

import app.viewmodel.keys.ViewModelKey

/**
 * One-shot outcomes the comments page's view model sends (CommentsViewModel2.sendAction): the Kotlin
 * form of CommentOutcome.java (its decompiled copy, same cases), which Kotlin callers use as objects.
 */
sealed class CommentOutcome : ViewModelKey {
    data object LikeFailed : CommentOutcome()
    data object UnLikeFailed : CommentOutcome()
    data object FlagCommentSuccess : CommentOutcome()
    data object FlagCommentFailed : CommentOutcome()
    data class RedirectToCommentGuideLines(val url: String) : CommentOutcome()
    data object LoginSuccess : CommentOutcome()
    data class RedirectToCommentTermsCondition(val url: String) : CommentOutcome()
    data object LoginFailed : CommentOutcome()
    data object Authenticate : CommentOutcome()
}
