/*
 * Returns a copy of the thread UI state with nestedLoading set to true.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal object SetFlagTenState : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(nestedLoading = true)
}
