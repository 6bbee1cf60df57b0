package ir

/**
 * What the video comments sheet asks of its comment list (missing from the tree; written from its caller,
 * CommentBottomSheetDialogFragment): take the comments' arguments, then start.
 */
sealed class CommentListEvent {
    data class Init(val basicInfo: String) : CommentListEvent()

    object Start : CommentListEvent()
}
