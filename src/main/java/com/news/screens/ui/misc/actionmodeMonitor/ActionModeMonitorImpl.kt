package com.news.screens.ui.misc.actionmodeMonitor

import android.widget.TextView

import androidx.core.view.GestureDetectorCompat

/**
 * Implementation of [ActionModeMonitor] interface.
 * While no action mode is active, single taps on a selectable text view are forwarded
 * as clicks to the nearest clickable view.
 */
class ActionModeMonitorImpl : ActionModeMonitor {

    override fun applyToTextView(textView: TextView, isTextSelectable: Boolean): Unit = with(textView) {
        if (isTextSelectable) {
            // When setting text view to be selectable, set action mode callbacks and touch listener
            val actionModeCallbackMonitor = ActionModeCallbackMonitor()
            // Each call builds a fresh monitor, detector and listener, so calling this again
            // replaces any earlier ones on this view.
            val gestureDetectorCompat =
                GestureDetectorCompat(context, ActionModeMonitorGestureListener(this))
            val touchListener =
                ActionModeMonitorTouchListener(actionModeCallbackMonitor, gestureDetectorCompat)
            // The callback and the touch listener share one monitor, which is how the touch
            // listener knows whether selection is active.
            setCustomSelectionActionModeCallback(actionModeCallbackMonitor)
            setOnTouchListener(touchListener)
        } else {
            // Else if it's not selectable, clear monitor
            clear(this)
        }
        // Finally, make sure to update text view to be selectable or not
        post { setTextIsSelectable(isTextSelectable) }
    }

    /**
     * Leaves the selectable flag as it is; only applyToTextView changes it.
     */
    override fun clear(textView: TextView) = with(textView) {
        setCustomSelectionActionModeCallback(null)
        setOnTouchListener(null)
    }
}
