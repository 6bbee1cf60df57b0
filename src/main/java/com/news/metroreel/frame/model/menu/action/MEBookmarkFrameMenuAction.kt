/*
 * Toggles the bookmark state of the article shown in a frame. On execute it injects its
 * dependencies through the app component and reads the first screen id from the frame's params. It
 * then either stores new metadata built from those params or deletes the stored entry for that id.
 * In both cases it then asks the presenter to refresh the option's icon and text.
 */
package com.news.metroreel.frame.model.menu.action

import com.news.metroreel.MEApp
import com.news.metroreel.frame.MEArticleFrame
import com.news.metroreel.frame.MEArticleFrameParams
import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.metroreel.ui.savedarticles.MEBookmarkManager
import com.news.metroreel.ui.savedarticles.MEStoredArticleMetadata
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import javax.inject.Inject

class MEBookmarkFrameMenuAction(view: MenuContract.MenuPresenter, menuOption: Menu.Option) : MEFrameMenuAction(view, menuOption) {

    /**
     * Filled only by the inject call inside execute, so reading it before execute throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bookmarkManager: MEBookmarkManager

    @Inject
    lateinit var theaterRepository: TheaterRepository

    @Inject
    lateinit var requestParamsBuilder: RequestParamsBuilder


    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        super.execute(frameViewHolder)
        // This cast, and the frame and params casts below, throw ClassCastException when the app,
        // frame or params are of another type.
        val app = frameViewHolder.itemView.context.applicationContext as MEApp
        app.component.inject(this)

        val meFrame = frameViewHolder.frame as MEArticleFrame
        val frameParams = meFrame.params as MEArticleFrameParams
        // Only the first screen id is used as the bookmark key, and elementAt(0) throws when
        // screenIds is empty.
        val screenId = (meFrame.params as ArticleFrameParams).screenIds.elementAt(0)
        if (!bookmarkManager.isStored(screenId)) {
            MEStoredArticleMetadata(frameParams).apply {
                // The theater id is copied onto the metadata after construction, before it is
                // stored.
                theater = frameParams.theaterId
            }.also {
                bookmarkManager.add(it)
            }

            // The refresh runs after the store change in both branches, so the icon and text are
            // updated whichever way the toggle went.
            view.updateMenuOptionIcon(app, menuOption)
            view.updateMenuOptionText(app, menuOption)
        } else {
            bookmarkManager.delete(screenId)
            view.updateMenuOptionIcon(app, menuOption)
            view.updateMenuOptionText(app, menuOption)
        }
    }
}
