/*
 * Handles the result of posting a comment. A Comment with index -1 is a top-level post: it is
 * inserted into the view model's comment list and the state is marked as posted. A Comment with
 * any other index is passed to addReplyAt together with the posted text. Any other result sets a
 * failure message.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.Comment

internal class PostCommentResultHandler(
    private val index: Int,
    private val model: CommentsPageViewModel,
    private val text: String,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result is Comment) {
            // Index -1 stands for a top-level post, so the comment goes to position 0 and appears
            // first in the list.
            if (index == -1) {
                model.comments.add(0, result)
                // The reducer runs only after the list has been changed.
                model.reduceState(SetPostedCommentState(model))
            } else {
                // The reply path leaves state updates to addReplyAt.
                model.addReplyAt(text, result, index)
            }
        } else {
            // Any result that is not a Comment counts as a failure, including null or an error
            // object.
            model.reduceState(SetPostFailedMessageState)
        }
    }
}
