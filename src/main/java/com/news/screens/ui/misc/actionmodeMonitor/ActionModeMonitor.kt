package com.news.screens.ui.misc.actionmodeMonitor

import android.widget.TextView

/**
 * Interface for implementing a class that monitors text view touch events and text selection
 */
interface ActionModeMonitor {
    /**
     * Apply action mode monitoring to [textView]
     * @param isTextSelectable If true - make text selectable else not selectable
     */
    fun applyToTextView(textView: TextView, isTextSelectable: Boolean)

    /**
     * Clear monitoring data
     * @param textView to clear
     */
    fun clear(textView: TextView)
}
