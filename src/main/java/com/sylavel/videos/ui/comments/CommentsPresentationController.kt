/*
 * Switches comments between a bottom sheet and a side panel beside the video, remembering whether
 * comments are open and the info string they were opened with so they can be rebuilt after an
 * orientation change. Showing and dismissing the sheet is left to the constructor callbacks. The
 * side panel comes from rewriting the ConstraintSet of the video container and panel against a
 * guideline, animating the change, and adding a CommentsFragment into the panel. onSheetDismissed,
 * hideSidePanel and pendingDismissForSwitch work together so that a dismissal made as part of a
 * switch keeps the open state. The open paths hide the player controls through
 * updateControllerVisibility, and the close paths show them again.
 */
package com.sylavel.videos.ui.comments

import android.transition.AutoTransition
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import com.sylavel.comments.ui.CommentsFragment
import com.sylavel.videos.R
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment
import databinding.VideosListBinding as VerticalVideoBinding
import interpolator.TransitionInterpolator

/**
 * Controls the presentation of comments in different orientations:
 * - Landscape on tablet: Side panel (split-screen)
 * - Otherwise: Bottom sheet
 */
class CommentsPresentationController(
    private val binding: VerticalVideoBinding,
    private val fragmentManager: FragmentManager,
    private val showBottomSheet: (videoHeight: Int, basicInfo: String) -> Unit,
    private val dismissBottomSheet: () -> Unit,
    private val resetVideoTransforms: () -> Unit,
    private val updateControllerVisibility: (show: Boolean) -> Unit
) {
    /**
     * Set by both open methods and cleared only when a dismissal or a side panel close really ends
     * comments; onOrientationChanged does nothing while this is false.
     */
    private var wasCommentsOpen = false
    /**
     * Reused to reopen comments in the other mode; while it is null or empty, onOrientationChanged
     * does nothing.
     */
    private var currentVideoBasicInfo: String? = null

    /**
     * Set while the bottom sheet is dismissed to switch to the side panel,
     * so that the dismissal does not reset the comments state.
     */
    var pendingDismissForSwitch = false
        /**
         * Raised only just before dismissBottomSheet in the tablet landscape switch, and lowered
         * again by the next onSheetDismissed.
         */
        private set

    /**
     * Opens comments in a bottom sheet.
     */
    fun openInPortrait(videoHeight: Int, basicInfo: String) {
        currentVideoBasicInfo = basicInfo
        wasCommentsOpen = true
        showBottomSheet(videoHeight, basicInfo)
        updateControllerVisibility(false)
    }

    /**
     * No video height is needed here because the panel's width comes from the guideline.
     */
    fun openInLandscape(basicInfo: String) {
        currentVideoBasicInfo = basicInfo
        wasCommentsOpen = true
        showSidePanel(basicInfo)
        updateControllerVisibility(false)
    }

    /**
     * Called when orientation changes to switch presentation mode.
     */
    fun onOrientationChanged(isTabletLandscape: Boolean, isTablet: Boolean) {
        if (!wasCommentsOpen) return

        val basicInfo = currentVideoBasicInfo
        if (basicInfo == null || basicInfo.isEmpty()) return

        if (isTabletLandscape) {
            // Tablet landscape: Switch to side panel
            pendingDismissForSwitch = true
            // The flag must be raised before dismissing, because onSheetDismissed reads it when
            // the sheet reports dismissal. Without it, and with no CommentsFragment added yet,
            // that callback would clear the saved state.
            dismissBottomSheet()
            resetVideoTransforms()
            showSidePanel(basicInfo)
            updateControllerVisibility(false)
        } else {
            // Switch to bottom sheet
            if (isTablet) {
                // Only tablets hide the panel here; resetState = false keeps wasCommentsOpen and
                // the info string so the sheet below can be built from them.
                hideSidePanel(resetState = false)
            }
            val existingSheet = fragmentManager.findFragmentByTag(CommentBottomSheetDialogFragment.TAG)
            // A sheet that is already added is kept, so a second one is never stacked; only the
            // controls are hidden.
            if (existingSheet is CommentBottomSheetDialogFragment && existingSheet.isAdded) {
                updateControllerVisibility(false)
                return
            }
            // Posting to the root layout runs this after the current work, so the height read then
            // reflects the layout changes just made rather than the old size.
            binding.rootLayout.post {
                resetVideoTransforms()
                showBottomSheet(binding.videoContainer.height, basicInfo)
                updateControllerVisibility(false)
            }
        }
    }

    /**
     * Handles the side panel dismissal.
     */
    fun closeSidePanel(resetState: Boolean = true) {
        // With the default, comments count as closed afterwards; pass false to keep the state for
        // reopening.
        hideSidePanel(resetState)
    }

    /**
     * Called when bottom sheet is dismissed.
     */
    fun onSheetDismissed() {
        resetVideoTransforms()
        val commentsFragmentExists = fragmentManager.findFragmentByTag(CommentsFragment.tag) != null
        // Example: during a tablet landscape switch the flag is true, so state is kept and the
        // flag is lowered; a plain dismissal with no side panel fragment clears both fields.
        if (!pendingDismissForSwitch && !commentsFragmentExists) {
            wasCommentsOpen = false
            currentVideoBasicInfo = null
        } else {
            pendingDismissForSwitch = false
        }
        updateControllerVisibility(true)
    }

    /**
     * Called when bottom sheet is shown.
     */
    fun onSheetShown() {
        updateControllerVisibility(false)
    }

    private fun showSidePanel(basicInfo: String) {
        val mainLayout = binding.rootLayout
        val constraintSet = ConstraintSet()

        // Cloning copies the children's current constraints, so only the changes below differ from
        // the live layout.
        constraintSet.clone(mainLayout)

        // A width of 0 means match constraints, so the video spans from the parent start to the
        // guideline.
        constraintSet.constrainWidth(binding.videoContainer.id, 0)
        constraintSet.clear(binding.videoContainer.id, ConstraintSet.END)
        constraintSet.connect(binding.videoContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(binding.videoContainer.id, ConstraintSet.END, R.id.comments_side_panel_guideline, ConstraintSet.START)
        constraintSet.connect(binding.videoContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(binding.videoContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // commentsSidePanel is nullable in the binding, so this needs a layout that contains it,
        // or it throws NullPointerException.
        val panel = binding.commentsSidePanel!!
        constraintSet.constrainWidth(panel.id, 0)
        constraintSet.connect(panel.id, ConstraintSet.START, R.id.comments_side_panel_guideline, ConstraintSet.END)
        constraintSet.connect(panel.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(panel.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(panel.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        constraintSet.applyTo(mainLayout)

        // Create and add fragment
        if (fragmentManager.findFragmentByTag(CommentsFragment.tag) == null) {
            val commentsFragment = CommentsFragment.newInstance(basicInfo)
            // Closing from inside the fragment ends comments fully, because resetState is true.
            commentsFragment.onCloseCallback = { hideSidePanel(resetState = true) }
            fragmentManager
                .beginTransaction()
                .replace(panel.id, commentsFragment, CommentsFragment.tag)
                .commit()
        }

        val transition = TransitionSet().apply {
            addTransition(AutoTransition())
            addTransition(Slide(Gravity.END).addTarget(panel.id))
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = TransitionInterpolator()
            duration = 300L
        }
        // Changes made after this call (the reapplied constraints and the panel becoming visible)
        // animate together over 300 ms, with the panel sliding in from the end edge.
        TransitionManager.beginDelayedTransition(mainLayout, transition)
        constraintSet.applyTo(mainLayout)

        panel.visibility = View.VISIBLE
    }

    private fun hideSidePanel(resetState: Boolean = true) {
        val mainLayout = binding.rootLayout
        val constraintSet = ConstraintSet()

        constraintSet.clone(mainLayout)
        // Restore video first
        constraintSet.constrainWidth(binding.videoContainer.id, 0)
        constraintSet.clear(binding.videoContainer.id, ConstraintSet.END)
        constraintSet.connect(binding.videoContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(binding.videoContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(binding.videoContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        // Unlike the side panel layout, the video's bottom returns to the top of load_more_layout
        // rather than the parent's bottom.
        constraintSet.connect(binding.videoContainer.id, ConstraintSet.BOTTOM, R.id.load_more_layout, ConstraintSet.TOP)

        // Off-screen to the right
        val panel = binding.commentsSidePanel!!
        constraintSet.constrainWidth(panel.id, 0)
        constraintSet.clear(panel.id, ConstraintSet.START)
        constraintSet.connect(panel.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END)

        val transition = TransitionSet().apply {
            addTransition(AutoTransition())
            addTransition(Slide(Gravity.END).addTarget(panel.id))
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = TransitionInterpolator()
            duration = 300L
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {
                    // Remove comments fragment - returns null if not found
                    val existingFragment = fragmentManager.findFragmentByTag(CommentsFragment.tag)
                    if (existingFragment != null) {
                        fragmentManager
                            .beginTransaction()
                            .remove(existingFragment)
                            .commitAllowingStateLoss()
                    }
                    // The listener removes itself, so it runs once for each hide.
                    transition.removeListener(this)
                }
            })
        }
        TransitionManager.beginDelayedTransition(mainLayout, transition)
        // Setting GONE after beginDelayedTransition lets the Slide animate the panel out instead
        // of making it vanish at once.
        panel.visibility = View.GONE
        constraintSet.applyTo(mainLayout)
        resetVideoTransforms()
        // With resetState false, the info string survives so onOrientationChanged can reopen
        // comments as a sheet.
        if (resetState) {
            wasCommentsOpen = false
            currentVideoBasicInfo = null
        }
        updateControllerVisibility(true)
    }
}
