/*
 * Copies the screen state with isLoading set to true, the same result SetRefreshingFlagReducer
 * gives.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

object SetRefreshingReducer : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(isLoading = true)
    }

}
