/*
 * Stops loading and replaces errorMessage with a fixed generic failure text, whatever message was
 * there before.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

object SetGenericErrorReducer : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            isLoading = false,
            errorMessage = "Something went wrong"
        )
    }

}
