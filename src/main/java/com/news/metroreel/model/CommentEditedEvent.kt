/*
 * Event describing an edited comment by comment id, article id and new body text.
 */
package com.news.metroreel.model

import com.news.screens.events.Event

data class CommentEditedEvent(
    val commentId: String,
    val articleId: String,
    val body: String
) : Event()
