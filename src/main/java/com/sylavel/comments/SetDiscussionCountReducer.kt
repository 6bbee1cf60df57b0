/*
 * Rebuilds the comment list from the view model and sets isCommentPostSuccessful to true;
 * DiscussionPostResultHandler applies it after prepending a newly posted comment.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

class SetDiscussionCountReducer(private val model: CommentsViewDiscussionViewModel) :
    (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            commentList = model.buildCommentsState(),
            isCommentPostSuccessful = true
        )
    }

}
