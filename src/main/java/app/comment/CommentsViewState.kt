package app.comment

import app.viewmodel.keys.ViewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.sylavel.coraltalk.model.Comment

/**
 * The "my activity" page's state (MyActivityViewModel), changed only through copy: the Kotlin form of
 * CommentsViewState.java (its decompiled copy: same six values and defaults), which the Kotlin caller needs
 * for named arguments, plus isCommentEdited (set after a successful edit, cleared on Reload).
 */
data class CommentsViewState(
    val isLoading: Boolean = false,
    val userName: String = "",
    val myCommentList: StateFlow<List<Comment>> = MutableStateFlow(emptyList()),
    val isCommentPostSuccessful: Boolean = false,
    val errorMessage: String? = null,
    val nestedLoading: Boolean = false,
    val isCommentEdited: Boolean = false,
) : ViewModelFactory
