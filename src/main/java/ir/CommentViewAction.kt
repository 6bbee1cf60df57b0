package ir

/**
 * What the reader does in the video comments sheet's input (missing from the tree; written from its caller,
 * CommentBottomSheetDialogFragment): the comment's text changed.
 */
sealed class CommentViewAction {
    data class TextChanged(val text: String) : CommentViewAction()
}
