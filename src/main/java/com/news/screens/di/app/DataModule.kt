package com.news.screens.di.app

import android.app.Application
import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.LRUMemoryCache
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import timber.log.Timber

/**
 * Module providing caches, cache directories and persistence.
 */
@Module
class DataModule {

    /**
     * Provide memory cache.
     *
     * @param appConfig
     * @param timeProvider
     * @return [LRUMemoryCache]
     */
    @Provides
    @Singleton
    fun provideMemoryCache(appConfig: SKAppConfig, timeProvider: TimeProvider): MemoryCache =
        LRUMemoryCache(appConfig.memoryCacheSize, timeProvider)

    /**
     * Provide persistence manager which is responsible for handling entries in disk-based storage.
     *
     * @param storageProvider
     * @param fileCacheDirectory
     * @param statFsProvider
     * @param domainKeyProvider
     * @return [PersistenceManager]
     */
    @Provides
    @Singleton
    fun providePersistenceManager(
        storageProvider: StorageProvider,
        @Named("file-cache") fileCacheDirectory: File,
        statFsProvider: StatFsProvider,
        domainKeyProvider: DomainKeyProvider
    ): PersistenceManager = PersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider)

    /**
     * Provide stat fs provider instance.
     *
     * @return [StatFsProvider]
     */
    @Provides
    @Singleton
    fun provideStatFsProvider(): StatFsProvider = StatFsProvider()

    /**
     * Provide secondary [Cache]
     *
     * @param app
     * @return [Cache]
     */
    @Provides
    @Named("secondaryCache")
    @Singleton
    fun provideHttpCacheSecondary(app: Application): Cache {
        // This cache always lives in internal cacheDir, unlike the main HTTP cache, which prefers
        // external storage.
        val cacheDir = File(app.cacheDir, "nc-http-cache-secondary")

        // A failed mkdirs is only logged; the Cache is still built on the missing directory.
        if (cacheDir.exists().not() && cacheDir.mkdirs().not()) {
            Timber.e("Failed to create '${cacheDir.absolutePath}'")
        }

        // 1 MiB
        return Cache(cacheDir, 1048576L)
    }

    /**
     * Provide http directory file handler.
     *
     * @param app
     * @return [File]
     */
    @Provides
    @Named("http-cache")
    @Singleton
    fun provideHttpCacheDir(app: Application): File {
        // externalCacheDir can be null, for example when external storage is unavailable, so
        // internal cacheDir is the fallback.
        val cacheDir = File(app.externalCacheDir ?: app.cacheDir, "nc-http-cache")

        // Failure is logged, not thrown, so callers may receive a directory that does not exist.
        if (cacheDir.exists().not() && cacheDir.mkdirs().not()) {
            Timber.e("Failed to create '${cacheDir.absolutePath}'")
        }

        return cacheDir
    }

    /**
     * Provide http specific [Cache]
     *
     * @param cacheDir
     * @return [Cache]
     */
    @Provides
    @Singleton
    fun provideHttpCache(@Named("http-cache") cacheDir: File): Cache {
        // 50 MiB
        return Cache(cacheDir, 52428800L)
    }

    /**
     * Provide file cache directory.
     *
     * @param cacheDir
     * @return [File]
     */
    @Provides
    @Named("file-cache")
    @Singleton
    fun providesFileCacheDir(@Named("http-cache") cacheDir: File): File {
        // The file cache is nested inside the HTTP cache directory, so it shares its location,
        // internal or external.
        val filecache = File(cacheDir, "file-cache")

        // Failure is logged only; the returned File may not exist.
        if (filecache.exists().not() && filecache.mkdirs().not()) {
            Timber.e("Failed to create '${filecache.absolutePath}'")
        }

        return filecache
    }

    /**
     * Provide repository cache directory.
     *
     * @param application
     * @return [File]
     */
    @Provides
    @Singleton
    @Named("repository-cache")
    fun provideRepositoryCacheDir(application: Application): File {
        // Placed under filesDir, not a cache directory, so this repository cache persists longer
        // than the cache directories.
        val cacheDir = File(application.filesDir, "mppcache")

        // Failure is logged only; the returned File may not exist.
        if (cacheDir.exists().not() && cacheDir.mkdirs().not()) {
            Timber.e("Failed to create '${cacheDir.absolutePath}'")
        }

        return cacheDir
    }
}
