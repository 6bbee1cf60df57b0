/*
 * Navigates to a screen inside a theater when executed. It loads the app from the frame's
 * repository off the main thread, takes its first emission on the main thread, and looks up the
 * theater there. If found, it asks the frame's router to open the screen with the theater's screen
 * list and type. At most one lookup is tracked at a time, and the context is held weakly so a
 * pending lookup does not keep it alive.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.ref.WeakReference

import kotlin.jvm.Transient

open class NavigationAction : Action() {
    var screenID: String? = null
    var theaterID: String? = null

    /**
     * Kept out of Java serialization, since a subscription cannot be restored.
     */
    @Transient
    private var disposable: Disposable? = null

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // Both ids must be non-null and non-empty, otherwise the action does nothing.
        val theaterId = theaterID?.takeIf { it.isNotEmpty() } ?: return
        val screenId = screenID?.takeIf { it.isNotEmpty() } ?: return

        frameViewHolder.frame?.let { frame ->
            val weakContext = WeakReference(frameViewHolder.itemView.context)
            val applicationId = frame.appConfig.applicationId

            // Cancels any earlier lookup still pending, so repeated executions lead to a single
            // navigation.
            disposable?.dispose()
            disposable =
                    frame.appRepository.get(applicationId, emptyMap())
                            .subscribeOn(frame.schedulersProvider.highPriorityScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .firstElement()
                            .subscribe({ app ->
                                weakContext.get()?.let { context ->
                                    app.getTheater(theaterID)?.let { theater ->
                                        frame.router.goToScreen(
                                                context = context,
                                                screenIds = theater.screensIds,
                                                colorStyles = frame.colorStyles,
                                                screenId = screenId,
                                                theaterId = theaterId,
                                                type = theater.type,
                                                title = null,
                                                extras = null
                                        )

                                        disposable = null
                                    }
                                }
                            }, {
                                // On error the tracked subscription is dropped so the next
                                // execution starts clean.
                                disposable = null
                            })
        }
    }
}
