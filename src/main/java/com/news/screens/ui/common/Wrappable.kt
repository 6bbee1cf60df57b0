package com.news.screens.ui.common

import android.graphics.Rect

/**
 * A frame whose text flows around the frame laid beside it: the layout manager hands it the
 * exclusion area and rebinds its view when [needsBinding] says the area changed.
 */
interface Wrappable {
    fun setExclusion(exclusion: Rect?)

    fun needsBinding(): Boolean
}
