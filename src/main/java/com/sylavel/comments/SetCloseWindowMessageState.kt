/*
 * Sets errorMessage to the edit_window_close_msg string resource. The string is looked up through
 * the view model's application each time the reducer runs, not when it is built.
 */
package com.sylavel.comments

import android.app.Application
import app.comment.CommentThreadUiState

internal class SetCloseWindowMessageState(
    private val model: CommentsPageViewModel,
) : (CommentThreadUiState) -> CommentThreadUiState {
    override fun invoke(state: CommentThreadUiState) = state.copy(errorMessage = model.application.getString(R.string.edit_window_close_msg))
}
