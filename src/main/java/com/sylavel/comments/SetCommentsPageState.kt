/*
 * Clears both isLoading and nestedLoading. When the reducer runs, it takes commentList from the
 * view model's commentsState and userName from its authentication repository.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal class SetCommentsPageState(
    private val model: CommentsPageViewModel,
) : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(
        isLoading = false,
        commentList = model.commentsState,
        userName = model.authenticationRepository.getUserName(),
        nestedLoading = false,
    )
}
