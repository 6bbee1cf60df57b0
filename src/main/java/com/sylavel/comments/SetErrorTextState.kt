/*
 * Stops loading and sets errorMessage to the error rendered through a string template, so a null
 * error shows as the text null.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal class SetErrorTextState(
    private val error: Any?,
) : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(
        isLoading = false,
        errorMessage = "$error",
    )
}
