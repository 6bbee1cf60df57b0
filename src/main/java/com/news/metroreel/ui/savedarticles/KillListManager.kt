/*
 * Removes bookmarked articles that a fetched kill list marks invalid. processKillList builds
 * request params from the locally stored bookmark ids and force-fetches the kill-list theater
 * named in the app metadata. The fetch runs on the high-priority scheduler and its result arrives
 * on the main thread. On success each invalid kill item is deleted from the bookmark manager. On
 * failure, or when metadata is absent, the error is only logged, and both paths end by disposing
 * the one stored subscription.
 */
package com.news.metroreel.ui.savedarticles

import com.news.metroreel.MENewskitApp
import com.news.metroreel.frame.model.MEArticleTheater
import com.news.metroreel.frame.model.MEArticleTheaterMetadata
import com.news.screens.models.base.Theater
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.sylavel.newskit.ui.collection.BookmarkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class KillListManager @Inject constructor(
        private val bookmarkManager: BookmarkManager,
        private val theaterRepository: TheaterRepository,
        private val requestParamsBuilder: RequestParamsBuilder,
        private val schedulersProvider: SchedulersProvider) {

    /**
     * Holds at most one kill-list subscription at a time; each call to processKillList replaces
     * it.
     */
    private var disposable: Disposable? = null

    fun processKillList(app: MENewskitApp) {
        // These ids go into buildParams, so the request is built from whatever bookmarks are saved
        // at the moment of the call.
        val ids = bookmarkManager.localDataIds() as List<String>

        val metadata = app.metadata
        if (metadata != null) {
            // Each call disposes an earlier in-flight fetch before replacing the stored
            // subscription.
            disposable?.dispose()
            disposable = theaterRepository.forceFetch(metadata.killListTheater, requestParamsBuilder.buildParams(metadata.killListTheater, ids))
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { it as MEArticleTheater }
                    .subscribe({ theater -> onKillListLoaded(theater) },
                            { throwable ->
                                Timber.e(throwable, "error loading theater :: %s", throwable.message)
                                onKillListLoadError(throwable)
                            })
        } else {
            // Without metadata no request is made; the error handler only logs and disposes any
            // earlier subscription.
            onKillListLoadError(IllegalArgumentException("Could not find kill-list Theater from App metadata"))
        }
    }

    private fun onKillListLoaded(theater: Theater<*, MEArticleTheaterMetadata>) {
        val killList = theater.metadata?.killList
        if (killList != null) {
            for (killItem in killList) {
                // Only items flagged not valid are deleted; valid items and bookmarks absent from
                // the kill list stay untouched.
                if (!killItem.isValid) {
                    Timber.d("Article ${killItem.articleId} has been flagged legal-kill and will be removed from Bookmarks.")
                    bookmarkManager.delete(killItem.articleId)
                }
            }
        } else {
            Timber.w("Could not read kill-list")
        }
        // Reached after every kill item has been checked, so disposing here cannot cut the loop
        // short.
        dispose()
    }

    private fun onKillListLoadError(throwable: Throwable) {
        Timber.e(throwable)
        dispose()
    }


    private fun dispose() {
        disposable?.dispose()
    }

}
