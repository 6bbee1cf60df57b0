package com.sylavel.newskit.comments.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * this class represents a FrameParams containing all comment data
 */
open class CommentFrameParams : FrameParams {
    /**
     * The copy constructor reads these four lateinit fields, so copying an instance that lacks any
     * of them throws.
     */
    lateinit var author: Text
    lateinit var date: Text
    lateinit var body: Text
    lateinit var commentId: String
    var parentCommentId: String? = null
    var rootCommentId: String? = null

    /**
     * variables for rendering replies data
     */
    var isShowingReplies: Boolean = false
    /**
     * Nullable texts are copied only when present, so a missing one stays null in the copy.
     */
    var showReplies: Text? = null
    var hideReplies: Text? = null

    /**
     * variables for likes data
     */
    var isLiked: Boolean? = null //can't use kotlin lateinit since Boolean doesn't support by default
    var likesCount = 0 //default like count
    var likes: Text? = null

    /**
     * variables for reply in comment
     */
    var reply: Text? = null
    var level = 0

    constructor()

    /**
     * Each Text is rebuilt through its own constructor rather than shared by reference, while the
     * String and primitive fields are assigned directly.
     */
    constructor(from: CommentFrameParams) : super(from) {
        author = Text(from.author)
        date = Text(from.date)
        body = Text(from.body)
        commentId = from.commentId
        parentCommentId = from.parentCommentId
        rootCommentId = from.rootCommentId
        isShowingReplies = from.isShowingReplies
        showReplies = from.showReplies?.let { Text(it) }
        hideReplies = from.hideReplies?.let { Text(it) }
        isLiked = from.isLiked
        likesCount = from.likesCount
        likes = from.likes?.let { Text(it) }
        reply = from.reply?.let { Text(it) }
        level = from.level
    }
}
