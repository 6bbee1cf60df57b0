/*
 * When run, passes the captured frames and layout manager to setFrames on the container's
 * RecyclerView strategy.
 */
package com.news.screens.ui.container

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.frames.Frame

internal class ContainerOnFramesInlinedAlsoLambda3(private val layoutManager: RecyclerView.LayoutManager, private val container: Container, private val frames: List<Frame<*>>) : Runnable {
    override fun run() {
        container.recyclerViewStrategy.setFrames(layoutManager, frames)
    }
}
