package app.comment

import app.viewmodel.keys.ViewModelFactory
import com.sylavel.coraltalk.model.Comment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The discussion screen's state (CommentsViewDiscussionViewModel): the Kotlin form of
 * CommentScreenUiState.java (decompiled copy: same eight values and defaults), whose reducers need the
 * named copy. isDiscussionSaving is set by SetDiscussionSavingReducer.
 */
data class CommentScreenUiState(
    val userName: String = "",
    val isLoading: Boolean = false,
    val commentList: StateFlow<List<Comment>> = MutableStateFlow(emptyList()),
    val errorMessage: String? = null,
    val isAssetClosed: Boolean = false,
    val isCommentAllowed: Boolean = false,
    val isCommentPostSuccessful: Boolean = false,
    val loadViewAllCommentsScreen: Boolean = false,
    val isDiscussionSaving: Boolean = false,
) : ViewModelFactory
