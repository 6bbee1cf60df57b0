package comments.component

import model.Comment

class CommentSubmitAction(
    private val onEditComment: (commentId: String, status: String, text: String, position: Int, articleId: String) -> Unit,
    private val commentLatest: Comment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        // A missing status becomes "0" and missing text becomes empty; the article slot receives
        // the user's name.
        onEditComment(
            commentLatest.id,
            commentLatest.status?.value ?: "0",
            commentLatest.text ?: "",
            position,
            commentLatest.user.name ?: ""
        )
    }

}
