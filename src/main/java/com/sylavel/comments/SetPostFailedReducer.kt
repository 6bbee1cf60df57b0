/*
 * Sets errorMessage to a fixed post-failure text but, unlike the other error reducers here, leaves
 * isLoading unchanged.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

object SetPostFailedReducer : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            errorMessage = "Failed to post comment"
        )
    }

}
