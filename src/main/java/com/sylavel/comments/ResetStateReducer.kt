/*
 * Copies the screen state with isLoading set to false, the same result ClearStateReducer gives.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

object ResetStateReducer : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(isLoading = false)
    }

}
