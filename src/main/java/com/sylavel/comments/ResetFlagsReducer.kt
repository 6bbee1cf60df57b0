/*
 * Copies the screen state with isCommentPostSuccessful set to false and no other field changed.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

object ResetFlagsReducer : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(isCommentPostSuccessful = false)
    }

}
