package comments.component

import com.sylavel.coraltalk.model.Comment

class CommentSubmitAction(
    private val onEditComment: (commentId: String, status: String, text: String, position: Int, articleId: String) -> Unit,
    private val commentLatest: Comment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        // A missing edit deadline becomes "0" and missing text becomes empty; the article slot
        // takes the story the comment was posted on.
        onEditComment(
            commentLatest.id,
            commentLatest.editing?.editableUntil ?: "0",
            commentLatest.body ?: "",
            position,
            commentLatest.asset?.id ?: ""
        )
    }

}
