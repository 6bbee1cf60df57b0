package ui

import com.sylavel.coraltalk.model.Comment
import comments.ReplyMeta

/**
 * The rows of the Coral comments list (CoralCommentsActivity): each comment followed by its loaded
 * replies, depth first, and a "show more replies" row after a reply page that has a next page.
 */
object CommentItems {

    fun flatten(comments: List<Any>): MutableList<Any> {
        val items = mutableListOf<Any>()
        for (item in comments) {
            items.add(item)
            val replies = (item as? Comment)?.replyPage ?: continue
            items.addAll(flatten(replies.comments))
            if (replies.hasNextPage) {
                items.add(ReplyMeta(item.id, replies.endCursor))
            }
        }
        return items
    }
}
