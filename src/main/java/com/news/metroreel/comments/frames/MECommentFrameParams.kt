/*
 * Holds the data for one comment frame: the shared comment params plus a status, article id,
 * unlike id, edit deadline and four icon colours. The copy constructor lets the parent copy the
 * inherited fields and then copies the added ones. Equals compares all of them along with the
 * inherited fields, while hashCode mixes the parent hash with only a subset.
 */
package com.news.metroreel.comments.frames

import com.sylavel.api.content.comments.type.CommentStatus as COMMENT_STATUS
import com.sylavel.newskit.comments.params.CommentFrameParams

import java.util.Objects

class MECommentFrameParams : CommentFrameParams {
    var status: COMMENT_STATUS? = null
    /**
     * Reading articleId before it is set throws UninitializedPropertyAccessException, and that
     * includes the copy constructor and equals when the source never had it assigned.
     */
    lateinit var articleId: String
    var unlikeId: String? = null
    var editableUntil: String? = null

    constructor() : super()
    /**
     * A new field has to be copied here and compared in equals, or it is lost on copies and
     * ignored in comparisons.
     */
    constructor(frameParams: MECommentFrameParams) : super(frameParams) {
        status = frameParams.status
        articleId = frameParams.articleId
        unlikeId = frameParams.unlikeId
        editableUntil = frameParams.editableUntil
        likeIconColor = frameParams.likeIconColor
        likeIconHighlightColor = frameParams.likeIconHighlightColor
        flagIconColor = frameParams.flagIconColor
        flagIconHighlightColor = frameParams.flagIconHighlightColor
    }

    var likeIconColor: String? = null;

    var likeIconHighlightColor: String? = null;

    var flagIconColor: String? = null;

    var flagIconHighlightColor: String? = null;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MECommentFrameParams) return false
        if (!super.equals(other)) return false

        if (author != other.author) return false
        if (date != other.date) return false
        if (body != other.body) return false
        if (commentId != other.commentId) return false
        if (parentCommentId != other.parentCommentId) return false
        if (rootCommentId != other.rootCommentId) return false
        if (isShowingReplies != other.isShowingReplies) return false
        if (showReplies != other.showReplies) return false
        if (hideReplies != other.hideReplies) return false
        if (isLiked != other.isLiked) return false
        if (likesCount != other.likesCount) return false
        if (likes != other.likes) return false
        if (reply != other.reply) return false
        if (level != other.level) return false
        if (articleId != other.articleId) return false
        if (status != other.status) return false
        if (unlikeId != other.unlikeId) return false
        if (editableUntil != other.editableUntil) return false
        if (likeIconColor != other.likeIconColor) return false
        if (likeIconHighlightColor != other.likeIconHighlightColor) return false
        if (flagIconColor != other.flagIconColor) return false
        if (flagIconHighlightColor != other.flagIconHighlightColor) return false

        return true
    }

    /**
     * The hash leaves out unlikeId and the four colour fields, so params that differ only there
     * compare unequal but can share a hash. A field may be compared in equals without being hashed
     * here, but a field hashed here must also be compared in equals, or equal objects could hash
     * differently.
     */
    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(
            author,
            date,
            body,
            commentId,
            parentCommentId,
            rootCommentId,
            showReplies,
            hideReplies,
            isShowingReplies,
            isLiked,
            likesCount,
            likes,
            reply,
            level,
            articleId,
            status,
            editableUntil
        )
    }
}
