/*
 * Returns a copy of the thread UI state that clears isCommentPostSuccessful back to false.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal object ResetState : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(
        isCommentPostSuccessful = false,
    )
}
