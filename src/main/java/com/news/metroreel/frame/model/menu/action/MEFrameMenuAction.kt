/*
 * Base for frame menu actions. It keeps the presenter and the triggering option for subclasses.
 * Its execute only logs, and each subclass shown calls it first.
 */
package com.news.metroreel.frame.model.menu.action

import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Action
import timber.log.Timber

abstract class MEFrameMenuAction(val view: MenuContract.MenuPresenter, val menuOption: Menu.Option) : Action() {

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // The class literal is fixed, so the log shows this base name even when a subclass is
        // running.
        Timber.d("Executing Action :: ${MEFrameMenuAction::class.simpleName}")
    }
}
