/*
 * Sets userName from the authentication repository, stops loading and rebuilds the comment list;
 * the result matches ApplyDiscussionReducer field for field.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

class SetDiscussionReducer(private val model: CommentsViewDiscussionViewModel) :
    (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            userName = model.authenticationRepository.getUserName(),
            isLoading = false,
            commentList = model.buildCommentsState()
        )
    }

}
