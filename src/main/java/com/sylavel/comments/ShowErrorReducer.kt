/*
 * Copies the screen state with isCommentPostSuccessful set to true and leaves errorMessage and
 * every other field unchanged.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

object ShowErrorReducer : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(isCommentPostSuccessful = true)
    }

}
