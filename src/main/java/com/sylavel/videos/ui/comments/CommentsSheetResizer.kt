/*
 * Shrinks and restores a video view as a comments bottom sheet opens, slides and closes, driven by
 * two flows from the view model. attach caches the view's measured size, then collects slide
 * states and sheet events while the owner is started. The sheetOpen flag, set by the event
 * collector, decides whether slide updates rescale the view.
 */
package com.sylavel.videos.ui.comments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import sheet.BottomSheetSlide
import sheet.SheetEvent
import kotlinx.coroutines.launch
import com.sylavel.videos.viewmodels.VideoListActivityViewModel as CommentsViewModel

internal class CommentsSheetResizer(
    private val videoView: View,
    private val viewModel: CommentsViewModel,
    private val isTabletLandscape: () -> Boolean,
    private val minScale: Float = 0.3f,
    private val onSheetShown: () -> Unit,
    private val onSheetDismissed: () -> Unit,
    private var sheetOpen: Boolean = false
) {
    /**
     * Zero means the view has not been measured yet; both scaling paths return early until
     * refreshCache has run.
     */
    private var originalWidth: Int = 0
    private var originalHeight: Int = 0
    private var originalY: Float = 0f

    fun attach(owner: LifecycleOwner) {
        refreshCache()
        owner.lifecycleScope.launch {
            // Collection stops when the owner drops below STARTED and restarts from scratch when
            // it is started again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Two child launches let both flows be collected at once; a single collect
                    // would suspend and block the other.
                    viewModel.slideStates.collect { slide ->
                        if (!isTabletLandscape() && sheetOpen) {
                            onSlide(slide)
                        }
                    }
                }
                launch {
                    viewModel.sheetEvents.collect { event ->
                        when (event) {
                            is SheetEvent.Opened -> {
                                // Set before the callbacks so slide updates arriving after opening
                                // start rescaling the view.
                                sheetOpen = true
                                onSheetShown()
                                animateToHalfExpanded()
                            }
                            is SheetEvent.Closed -> {
                                // Cleared first so no later slide update rescales the view once it
                                // is reset.
                                sheetOpen = false
                                resetTransforms()
                                onSheetDismissed()
                            }
                        }
                    }
                }
            }
        }
    }

    // Scales the video with the sheet's top position, clamped to [minScale, 1]; a negative offset keeps full size.
    private fun onSlide(state: BottomSheetSlide) {
        if (originalWidth == 0 || originalHeight == 0) return
        // With originalHeight 1000 and top 600 the scale is 0.6; top 100 gives 0.1, clamped up to
        // 0.3 by default.
        val fraction = state.top / originalHeight.toFloat()
        val scale = fraction.coerceIn(minScale, 1f).let { if (state.offset < 0f) 1f else it }
        videoView.scaleX = scale
        videoView.scaleY = scale
        videoView.translationY = 0f
    }

    private fun animateToHalfExpanded() {
        if (originalHeight == 0) return
        videoView.animate()
            .scaleX(0.3f)
            .scaleY(0.3f)
            .translationY(0f)
            .setDuration(300)
            .start()
    }

    private fun resetTransforms() {
        videoView.scaleX = 1f
        videoView.scaleY = 1f
        videoView.translationY = 0f
    }

    fun refreshCache() {
        // Posting defers the read until after layout, when width and height are measured.
        videoView.post {
            originalWidth = videoView.width
            originalHeight = videoView.height
            originalY = videoView.y
            videoView.pivotX = videoView.width / 2f
            // A top pivot keeps the view's upper edge fixed while it shrinks.
            videoView.pivotY = 0f
        }
    }
}
