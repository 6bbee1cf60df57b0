/*
 * Keeps content available offline by prefetching publication theaters, the manifest, single
 * theaters and their images, and by clearing those caches on request. The class is its own
 * coroutine scope, running on the main dispatcher under a supervisor job. A timer loop started at
 * construction, and a network-event collector started by startPrefetch, both call
 * checkAndPrefetch. shouldRefresh gates that call on connectivity, the syncing flag and the stored
 * sync time. Each callback-style prefetch launches on main, does the work on the background
 * dispatcher, saves the sync time only on success, then clears syncing and calls onComplete. The
 * loaded hooks pass image URLs to the image loader.
 */
package com.sylavel.newskit.data

import android.content.Context
import com.news.screens.frames.ImagesOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.config.OfflineModeConfig
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.offline.NetworkData
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.api.model.ManifestItem
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.data.repository.repositories.EditionRepository
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import timber.log.Timber

@Suppress("DeprecatedCallableAddReplaceWith", "BlockingMethodInNonBlockingContext")
open class OfflineManagerImpl(
    val context: Context,
    val appConfig: NKAppConfig,
    val networkReceiver: NetworkReceiver,
    val cacheManager: PersistenceManager,
    val preferences: SyncPreferences,
    val appRepository: AppRepository,
    val theaterRepository: TheaterRepository,
    val articleRepository: ArticleRepository,
    val editionRepository: EditionRepository,
    val manifestRepository: ManifestRepository,
    val collectionRepository: CollectionRepository,
    val requestParamsBuilder: RequestParamsBuilder,
    val imageLoader: ImageLoader,
    val cache: Cache
) : OfflineManager, CoroutineScope {
    /**
     * Set to true before a prefetch is launched and cleared in the finally block of every
     * callback-style prefetch. shouldRefresh rejects work while it is true, so the timer and
     * network events cannot start overlapping syncs.
     */
    protected var syncing = false
    /**
     * With a supervisor job, a failing child does not cancel its siblings or the scope. close
     * cancels only the children, so the scope can still launch new work afterwards.
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * Open, so a subclass can substitute the dispatcher on which coroutines start.
     */
    protected open val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Open for the same reason; every withContext switch to heavy work uses this dispatcher.
     */
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    protected val offlineModeConfig: OfflineModeConfig = appConfig.offlineModeConfig

    /**
     * Minutes from config are converted on first read; for example, 30 minutes gives 1,800,000 ms.
     * The same value sets the timer period and the threshold in shouldRefresh.
     */
    protected open val offlineModeRefreshMillis: Long by lazy {
        TimeUnit.MINUTES.toMillis(offlineModeConfig.offlineModeRefreshMinutes)
    }

    /**
     * Built once from the request params builder, keyed by COLLECTIONS_ID, on first read, then
     * reused.
     */
    internal open val collectionParams: Map<String, String> by lazy {
        requestParamsBuilder.buildParams(COLLECTIONS_ID)
    }

    /**
     * Built the same way under DEFAULT_ARTICLE_ID and cached after the first read.
     */
    internal open val defaultArticleParams: Map<String, String> by lazy {
        requestParamsBuilder.buildParams(DEFAULT_ARTICLE_ID)
    }

    companion object {
        const val COLLECTIONS_ID = "collections"
        const val DEFAULT_ARTICLE_ID = "default-article"
    }

    /**
     * The timer loop starts as soon as an instance is constructed, with no separate start call
     * needed.
     */
    init {
        startPrefetchWithInterval()
    }

    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    /**
     * The loop sleeps one interval, checks, and repeats until close cancels it. checkAndPrefetch
     * only launches work and returns, so with 15 minutes the checks fall at about 15, 30 and 45
     * minutes, whether or not a sync is still running. Each pass reads the latest network
     * snapshot.
     */
    fun startPrefetchWithInterval() {
        if (offlineModeConfig.shouldPrefetchForOfflineMode) {
            launch(mainDispatcher) {
                // Wait one full interval before the first check.
                delay(offlineModeRefreshMillis)
                while (true) {
                    checkAndPrefetch(networkReceiver.latestNetworkData)
                    delay(offlineModeRefreshMillis)
                }
            }
        }
    }

    /**
     * Each call starts another collector in this scope, and every network event it receives goes
     * through the same shouldRefresh gate.
     */
    override fun startPrefetch() {
        if (offlineModeConfig.shouldPrefetchForOfflineMode) {
            networkReceiver.networkEventsFlow
                .onEach { checkAndPrefetch(it) }
                .launchIn(this)
        }
    }

    @Suppress("CompileTimeConstant")
    internal open fun applicationLoaded(app: App<*>) {
        Timber.d("Publication loaded: ${app.id}")
    }

    override fun checkAndPrefetch(data: NetworkData) {
        if (shouldRefresh(data)) {
            // The flag is set before the launch, so an event that arrives before the coroutine
            // runs is already rejected.
            syncing = true
            prefetchAll(appConfig.applicationId, OfflineManagerImplCheckAndPrefetchClosure)
        }
    }

    @Suppress("CompileTimeConstant")
    internal open fun collectionLoaded(collection: Collection) {
        // Offline media URLs are prefetched first, then the images of the container frames. A null
        // list skips its step.
        collection.offlineMedia?.forEach {
            imageLoader.prefetchImage(context, it, null)
        }
        collection.container?.let { container ->
            container.frames?.let { prefetchImages(it) }
        }
    }

    override fun checkAndPrefetchManifest(data: NetworkData) {
        if (shouldRefresh(data)) {
            syncing = true
            prefetchManifest(OfflineManagerImplCheckAndPrefetchManifestClosure)
        }
    }

    /**
     * Returns true for any id, null included, so by default no menu item is filtered out.
     */
    internal open fun shouldPrefetchMenuItem(menuItemId: String?): Boolean = true

    @Suppress("CompileTimeConstant")
    internal open fun collectionLoaded(collection: BaseCollectionTheater<*, *>) {
        // Frames from all screens are flattened into one list before prefetching. prefetchImages
        // then prefetches each frame in it that is an ImagesOwner.
        collection.screens?.let { screens ->
            prefetchImages(
                screens.flatMap { screen ->
                    screen.frames
                }
            )
        }
    }

    override fun shouldRefresh(networkData: NetworkData): Boolean {
        // All three must hold. For example, if the device is connected and not syncing but the
        // last sync was 10 minutes ago on a 15-minute interval, the method returns false.
        return networkData.isConnected &&
                !syncing &&
                preferences.refreshIntervalHasPassed(offlineModeRefreshMillis)
    }

    @Suppress("CompileTimeConstant")
    internal open fun articleLoaded(article: Article) {
        article.offlineMedia?.forEach {
            imageLoader.prefetchImage(context, it, null)
        }
        article.articleMetadata?.let {
            it.thumbnail?.url?.let {
                imageLoader.prefetchImage(context, it, null)
            }
        }
        article.container?.let { container ->
            container.frames?.let { prefetchImages(it) }
        }
    }

    override fun prefetchAll(publicationId: String, onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                prefetchTheaters(publicationId)
                // The sync time is saved only after prefetchTheaters returns normally, so a failed
                // run leaves the next attempt due right away.
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchAll: ${e.message}")
            } finally {
                // The finally block resets syncing and calls onComplete whether the run succeeded
                // or threw, so the gate is not left closed.
                syncing = false
                onComplete()
            }
        }
    }

    @Suppress("CompileTimeConstant")
    internal open fun articleLoaded(article: BaseArticleTheater<*, *>) {
        // For each screen, its thumbnail is prefetched first and then the images of its frames.
        article.screens?.forEach { screen ->
            prefetchThumbnail(screen)
            prefetchImages(screen.frames)
        }
    }

    protected open fun prefetchThumbnail(screen: ArticleScreen<*>) {
        (screen.metadata as ArticleMetadata?)?.let {
            it.thumbnail?.url?.let { url ->
                imageLoader.prefetchImage(context, url, null)
            }
        }
    }

    override suspend fun prefetchTheaters(publicationId: String) {
        // The work moves to the background dispatcher. Exceptions thrown there propagate to the
        // caller, which is prefetchAll when it is used.
        withContext(backgroundDispatcher) {
            OfflineManagerImplPrefetchTheatersClosure2(this@OfflineManagerImpl, publicationId).invoke(this)
        }
    }

    protected open fun prefetchImages(frames: List<FrameParams>) {
        // Only frames that expose their image URLs can be prefetched.
        frames.forEach { frame ->
            if (frame is ImagesOwner) {
                frame.imageUrls?.forEach {
                    imageLoader.prefetchImage(context, it, null)
                }
            }
        }
    }

    override fun prefetch(publicationId: String, onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                // Follows the same pattern as prefetchAll, but does not set syncing itself; it
                // only clears it when done.
                prefetch(publicationId)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetch: ${e.message}")
            } finally {
                syncing = false
                onComplete()
            }
        }
    }

    override suspend fun prefetch(publicationId: String) {
        // Runs on the background dispatcher, and failures reach the callback wrapper's catch.
        withContext(backgroundDispatcher) {
            OfflineManagerImplPrefetchClosure3(this@OfflineManagerImpl, publicationId).invoke(this)
        }
    }

    internal fun isValidManifestItem(item: ManifestItem): Boolean {
        // Both id and url must be non-null and non-empty; an item whose url is empty is rejected.
        return !item.id.isNullOrEmpty() && !item.url.isNullOrEmpty()
    }

    override fun prefetchManifest(onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                prefetchManifest()
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchManifest: ${e.message}")
            } finally {
                syncing = false
                onComplete()
            }
        }
    }

    override suspend fun prefetchManifest() {
        // The manifest work runs on the background dispatcher, and failures propagate to the
        // wrapper.
        withContext(backgroundDispatcher) {
            OfflineManagerImplPrefetchManifestClosure3(this@OfflineManagerImpl).invoke(this)
        }
    }

    override fun prefetchTheater(
        theater: String,
        screens: List<String>,
        domain: String,
        onComplete: () -> Unit
    ) {
        launch(mainDispatcher) {
            try {
                prefetchTheater(theater, screens, domain)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchTheater: ${e.message}")
            } finally {
                syncing = false
                onComplete()
            }
        }
    }

    override suspend fun prefetchTheater(
        theater: String,
        screens: List<String>,
        domain: String
    ) {
        withContext(backgroundDispatcher) {
            // Runs on the background dispatcher with the given screens, theater and domain.
            OfflineManagerImplPrefetchTheaterClosure3(this@OfflineManagerImpl, screens, theater, domain).invoke(this)
        }
    }

    override fun dumpCache() {
        try {
            // The HTTP cache, persisted content and cached files are cleared in that order. An
            // IOException at any step skips the remaining steps and is only logged.
            cache.evictAll()
            cacheManager.removeAllPersistedContent()
            cacheManager.removeAllCachedFiles()
        } catch (e: IOException) {
            Timber.e(e, "Error deleting cache")
        }
    }

    override fun close() {
        // Cancels the timer loop, the collectors and any running prefetches. Their finally blocks
        // still run, so syncing is reset and onComplete is called.
        coroutineContext.cancelChildren()
    }

    override fun dumpDomain(domain: String) {
        // Removes only the persisted content of that domain; the HTTP cache is left as it is.
        cacheManager.removeDomainContent(domain)
    }
}
