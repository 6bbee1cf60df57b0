/*
 * Shared stateless touch listener: returning true for ACTION_MOVE consumes drags before the view's
 * own handling, while every other action passes through.
 */
package com.sylavel.newskit.frame

import android.view.MotionEvent
import android.view.View

internal object TwitterFrameViewHolderOnLoadTweetSuccessClosure2x1 : View.OnTouchListener {

    // Reports only move gestures as handled
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return event.action == MotionEvent.ACTION_MOVE
    }
}
