/*
 * Hosts comments in a Material bottom sheet dialog. The fragment's own view is an inflated layout
 * holding a Compose header, and a separate Compose input overlay is pinned to the bottom of the
 * dialog's content view. The sheet opens half-expanded with a peek height taken from the
 * arguments, forwards its slide offset and top to the activity-scoped vm, and dismisses the dialog
 * once it reaches the hidden state. The overlay's visibility follows viewModel.overlayVisible, and
 * each dismissal path removes the overlay from the content view before the DialogFragment
 * teardown. onCreate starts loading the comment list when the arguments carry non-blank basic
 * info.
 */
package com.sylavel.videos.ui.fragment

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.videos.inject.HiltCommentBottomSheet
import com.sylavel.videos.R
import comments.design.CommentFontSizes
import comments.design.CommentScreenPadding
import ar.CommentTheme
import comments.design.CommentColors as CommentsDesignToken
import comments.design.LocalCommentFontSizes
import comments.design.LocalCommentScreenPadding
import comments.design.LocalCommentColors as LocalCommentsDesignToken
import dagger.hilt.android.AndroidEntryPoint
import tracking.TrackingContext
import tracking.TrackingEvent
import gr.CommentHeader
import hr.CommentListViewModel
import ir.CommentListEvent
import ir.CommentViewAction
import javax.inject.Inject
import com.sylavel.videos.viewmodels.VideoListActivityViewModel as BottomSheetViewModel
import yq.CommentViewModel
import zq.CommentInput
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentBottomSheetDialogFragment() : HiltCommentBottomSheet(), DefaultLifecycleObserver {

    /**
     * Shared with the host activity, which scopes it; receives the initial peek height, every
     * slide update and the dismiss notifications.
     */
    val vm: BottomSheetViewModel by activityViewModels()

    /**
     * Activity-scoped; supplies the overlay's busy state and visibility flag, receives text
     * changes from the input, and is also handed to the header.
     */
    private val viewModel: CommentViewModel by activityViewModels()

    /**
     * Supplies the header title and receives the Init and Start events sent from onCreate.
     */
    private val commentViewModel: CommentListViewModel by activityViewModels()

    private val basicInfo: String by lazy {
        requireArguments().getString(BASIC_INFO_EXTRA) ?: ""
    }

    /**
     * Read once from the arguments; getInt yields 0 when newInstance was bypassed and the key is
     * absent.
     */
    private val initialPeekHeight: Int by lazy {
        requireArguments().getInt(ARG_PEEK_PX)
    }

    /**
     * Lives in the dialog's content view rather than the fragment's view, so it must be removed by
     * hand; null means no overlay is attached, which also stops the show listener from adding a
     * second one.
     */
    private var overlayView: ComposeView? = null
    private var onCommentsCloseClicked: (() -> Unit)? = null
    @Inject
    lateinit var trackingContext: TrackingContext

    /**
     * Assigned only in the show listener, so it stays null until the dialog is shown; the dismiss
     * paths use safe calls and skip the state change while it is null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    @Inject
    lateinit var commentsDesignToken: CommentsDesignToken
    @Inject
    lateinit var commentFontSizes: CommentFontSizes
    @Inject
    lateinit var commentScreenPadding: CommentScreenPadding
    /**
     * Read by the overlay composition when it is set up in the show listener.
     */
    private var isDarkMode: Boolean = false

    /**
     * Removes the overlayView from the dialog content right away.
     */
    private fun removeOverlayViewNow() {
        // If the dialog is not a BottomSheetDialog or has no content view, nothing is removed and
        // only the field is cleared.
        val sheetDialog = dialog as? BottomSheetDialog
        val content = sheetDialog?.findViewById<ViewGroup>(android.R.id.content)
        val ov = overlayView
        if (content != null && ov != null) {
            content.removeView(ov)
        }
        // Cleared in every case, so repeated calls from the several dismissal paths do nothing
        // after the first.
        overlayView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Only MODE_NIGHT_YES gives dark; MODE_NIGHT_AUTO and any other value fall back to light.
        val isDarkMode = when (uiModeManager.getNightMode()) {
            UiModeManager.MODE_NIGHT_YES -> true
            UiModeManager.MODE_NIGHT_NO -> false
            else -> false
        }
        this.isDarkMode = isDarkMode
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        isCancelable = true

        // Removing the dim keeps the screen behind the sheet at full brightness.
        dialog.window?.apply {
            setDimAmount(0f)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // The sheet container exists only once the dialog is shown; if it is missing the listener
        // returns early, leaving no behavior and no overlay.
        dialog.setOnShowListener {
            val bottomSheet = dialog
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return@setOnShowListener

            bottomSheet.setPadding(0, 0, 0, 0)
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            // Applied now and again from the view's message queue after the current pass, so the
            // rounded background is set once more after the sheet has been laid out.
            applyRoundedSheetBackground(bottomSheet)
            bottomSheet.post { applyRoundedSheetBackground(bottomSheet) }

            // isFitToContents = false enables the half-expanded state; with a ratio of 0.7 a 2000
            // px tall parent gives a 1400 px tall sheet in that state, while peekHeight sets the
            // collapsed height.
            bottomSheetBehavior?.apply {
                peekHeight = initialPeekHeight
                isFitToContents = false
                halfExpandedRatio = 0.7f
                isSkipCollapsed = false
                isDraggable = true
                isHideable = true
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }

            // Gives the activity view model the same starting height the behavior uses.
            vm.initPeekHeight(initialPeekHeight)

            bottomSheetBehavior?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {

                // Set by dragging, expanded or half-expanded states and reset by collapsed, hidden
                // and unlisted states; settling leaves it as it was.
                private var userDragging = false

                override fun onSlide(sheet: View, slideOffset: Float) {
                    // Pass the sheet's current top along with the offset
                    vm.updateSheet(slideOffset, sheet.top)
                }

                override fun onStateChanged(sheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> userDragging = true
                        BottomSheetBehavior.STATE_EXPANDED -> userDragging = true
                        // Because the sheet opens half-expanded, any later collapse follows a
                        // flagged state and hides the sheet; collapsed is only kept when the flag
                        // is false.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            if (userDragging) {
                                // User dragged down to collapsed; hide the sheet so it disappears.
                                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                            userDragging = false
                        }
                        // Calls super.dismiss directly rather than the overridden dismiss, so the
                        // hidden state is not requested a second time from inside its own
                        // callback.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            userDragging = false
                            // Dismiss fully once the sheet is hidden; the overlay is removed synchronously first
                            removeOverlayViewNow()
                            vm.onDismiss()
                            super@CommentBottomSheetDialogFragment.dismiss()
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> userDragging = true
                        BottomSheetBehavior.STATE_SETTLING -> {}
                        else -> userDragging = false
                    }
                }
            })

            // Attach the input overlay to the dialog content
            val content = dialog.findViewById<ViewGroup>(android.R.id.content)
            // The null check keeps a second show event from stacking another overlay on the
            // content view.
            if (content != null && overlayView == null) {
                overlayView = ComposeView(requireContext()).apply {
                    // The composition is disposed when the lifecycle owner of the view tree it is
                    // attached to is destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        CompositionLocalProvider(
                            LocalCommentsDesignToken provides commentsDesignToken,
                            LocalCommentFontSizes provides commentFontSizes,
                            LocalCommentScreenPadding provides commentScreenPadding
                        ) {
                            CommentTheme(
                                isTabletWidth = false,
                                isDarkMode = isDarkMode
                            ) {
                                val state by viewModel.uiState.collectAsStateWithLifecycle()
                                // The input is left out of the composition entirely while the
                                // state reports busy.
                                if (!state.isBusy()) {
                                    // The decor view does not fit system windows, so imePadding
                                    // and navigationBarsPadding are what keep the input above the
                                    // keyboard and the navigation bar.
                                    Surface(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .imePadding()
                                            .navigationBarsPadding()
                                            .zIndex(2f),
                                        color = MaterialTheme.colorScheme.surface,
                                        contentColor = MaterialTheme.colorScheme.onSurface,
                                    ) {
                                        // Every action from the input is passed on wrapped in
                                        // TextChanged.
                                        CommentInput(
                                            placeholder = null,
                                            onAction = { action ->
                                                viewModel.onAction(CommentViewAction.TextChanged(action))
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Full width, content height and bottom gravity place the input along the bottom
                // edge over the sheet.
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.BOTTOM }
                content.addView(overlayView, lp)
                // Set synchronously from the current flag value so the overlay does not show its
                // default visibility until the collector runs.
                overlayView?.visibility = if (!viewModel.overlayVisible.value) View.GONE else View.VISIBLE

                // Show/hide based on the VM's overlay flag.
                // This coroutine is started in the viewLifecycleOwner scope and will be cancelled when view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collection stops when the view lifecycle drops below STARTED and restarts on
                    // return, receiving the current flag value again each time.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.overlayVisible.collect { visible ->
                            overlayView?.visibility = if (visible) View.VISIBLE else View.GONE

                            // When the overlay is hidden, force the sheet to EXPANDED.
                            if (!visible && bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                                // Hiding the input pushes the sheet to full height unless it is
                                // already expanded.
                                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }
                }
            }
        }
        // Resize mode lets the window shrink for the keyboard, and imePadding in the overlay
        // supplies the matching offset.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // ensure decor does NOT auto-fit system windows; insets are applied by the compose content
        WindowCompat.setDecorFitsSystemWindows(dialog.window!!, false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host layout is the fragment's view; its comments_container holds the header
        // composition at full size.
        val view = inflater.inflate(R.layout.bs_comments_host, container, false)
        val commentsContainer: FrameLayout = view.findViewById(R.id.comments_container)
        commentsContainer.addView(
            ComposeView(requireContext()).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                setContent {
                    // Recomposes on each header state change; the header takes dark mode from
                    // isSystemInDarkTheme, not from the UiModeManager value used for the overlay.
                    val state by commentViewModel.state.collectAsState()
                    val isDarkMode: Boolean = isSystemInDarkTheme()
                    CommentTheme(isTabletWidth = false, isDarkMode = isDarkMode) {
                        // Nothing is shown in the header while headerTitle is null.
                        state.headerTitle?.let {
                            CommentHeader(
                                onBackClick = {
                                    if (onCommentsCloseClicked != null) {
                                        // With a close callback set, the overridden dismiss hides
                                        // the sheet and removes the overlay first.
                                        dismiss()
                                    } else {
                                        // Without a callback, a DialogFragment parent is dismissed
                                        // instead of this sheet; otherwise this sheet dismisses
                                        // itself allowing state loss. The close event is tracked
                                        // in every branch.
                                        if (parentFragment is DialogFragment) {
                                            (parentFragment as DialogFragment).dismissAllowingStateLoss()
                                        } else {
                                            dismissAllowingStateLoss()
                                        }
                                    }
                                    trackingContext.track(TrackingEvent.OPEN_COMMENTING_CLOSE)
                                },
                                label = it,
                                showBackButton = true,
                                isOverlay = true,
                                commentViewModel = viewModel
                            )
                        }
                    }
                }
            },
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        return view
    }

    /**
     * Rounds only the top two corners with the bs_corner_radius dimension and leaves the bottom
     * square.
     */
    private fun applyRoundedSheetBackground(bottomSheet: FrameLayout) {
        val radius = resources.getDimension(R.dimen.bs_corner_radius)
        val shapeAppearance = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        // Resolved from the sheet's own theme so the fill matches the surface color of that
        // context.
        val surfaceColor = MaterialColors.getColor(bottomSheet, com.google.android.material.R.attr.colorSurface)

        val bg = MaterialShapeDrawable(shapeAppearance).apply {
            // The elevation overlay, combined with the sheet's current elevation, lets the fill
            // pick up the theme's elevation tint.
            initializeElevationOverlay(bottomSheet.context)
            fillColor = ColorStateList.valueOf(surfaceColor)
            elevation = ViewCompat.getElevation(bottomSheet)
        }
        // Clearing the tint stops the container's tint list from recoloring the new drawable.
        bottomSheet.backgroundTintList = null
        ViewCompat.setBackground(bottomSheet, bg)
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Requesting the hidden state also triggers the hidden callback, which calls vm.onDismiss and
     * super.dismiss.
     */
    override fun dismiss() {
        // Request hidden, remove the overlay synchronously,
        // then call super.dismiss() so DialogFragment can start teardown.
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        removeOverlayViewNow()
        super.dismiss()
    }

    /**
     * When a behavior exists and the sheet is not hidden, dismissal is left to the hidden
     * callback, which ends with super.dismiss rather than the state-loss variant.
     */
    override fun dismissAllowingStateLoss() {
        // remove overlay first, then dismiss only once the sheet is hidden
        removeOverlayViewNow()
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
            // hide the sheet; the HIDDEN state callback dismisses the dialog
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * Runs on back press or an outside touch, since the dialog is cancelable; the activity view
     * model is told before the overlay is removed.
     */
    override fun onCancel(dialog: DialogInterface) {
        vm.onDismiss()
        removeOverlayViewNow()
        super.onCancel(dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers the fragment as an observer of the activity's lifecycle; onDetach removes it
        // again.
        requireActivity().lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().lifecycle.removeObserver(this)
    }

    /**
     * Only drops the reference; the overlay view is not taken out of the content view here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        overlayView = null
    }

    /**
     * Removes the overlay however the dialog was closed, before the superclass handles the
     * dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        removeOverlayViewNow()
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The call is qualified to name the HiltCommentBottomSheet superclass explicitly.
        super<HiltCommentBottomSheet>.onCreate(savedInstanceState)
        val basic = arguments?.getString(BASIC_INFO_EXTRA)
        // A missing or blank value sends nothing; otherwise Init carries the info and Start
        // follows it, in that order, on every creation, including recreation.
        if (!basic.isNullOrBlank()) {
            commentViewModel.send(CommentListEvent.Init(basic))
            commentViewModel.send(CommentListEvent.Start)
        }
    }

    companion object {
        /**
         * The simple class name, usable as the fragment transaction tag.
         */
        val TAG: String = CommentBottomSheetDialogFragment::class.java.simpleName
        private const val BASIC_INFO_EXTRA = "basic_info_extra"
        private const val ARG_PEEK_PX = "arg_peek_px"

        /**
         * Places both values in the arguments bundle, so the fragment still finds them after it is
         * recreated.
         */
        @JvmStatic
        fun newInstance(basicInfo: String, peekHeightPx: Int): CommentBottomSheetDialogFragment =
            CommentBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    BASIC_INFO_EXTRA to basicInfo,
                    ARG_PEEK_PX to peekHeightPx
                )
            }
    }
}
