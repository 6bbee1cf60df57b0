/*
 * Stops loading and sets errorMessage to message.toString(), so a null message gives the text
 * "null" rather than clearing the error.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

class SetMessageReducer(private val message: Any?) : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            isLoading = false,
            errorMessage = message.toString()
        )
    }

}
