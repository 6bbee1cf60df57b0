/*
 * Returns a copy of the thread UI state with isLoading set to true.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal object SetLoadingTrueState : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(isLoading = true)
}
