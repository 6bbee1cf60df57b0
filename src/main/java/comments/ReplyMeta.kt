package comments

/**
 * A "show more replies" row of the Coral comments list: the parent comment, the cursor after its
 * loaded replies, and the row's position in the list (set when the row is tapped).
 */
data class ReplyMeta(val parentId: String, val cursor: String, val position: Int = 0)
