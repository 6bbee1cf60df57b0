/*
 * Opens a web view for the action's url through the frame's intent helper. An empty url is
 * ignored.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry

open class OpenWebViewAction : Action() {
    var url = ""

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        if(url.isEmpty()) return
        frameViewHolder.frame?.let { frame ->
            val intent = frame.intentHelper.createWebViewIntent(url)
            frameViewHolder.itemView.context.startActivity(intent)
        }
    }
}
