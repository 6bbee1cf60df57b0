/*
 * When run, hands the captured frames list to the container's RecyclerView strategy for the given
 * layout manager.
 */
package com.news.screens.ui.container

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.frames.Frame

internal class ContainerOnFramesInlinedAlsoLambda2(private val layoutManager: RecyclerView.LayoutManager, private val container: Container, private val frames: List<Frame<*>>) : Runnable {
    override fun run() {
        container.recyclerViewStrategy.setFrames(layoutManager, frames)
    }
}
