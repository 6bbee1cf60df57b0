/*
 * Stops loading and sets errorMessage to a fixed text reporting that the article id is null.
 */
package com.sylavel.comments

import app.comment.CommentScreenUiState

object SetArticleIdMissingReducer : (CommentScreenUiState) -> CommentScreenUiState {

    override fun invoke(state: CommentScreenUiState): CommentScreenUiState {
        return state.copy(
            isLoading = false,
            errorMessage = "ArticleId is null"
        )
    }

}
