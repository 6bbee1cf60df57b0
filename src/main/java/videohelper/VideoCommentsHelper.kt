package videohelper

import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * What the video screens ask of the comments and likes services (missing from the tree; written
 * from its one implementation, app.comments.CommentsFacade): the reader's liked videos, a video's
 * like state and comment count, the reader's login, and opening a video's comments.
 */
interface VideoCommentsHelper {
    suspend fun updateLikes(articleId: String, callback: (List<Any>) -> Unit)

    suspend fun checkLikeStatus(articleId: String, articleLink: String, callback: (Boolean) -> Unit)

    suspend fun refreshLikeStatus(articleId: String, articleLink: String, callback: (Boolean) -> Unit)

    fun fetchCommentCount(articleId: String, articleLink: String, callback: (Int) -> Unit)

    fun isUserLoggedIn(): Boolean

    fun getUserDisplayName(): String

    fun openComments(articleId: String, commentsMetaData: CommentsMetaData)

    /** Whether the video screens open comments in their own sheet (the comments enhancement). */
    fun isCommentsEnabled(): Boolean

    /** The comments sheet's argument for a video's article: its link, tracking data and links to the rules. */
    fun buildBasicInfo(url: String, metadata: CommentsMetaData, isCommentsEnabled: Boolean): String
}
