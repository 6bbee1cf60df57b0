/*
 * Copies the screen state with only the comment list rebuilt through the view model's
 * buildCommentsState.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

class SetDiscussionListReducer(private val model: CommentsViewDiscussionViewModel) :
    (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(commentList = model.buildCommentsState())
    }

}
