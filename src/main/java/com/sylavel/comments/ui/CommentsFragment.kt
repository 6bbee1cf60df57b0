/*
 * Hosts the Compose comment screen inside a fragment and wires it to the injected design tokens,
 * tracking and a view model. The encoded argument string from newInstance reaches the view model
 * in onCreate. The view model publishes it in its UI state, and onCreateView draws the navigation
 * host once that state holds it. onViewCreated then empties the arguments bundle so the string is
 * fed in only once. Between onAttach and onDetach the fragment is also registered as an observer
 * of the host activity's lifecycle.
 */
package com.sylavel.comments.ui

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import comments.ui.CommentsRoute as CommentNavHost
import app.comment.CommentsArgumentAction as CommentsAction
import comments.design.CommentFontSizes
import comments.design.CommentScreenPadding
import comments.design.CommentColors as CommentsDesignToken
import comments.design.LocalCommentColors as LocalCommentDesignTokens
import comments.design.LocalCommentFontSizes
import comments.design.LocalCommentScreenPadding
import tracking.TrackingContext
import tracking.TrackingEvent
import com.sylavel.comments.ui.CommentViewModel as CommentsViewModel

@AndroidEntryPoint
class CommentsFragment : BaseCommentsFragment(),
    DefaultLifecycleObserver {
    companion object {

        private const val TAG = "CommentsFragment"

        /**
         * Read-only access to the private TAG constant.
         */
        val tag
            get() = TAG

        fun newInstance(basicInfo: String) = CommentsFragment().apply {
            arguments = Bundle().also {
                it.putString("basic_info_extra", basicInfo)
            }
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes together with
     * the fragment.
     */
    private val commentViewModel: CommentsViewModel by viewModels()

    // Invoked on close instead of finishing the host activity when set.
    var onCloseCallback: (() -> Unit)? = null
    private var darkModeSupported = false

    @Inject
    lateinit var commentsDesignToken: CommentsDesignToken

    @Inject
    lateinit var commentFontSizes: CommentFontSizes

    @Inject
    lateinit var commentScreenPadding: CommentScreenPadding

    @Inject
    lateinit var trackingContext: TrackingContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on the activity's lifecycle, not the fragment's. onDetach removes it so the
        // activity stops holding a reference to the detached fragment.
        requireActivity().lifecycle.addObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseCommentsFragment>.onCreate(savedInstanceState)
        // Missing or blank arguments skip both actions. SetCommentsArgument (stores the string) must come before ClearCommentsArgument (publishes it).
        arguments?.getString("basic_info_extra")?.takeIf { it.isNotBlank() }?.let { basicInfo ->
            commentViewModel.onEvent(CommentsAction.SetCommentsArgument(basicInfo))
            commentViewModel.onEvent(CommentsAction.ClearCommentsArgument.INSTANCE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view leaves the window, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Each new UI state emitted by the view model recomposes the content below.
                val commentScreenData = commentViewModel.uiState.collectAsState()

                // The page's viewModel() calls resolve to this fragment, as its view tree gives them on a device
                // (the ComposeView stand-in does not read the view tree).
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides this@CommentsFragment,
                    LocalCommentDesignTokens provides (commentsDesignToken),
                    LocalCommentFontSizes provides (commentFontSizes),
                    LocalCommentScreenPadding provides  (commentScreenPadding)
                ) {
                    // Nothing is drawn until the UI state holds the arguments string.
                    commentScreenData.value.arguments?.let { commentNavigationActions ->

                        CommentNavHost(
                            {
                                if (onCloseCallback != null) {
                                    onCloseCallback?.invoke()
                                } else {
                                    activity?.finish()
                                }
                                // Sent on every close, whether the callback ran or the activity
                                // was finished.
                                trackingContext.track(TrackingEvent.OPEN_COMMENTING_CLOSE)
                            },
                            commentNavigationActions
                        )

                    }
                }

            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().lifecycle.removeObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the arguments cleared, a recreated fragment's onCreate finds no "basic_info_extra"
        // and sends no SetCommentsArgument or ClearCommentsArgument again.
        arguments?.clear()
        (requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).apply {
            // Read from the system UI mode, not from the dark-mode flag the activity packed into
            // CommentsArgs. Only MODE_NIGHT_YES gives true. AUTO and CUSTOM count as false, so a
            // device on a night schedule reads as not dark here even at night.
            darkModeSupported = when (this.nightMode) {
                UiModeManager.MODE_NIGHT_YES -> true
                UiModeManager.MODE_NIGHT_NO -> false
                UiModeManager.MODE_NIGHT_AUTO -> false
                UiModeManager.MODE_NIGHT_CUSTOM -> false
                else -> false
            }
        }
    }
}
