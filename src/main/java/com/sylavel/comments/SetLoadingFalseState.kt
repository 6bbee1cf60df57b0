/*
 * Returns a copy of the thread UI state with isLoading set to false.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal object SetLoadingFalseState : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(isLoading = false)
}
