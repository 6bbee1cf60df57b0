package com.news.screens.ui.misc.actionmodeMonitor

import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat

/**
 * Touch listener that feeds touch events to the gesture detector while no action mode is active.
 *
 * @property actionModeCallbackMonitor Monitor holding the current action mode
 * @property gestureDetector Gesture detector for translating a touch
 */
class ActionModeMonitorTouchListener(
    private val actionModeCallbackMonitor: ActionModeCallbackMonitor,
    private val gestureDetector: GestureDetectorCompat
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // If there isn't an action mode, feed the touch event to the gesture detector
        // so that single taps are detected.
        if (actionModeCallbackMonitor.actionMode == null) {
            // While an action mode is active, events skip the detector so taps made during
            // selection are not turned into clicks.
            gestureDetector.onTouchEvent(event)
        }
        // Always returns false so the text view still gets every event and keeps its own selection
        // and scrolling behaviour.
        return false
    }
}
