/*
 * Feeds every touch the list sees into one GestureDetector and maps what it recognizes onto the
 * GestureListener callbacks. Both touch hooks pass the event on, and interception always answers
 * false, so the detector only watches: the list keeps its scrolling and its rows still get their
 * touches. Taps and long presses resolve the row under the finger and its adapter position; flings
 * are judged by the distance between the down event and the last one.
 */
package com.sylavel.videos.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Turns touches on a list into taps, long presses and horizontal swipes. A swipe is a fling that
 * travels further sideways than up or down; the list's own vertical scrolling is left alone.
 */
class RecyclerClickListener(
    context: Context,
    private val recyclerView: RecyclerView,
    private val listener: GestureListener,
) : RecyclerView.OnItemTouchListener {

    interface GestureListener {
        fun onClick(view: View, position: Int)
        fun onSwipeLeft()
        fun onSwipeRight()
        fun onLongClick(view: View, position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Fires as the finger lifts after a tap, without waiting to rule out a double tap; a touch
        // between or below rows calls nothing.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            recyclerView.findChildViewUnder(e.x, e.y)?.let { child ->
                listener.onClick(child, recyclerView.getChildAdapterPosition(child))
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            recyclerView.findChildViewUnder(e.x, e.y)?.let { child ->
                listener.onLongClick(child, recyclerView.getChildAdapterPosition(child))
            }
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The detector can hand over no down event; with no start point to measure from, the
            // fling is ignored.
            val start = e1 ?: return false
            val deltaX = e2.x - start.x
            val deltaY = e2.y - start.y
            // Example: 150 px left and 40 px down at 300 px/s passes all three tests, while 150 px
            // left and 160 px down fails the first and is left to vertical scrolling. Distances
            // are in pixels and velocities in pixels per second.
            if (abs(deltaX) <= abs(deltaY) || abs(deltaX) < SWIPE_DISTANCE || abs(velocityX) < SWIPE_VELOCITY) {
                return false
            }
            // A negative deltaX means the finger moved toward the left edge.
            if (deltaX < 0) listener.onSwipeLeft() else listener.onSwipeRight()
            return true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        gestureDetector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    private companion object {
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
