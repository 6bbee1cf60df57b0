/*
 * Copies the screen state with the repository's current user name, loading turned off and the
 * comment list rebuilt from the view model through buildCommentsState.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

class ApplyDiscussionReducer(private val model: CommentsViewDiscussionViewModel) :
    (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            userName = model.authenticationRepository.getUserName(),
            isLoading = false,
            commentList = model.buildCommentsState()
        )
    }

}
