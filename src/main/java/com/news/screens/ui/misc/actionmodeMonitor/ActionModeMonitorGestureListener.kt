/*
 * On a confirmed single tap, walks up from the given view and clicks the first view that has click
 * listeners, never going past a Container ancestor.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.news.screens.ui.container.Container

/**
 * Simple gesture listener
 */
class ActionModeMonitorGestureListener(val view: View) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        var current: View = view
        do {
            if (current.hasOnClickListeners()) {
                current.performClick()
                return true
            }
            // Once a parent is a Container the loop ends, so that Container's own listeners are
            // never checked; a parent that is not a View also ends the walk.
            current = current.parent as? View ?: return super.onSingleTapConfirmed(e)
        } while (current !is Container)
        // If we reached Container, we should NOT handle the click
        return super.onSingleTapConfirmed(e)
    }
}
