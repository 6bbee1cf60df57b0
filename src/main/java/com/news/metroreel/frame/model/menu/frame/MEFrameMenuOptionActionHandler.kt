package com.news.metroreel.frame.model.menu.frame

import com.news.metroreel.frame.model.menu.MenuOptionActionHandler
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Action

import timber.log.Timber

/**
 * Custom action handler class that passes an [Action] to its respective holder for execution
 */
class MEFrameMenuOptionActionHandler(
        private val frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>
) : MenuOptionActionHandler {

    /**
     * The action runs against the frame view holder given at construction, not against the
     * presenter.
     */
    override fun onAction(action: Action) {
        Timber.d("Action ${action.identifier} executed")
        action.execute(frameViewHolder)
    }

}
