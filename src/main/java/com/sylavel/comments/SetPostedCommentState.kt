/*
 * Marks the comment post as successful and refreshes commentList from the view model's
 * commentsState, which is read when the reducer runs.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal class SetPostedCommentState(
    private val model: CommentsPageViewModel,
) : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(
        commentList = model.commentsState,
        isCommentPostSuccessful = true,
    )
}
