/*
 * Sets a fixed failure text in errorMessage and leaves isLoading and every other field unchanged.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal object SetPostFailedMessageState : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(errorMessage = "Failed to post comment")
}
