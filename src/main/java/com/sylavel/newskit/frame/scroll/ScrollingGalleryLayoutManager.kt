package com.sylavel.newskit.frame.scroll

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The horizontal list of a scrolling gallery. [peekRatio] is the part of the list's width one item
 * takes, so that the next item peeks in (1 = a whole page); at the positions given to
 * [setPeekDisablePositions] the item takes the whole width.
 */
open class ScrollingGalleryLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var peekRatio: Float = 1f

    protected var peekDisablePositions: List<Int> = emptyList()
        private set

    fun setPeekDisablePositions(positions: List<Int>) {
        peekDisablePositions = positions
    }

    /** The width the item takes: [peekRatio] of the list's width, or the whole width where peek is off. */
    open fun getDesiredChildWidth(child: View): Int =
        if (peekRatio < 1 && isPeekEnabledForChild(child)) (width * peekRatio + 0.5).toInt() else width

    open fun isPeekEnabledForChild(child: View): Boolean = getPosition(child) !in peekDisablePositions
}
