/*
 * Forwards each new text size value, with the captured layout manager, to the container's
 * RecyclerView strategy.
 */
package com.news.screens.ui.container

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer

internal class ContainerOnAttachedToWindowInlinedAlsoLambda1<T>(private val layoutManager: RecyclerView.LayoutManager, private val adapter: FrameAdapter, private val container: Container) : Consumer<Float> {
    override fun accept(value: Float) {
        container.recyclerViewStrategy.setTextSizeChanged(layoutManager, value)
    }
}
