/*
 * Copies the screen state with isLoading set to true and nothing else changed.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

object SetRefreshingFlagReducer : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(isLoading = true)
    }

}
