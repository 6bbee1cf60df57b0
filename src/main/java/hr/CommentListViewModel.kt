package hr

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import ir.CommentListEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The video comments sheet's list (missing from the tree; written from its caller,
 * CommentBottomSheetDialogFragment): Init reads the comments' arguments (the URI-encoded JSON the video
 * screen builds, as CommentsActivity does), Start shows the sheet's header with the article's headline.
 */
class CommentListViewModel : ViewModel() {

    data class State(val arguments: CommentsArgs? = null, val headerTitle: String? = null)

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun send(event: CommentListEvent) {
        when (event) {
            is CommentListEvent.Init -> _state.update {
                it.copy(arguments = Gson().fromJson(Uri.decode(event.basicInfo), CommentsArgs::class.java))
            }

            CommentListEvent.Start -> _state.update {
                it.copy(headerTitle = it.arguments?.articleTrackingMetaData?.headline.orEmpty())
            }
        }
    }
}
