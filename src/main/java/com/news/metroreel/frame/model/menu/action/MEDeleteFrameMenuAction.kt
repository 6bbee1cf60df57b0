/*
 * Removes a bookmarked frame's article from the saved store. After injecting the manager through
 * the app component, it takes the first screen id of the frame's params and deletes it only if it
 * is stored, so an unsaved id is a no-op. Unlike the bookmark toggle, it does not refresh the
 * option's icon or text.
 */
package com.news.metroreel.frame.model.menu.action

import com.news.metroreel.MEApp
import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.metroreel.ui.savedarticles.MEBookmarkManager
import com.news.metroreel.ui.savedarticles.MEBookmarkedArticleFrame
import com.news.screens.frames.FrameViewHolderRegistry
import javax.inject.Inject

class MEDeleteFrameMenuAction(view: MenuContract.MenuPresenter, menuOption: Menu.Option) : MEFrameMenuAction(view, menuOption) {

    @Inject
    lateinit var bookmarkManager: MEBookmarkManager

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        super.execute(frameViewHolder)
        (frameViewHolder.itemView.context.applicationContext as MEApp)
            .component.inject(this)

        // Throws if the frame is not an MEBookmarkedArticleFrame or its screenIds is empty.
        val screenId = (frameViewHolder.frame as MEBookmarkedArticleFrame)
            .params.screenIds.elementAt(0)
        if (bookmarkManager.isStored(screenId)) {
            bookmarkManager.delete(screenId)
        }
    }
}
