package com.sylavel.newskit.frame.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The horizontal list of a scrolling gallery. [peekRatio] is the part of the list's width one item
 * takes, so that the next item peeks in (1 = a whole page); at the positions given to
 * [setPeekDisablePositions] the item takes the whole width.
 */
open class ScrollingGalleryLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var peekRatio: Float = 1f

    private var peekDisablePositions: List<Int> = emptyList()

    fun setPeekDisablePositions(positions: List<Int>) {
        peekDisablePositions = positions
    }

    /** The part of the list's width the item at the position takes. */
    fun widthRatioAt(position: Int): Float = if (position in peekDisablePositions) 1f else peekRatio
}
