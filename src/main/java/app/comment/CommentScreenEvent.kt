package app.comment

import app.viewmodel.keys.ViewModelRegistry
import java.lang.ref.WeakReference
import com.sylavel.coraltalk.model.Comment
import report.CommentReport
import report.FlagReason

/**
 * What the comments page sends its view model (CommentsPageViewModel.handleEvent): the Kotlin form of
 * CommentScreenEvent.java (its decompiled copy: same cases, which the Kotlin callers use as objects), with
 * the cases the page and the view model also name (LoadMoreComments, GuidelinesAction, TermsAction,
 * DismissSuccessMessage; CommentsParentScreen's RetryComments (the story's id and link: its count, user and
 * list load again), DeleteComment, BlockComment, and LoadMoreReplies with its values).
 */
interface CommentScreenEvent : ViewModelRegistry {
    data object ClearFlagDialog : CommentScreenEvent
    data object DismissKeyboard : CommentScreenEvent
    data class EditComment(
        val parentId: String,
        val editableUntil: String,
        val commentBody: String,
        val parentIndex: Int,
        val articleId: String,
    ) : CommentScreenEvent
    data class FlagCommentAction(
        val userID: String,
        val commentID: String,
        val message: String,
        val flagReason: FlagReason,
        val selectedFlagActionItemType: CommentReport,
    ) : CommentScreenEvent
    data object ReportComment : CommentScreenEvent
    data class LikeClicked(val comment: Comment) : CommentScreenEvent
    data class LoadMoreReplies(val parentId: String, val isUserSpecific: Boolean, val count: Int) : CommentScreenEvent
    data object RefreshComments : CommentScreenEvent
    data class LoginButtonClicked(val weakActivity: WeakReference<*>) : CommentScreenEvent
    data class PostComment(val commentBody: String) : CommentScreenEvent
    data class ReplyComment(val parentId: String, val commentBody: String, val parentIndex: Int) : CommentScreenEvent
    data object ExpandReplies : CommentScreenEvent
    data object RetryLoad : CommentScreenEvent
    data class ShowToast(val message: String) : CommentScreenEvent
    data class SignUpButtonClicked(val weakActivity: WeakReference<*>) : CommentScreenEvent
    data class SortComment(val index: Int) : CommentScreenEvent
    data class UnLikeClicked(val commentID: String, val likeID: String) : CommentScreenEvent
    data object ViewMoreRepliesClicked : CommentScreenEvent
    data object LoadMoreComments : CommentScreenEvent
    data object GuidelinesAction : CommentScreenEvent
    data object TermsAction : CommentScreenEvent
    data object DismissSuccessMessage : CommentScreenEvent
    data class RetryComments(val articleId: String, val link: String) : CommentScreenEvent
    data class DeleteComment(val commentId: String, val index: Int, val isShowPage: Boolean) : CommentScreenEvent
    data class BlockComment(val commentId: String, val index: Int, val showPage: Boolean) : CommentScreenEvent
}
