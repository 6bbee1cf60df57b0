package app.comment

import app.viewmodel.keys.ViewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.sylavel.coraltalk.model.Comment

/**
 * The comments page's state (CommentsPageViewModel, CommentsScreen), changed only through copy: the
 * Kotlin form of CommentThreadUiState.java (its decompiled copy: same nine values and defaults), which
 * the Kotlin callers need for named arguments. nestedLoading is a next page loading; isCommentAllowed
 * whether the story takes comments.
 */
data class CommentThreadUiState(
    val topAppBarTitle: String,
    val userName: String = "",
    val isLoading: Boolean = false,
    val commentList: StateFlow<List<Comment>> = MutableStateFlow(emptyList()),
    val errorMessage: String? = null,
    val isAssetClosed: Boolean = false,
    val isCommentAllowed: Boolean = false,
    val isCommentPostSuccessful: Boolean = false,
    val nestedLoading: Boolean = false,
) : ViewModelFactory
