/*
 * Sets errorMessage to the edit-window-close string resource, read through the view model's
 * context, and leaves isLoading and every other field unchanged.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

class EditWindowCloseMessageReducer(private val model: CommentsViewDiscussionViewModel) :
    (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            errorMessage = model.context.getString(R.string.edit_window_close_msg)
        )
    }
}
