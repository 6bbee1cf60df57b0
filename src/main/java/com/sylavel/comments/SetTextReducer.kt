/*
 * Stops loading and sets errorMessage to message.toString(), giving "null" for a null message;
 * same result as SetMessageReducer.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

class SetTextReducer(private val message: Any?) : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            isLoading = false,
            errorMessage = message.toString()
        )
    }

}
