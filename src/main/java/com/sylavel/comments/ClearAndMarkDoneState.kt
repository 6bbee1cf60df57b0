/*
 * Returns a copy of the thread UI state that marks the comment post as successful, leaving every
 * other field unchanged.
 */
package com.sylavel.comments

import app.comment.CommentThreadUiState

internal object ClearAndMarkDoneState : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(
        isCommentPostSuccessful = true,
    )
}
