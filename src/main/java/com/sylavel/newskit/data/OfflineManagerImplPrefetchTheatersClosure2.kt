/*
 * Prefetches a publication for offline use. It force-fetches the app, reports it to the manager,
 * and loads the top-level theaters whose screen ids pass the manager's menu-item filter. For each
 * theater it starts a child coroutine that reports the collection. That coroutine then loads,
 * screen by screen and in parallel, the article theaters named by the screen's ScreenOwner frames,
 * reporting each one. invoke returns only after every theater and screen job has been awaited.
 */
package com.sylavel.newskit.data

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal class OfflineManagerImplPrefetchTheatersClosure2(
    private val manager: OfflineManagerImpl,
    private val publicationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result from the forced fetch ends the prefetch before anything is reported or
        // loaded.
        val app = manager.appRepository.obtainForceFetch(publicationId) ?: return

        manager.applicationLoaded(app)

        val theaterIds = app.screenIds.filter { manager.shouldPrefetchMenuItem(it) }

        // Load top level theaters
        val theaters = try {
            // If this load fails, the error is logged and an empty list is used, so no collection
            // or article work starts.
            manager.theaterRepository.obtainList(theaterIds, manager.collectionParams)
        } catch (error: Exception) {
            Timber.e(error, "Failed to load theaters: ${error.message}")
            emptyList<Theater<*, *>>()
        }

        theaters.map { theater ->
            scope.async {
                val collectionTheater = theater as BaseCollectionTheater<*, *>
                manager.collectionLoaded(collectionTheater)

                // Load the articles of the screens inside the theater
                val screens = collectionTheater.screens

                screens?.map { screen ->
                    async {
                        // Only ScreenOwner frames contribute ids; a screen without them still
                        // issues a load with an empty id list.
                        val ids = screen.frames.filterIsInstance<ScreenOwner>().flatMap { it.screenIds }

                        // Failures are caught per screen, so one failing screen is only logged and
                        // does not stop its sibling screens or theaters.
                        try {
                            val articles = manager.theaterRepository.obtainList(
                                ids,
                                manager.requestParamsBuilder.buildParams(screen.id)
                            )

                            articles.forEach { article ->
                                manager.articleLoaded(article as BaseArticleTheater<*, *>)
                            }
                        } catch (error: Exception) {
                            Timber.e(error, "Failed to load articles: ${error.message}")
                        }
                    }
                }?.forEach { it.await() }
            }
        }.forEach { it.await() }
    }
}
