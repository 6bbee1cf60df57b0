/*
 * A bookmark screen view that starts the kill-list check each time it is attached to a window. On
 * attach it also subscribes to the event bus, and every SavedArticleEvent then reloads the
 * container's frames from the bookmark manager. Detaching disposes that subscription. Its fields
 * are filled from the app component in inject().
 */
package com.news.metroreel.ui.savedarticles

import android.content.Context
import android.os.Bundle
import com.news.metroreel.MEApp
import com.news.metroreel.MENewskitApp
import com.news.screens.events.EventBus
import com.news.screens.events.SavedArticleEvent
import com.news.screens.ui.ApplicationHandler
import com.sylavel.newskit.ui.collection.BookmarkScreenView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class MEBookmarkScreenView(val app: MENewskitApp,
                           context: Context,
                           applicationHandler: ApplicationHandler?,
                           screenState: Bundle?)
    : BookmarkScreenView(context, applicationHandler, screenState) {

    @Inject
    lateinit var bookmarkManager: MEBookmarkManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var killListManager: KillListManager

    /**
     * Assigned only in onAttachedToWindow, so detaching a view that was never attached would touch
     * an uninitialised property.
     */
    private lateinit var savedArticleUpdateEventSubscription: Disposable

    override fun inject() {
        (context.applicationContext as MEApp).component.inject(this)
    }

    override fun onAttachedToWindow() {
        // Started before the event subscription exists; its result arrives later on the main
        // thread.
        killListManager.processKillList(app)
        super.onAttachedToWindow()
        savedArticleUpdateEventSubscription = eventBus.observable().subscribe {
            // Any other event type on the bus is ignored.
            when (it) {
                is SavedArticleEvent -> onSavedArticleEventReceived(it)
            }
        }
    }

    private fun onSavedArticleEventReceived(savedArticleEvent: SavedArticleEvent) {
        Timber.d("bookmarks updated : saved article with id ${savedArticleEvent.id} as been %s", if (savedArticleEvent.isSaved) "saved" else "removed")
        // Does nothing if the container is absent; otherwise it pushes a fresh mutable copy of the
        // current bookmark frames.
        container.executeIfPresent {
            it.updateFrames(bookmarkManager.localDataCollectionScreen.frames.toMutableList())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        savedArticleUpdateEventSubscription.dispose()
    }
}
