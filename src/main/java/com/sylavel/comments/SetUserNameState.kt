/*
 * Changes only userName, asking the view model's authentication repository for it each time the
 * reducer runs.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal class SetUserNameState(
    private val model: CommentsPageViewModel,
) : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(
        userName = model.authenticationRepository.getUserName(),
    )
}
