/*
 * Keeps a gallery's scroll position, starting at the first item.
 */
package com.sylavel.newskit.frame

import com.news.screens.frames.states.FrameState

open class ScrollingGalleryFrameState(id: String): FrameState(id) {
    var scrollPosition: Int = 0

}
