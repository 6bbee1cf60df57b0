/*
 * Shows a scrolling gallery's child frames through the shared FrameAdapter, passing the colour
 * styles and the optional managers straight to it. The frames are handed over once, while the
 * adapter is being built.
 */
package com.sylavel.newskit.frame.scroll

import android.content.Context
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver

/**
 * The frame adapter of a scrolling gallery's own list: the gallery's child frames, given at once.
 */
open class ChildScrollFrameAdapter(
    context: Context,
    frames: List<Frame<*>>,
    colorStyles: Map<String, ColorStyle>,
    parallaxManager: ParallaxManager? = null,
    lifeCycleManager: FrameLifeCycleManager? = null,
    visibilityObserver: VisibilityObserver? = null,
    eventsManager: EventsManager? = null
) : FrameAdapter(context, colorStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager) {

    /**
     * Submitting in init means the adapter holds its frames as soon as it is constructed, with no
     * later call needed.
     */
    init {
        submitList(frames)
    }
}
