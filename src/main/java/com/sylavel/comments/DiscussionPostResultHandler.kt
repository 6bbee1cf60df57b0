/*
 * Routes the result of posting a comment: a Comment goes to the head of the view model's list or
 * to addReplyAtModel as a reply, and anything else, null included, sets the post-failed message.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.Comment

class DiscussionPostResultHandler(
    private val index: Int,
    private val model: CommentsViewDiscussionViewModel,
    private val articleId: String
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        if (o is Comment) {
            // -1: prepend to the comment list; otherwise insert as a reply
            if (index == -1) {
                model.comments.add(0, o)
                // Runs after the add so that buildCommentsState, called inside this reducer,
                // already sees the new comment.
                model.setState(SetDiscussionCountReducer(model))
            } else {
                model.addReplyAtModel(articleId, o, index)
            }
        } else {
            model.setState(SetPostFailedReducer)
        }
    }

}
