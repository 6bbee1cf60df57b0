package callbacks

/**
 * The comments state last reported for an article: whether its discussion is closed, and how many
 * comments it has. DeepLinkedArticleActivity keeps one per live blog for the join-conversation button.
 */
data class CommentStatus(val isClosed: Boolean, val commentCount: Int)
