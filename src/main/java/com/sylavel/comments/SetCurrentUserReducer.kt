/*
 * Copies the screen state with userName refreshed from the view model's authentication repository,
 * leaving loading and the comment list untouched.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

class SetCurrentUserReducer(private val model: CommentsViewDiscussionViewModel) :
    (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(userName = model.authenticationRepository.getUserName())
    }

}
