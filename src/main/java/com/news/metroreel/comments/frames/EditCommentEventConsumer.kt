/*
 * Rewrites a comment's displayed body when an edit event names the same comment and article as the
 * tapped frame; other events are ignored.
 */
package com.news.metroreel.comments.frames

import com.news.metroreel.model.CommentEditedEvent
import com.news.screens.events.Event
import com.news.screens.models.styles.Text

import io.reactivex.functions.Consumer

internal class EditCommentEventConsumer(private val listener: MECommentFrameViewHolderBindInlinedLetLambda1) : Consumer<Event> {
    override fun accept(t: Event) {
        if (t is CommentEditedEvent) {
            val event = t
            if (event.commentId == listener.params.commentId && event.articleId == listener.params.articleId) {
                // This Text object is changed in place, so later binds of this frame also show the
                // edited body.
                val body: Text = listener.frame.params.body
                body.text = event.body
                listener.holder.bindTextView(listener.holder.tvBody, body)
            }
        }
    }
}
