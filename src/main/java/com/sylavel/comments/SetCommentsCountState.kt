/*
 * Replaces commentList with the view model's commentsState, read when the reducer runs rather than
 * when it is built.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal class SetCommentsCountState(
    private val model: CommentsPageViewModel,
) : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(
        commentList = model.commentsState,
    )
}
