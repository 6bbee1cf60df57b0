package com.sylavel.newskit.frame

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets through one tap and drops the taps that follow it within
 * [minimumIntervalMillis] (a double tap opens a screen once).
 */
abstract class DebouncedOnClickListener(private val minimumIntervalMillis: Long = DEFAULT_INTERVAL_MILLIS) :
    View.OnClickListener {

    private var lastClickMillis = 0L

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickMillis == 0L || now - lastClickMillis >= minimumIntervalMillis) {
            lastClickMillis = now
            onDebouncedClick(v)
        }
    }

    companion object {
        const val DEFAULT_INTERVAL_MILLIS = 500L
    }
}
