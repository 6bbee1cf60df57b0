package com.sylavel.comments

import app.comment.CommentThreadUiState
import model.CommentCountResult as CustomInfo

/**
 * Builds user fields from the shared repository plus the given comment info.
 */
internal class SetUserStateFromCommentState(
    private val info: CustomInfo,
    private val model: CommentsPageViewModel,
) : (CommentThreadUiState) -> CommentThreadUiState {
    /**
     * Ends loading here; isCommentAllowed is set while the story's comments are not locked.
     */
    override fun invoke(state: CommentThreadUiState) = state.copy(
        userName = model.authenticationRepository.getUserName(),
        isLoading = false,
        isCommentAllowed = !info.isLocked,
    )
}
