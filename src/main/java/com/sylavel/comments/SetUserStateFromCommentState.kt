package com.sylavel.comments

import app.comment.CommentThreadUiState
import commentdata.CustomInfo

/**
 * Builds user fields from the shared repository plus the given comment info.
 */
internal class SetUserStateFromCommentState(
    private val info: CustomInfo,
    private val model: CommentsPageViewModel,
) : (CommentThreadUiState) -> CommentThreadUiState {
    /**
     * Ends loading here; isFlagged is copied from info.isCommentAllowed as given.
     */
    override fun invoke(state: CommentThreadUiState) = state.copy(
        userName = model.getAuthenticationRepository().getUserName(),
        isLoading = false,
        isFlagged = info.isCommentAllowed,
    )
}
