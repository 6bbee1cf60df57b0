package com.sylavel.newskit.comments.api

/**
 * The text of a new comment; open, so a service can subclass it to pass its own arguments.
 */
open class NewCommentArgs(val body: String)
