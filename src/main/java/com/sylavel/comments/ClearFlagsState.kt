/*
 * Returns a copy of the thread UI state with only isLoading cleared to false.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal object ClearFlagsState : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(
        isLoading = false,
    )
}
