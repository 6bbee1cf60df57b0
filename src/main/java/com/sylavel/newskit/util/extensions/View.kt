/*
 * Lets a plain lambda act as a click handler, routed through DebouncedOnClickListener, which
 * decides which clicks reach it.
 */
package com.sylavel.newskit.util.extensions

import android.view.View
import com.sylavel.newskit.frame.DebouncedOnClickListener

fun View.setDebouncedClickListener(listener: (View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            listener.invoke(v)
        }
    })
}
