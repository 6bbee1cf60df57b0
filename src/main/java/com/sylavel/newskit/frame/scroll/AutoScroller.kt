package com.sylavel.newskit.frame.scroll

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * Moves a gallery's list on by one item every [millis], back to the first item after the last,
 * while it is attached to a list.
 */
open class AutoScroller(private val itemCount: Int, private val millis: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var recyclerView: RecyclerView? = null
    private var position = 0

    private val tick = object : Runnable {
        override fun run() {
            val list = recyclerView ?: return
            if (itemCount > 1) {
                position = (position + 1) % itemCount
                list.smoothScrollToPosition(position)
            }
            handler.postDelayed(this, millis)
        }
    }

    open fun attachToRecyclerView(recyclerView: RecyclerView) {
        detachFromRecyclerView()
        this.recyclerView = recyclerView
        position = 0
        handler.postDelayed(tick, millis)
    }

    open fun detachFromRecyclerView() {
        handler.removeCallbacks(tick)
        recyclerView = null
    }
}
