/*
 * Does what SetDiscussionReducer does, refreshing the user name, stopping loading and rebuilding
 * the comment list, and also sets isDiscussionSaving to true.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

class SetDiscussionSavingReducer(private val model: CommentsViewDiscussionViewModel) :
    (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            userName = model.authenticationRepository.getUserName(),
            isLoading = false,
            commentList = model.buildCommentsState(),
            isDiscussionSaving = true
        )
    }

}
