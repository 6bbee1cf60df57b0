/*
 * Dagger module that builds the media file stack: a media folder under the app's files directory
 * roots a LocalFileStorageProvider, and both feed a PersistenceManager that FileRepositoryImpl
 * uses with the memory cache, network and SavedFileParser. FileManagerImpl and
 * DownloadWorkerProvider each ask for a FileRepository named media_repository, and the FileManager
 * also takes a WorkManager-based scheduler and a preferences-backed downloads helper. The
 * media_repository name qualifier separates these File, StorageProvider and PersistenceManager
 * bindings from other bindings of the same types, while several providers carry the NewsKit
 * qualifier instead.
 */
package com.sylavel.newskit.di.app

import android.app.Application

import androidx.work.WorkManager

import com.news.screens.preferences.RxSharedPreferences
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.LocalFileStorageProvider
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.data.repository.repositories.FileRepositoryImpl
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider
import com.sylavel.newskit.downloads.backoff.WorkBackOffProviderImpl
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProviderImpl
import com.sylavel.newskit.downloads.provider.WorkerProvider
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper
import com.sylavel.newskit.downloads.scheduling.DownloadsHelperImpl
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler
import com.sylavel.newskit.downloads.scheduling.DownloadsSchedulerImpl
import com.sylavel.newskit.downloads.work.DownloadWorkerProvider
import com.sylavel.newskit.file.FileManager
import com.sylavel.newskit.file.FileManagerImpl
import com.sylavel.newskit.util.identifier.IdentifierProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Module
class FileModule {

    /**
     * Singleton, so each consumer of this named File shares one instance, and the directory check
     * below runs once per graph.
     */
    @Provides
    @Named("media_repository")
    @Singleton
    fun provideMediaDir(application: Application) : File {
        val mediaDir = File(application.filesDir, "media")
        // mkdirs only runs when the folder is missing; a failed create is logged and the File is
        // still returned.
        if (!mediaDir.exists() && !mediaDir.mkdirs()) {
            Timber.e("Failed to create '${mediaDir.absolutePath}'")
        }
        return mediaDir
    }

    @Provides
    @Named("media_repository")
    @Singleton
    fun provideMediaStorageProvider(@Named("media_repository") fileCacheDirectory: File,
                                    domainKeyProvider: DomainKeyProvider):
            StorageProvider {
        // Roots storage in the same media directory that the persistence manager also receives.
        return LocalFileStorageProvider(fileCacheDirectory, domainKeyProvider)
    }

    @Provides
    @Named("media_repository")
    @Singleton
    fun provideMediaPersistenceManager(@Named("media_repository") storageProvider: StorageProvider,
                                       @Named("media_repository") fileCacheDirectory: File,
                                       statFsProvider: StatFsProvider,
                                       domainKeyProvider: DomainKeyProvider)
            : PersistenceManager {

        // Storage provider and directory both come from media_repository bindings, so they refer
        // to the same folder.
        return PersistenceManager(storageProvider,
                fileCacheDirectory,
                statFsProvider,
                domainKeyProvider)
    }

    /**
     * Only defaultRepositoryDomain is read from ConfigProvider; the provider itself is not handed
     * to the repository.
     */
    @NewsKit
    @Provides
    @Singleton
    fun provideMediaFileRepository(appConfig: NKAppConfig,
                                   memoryCache: MemoryCache,
                                   network: Network,
                                   parser: SavedFileParser,
                                   @Named("media_repository") persistenceManager: PersistenceManager,
                                   timeProvider: TimeProvider,
                                   configProvider: ConfigProvider)
            : FileRepository {
        return FileRepositoryImpl(appConfig,
                memoryCache,
                network,
                parser,
                persistenceManager,
                timeProvider,
                configProvider.defaultRepositoryDomain)
    }

    /**
     * All three collaborators arrive by injection, so this method builds no dependencies itself.
     */
    @NewsKit
    @Provides
    @Singleton
    fun providesMediaFileManager(@Named("media_repository") fileRepository: FileRepository,
                                 downloadsScheduler: DownloadsScheduler,
                                 downloadsHelper: DownloadsHelper): FileManager {
        return FileManagerImpl(fileRepository,
                downloadsScheduler,
                downloadsHelper)
    }

    @Provides
    @Singleton
    fun providesWorkManager(application: Application): WorkManager = WorkManager.getInstance(application)

    @Provides
    @IntoSet
    fun provideDownloadWorkerProvider(@Named("media_repository") fileRepository: FileRepository): WorkerProvider {
        return DownloadWorkerProvider(fileRepository)
    }

    @NewsKit
    @Provides
    @Singleton
    fun provideWorkConstraintsProvider(): WorkConstraintsProvider {
        // No-argument implementation; singleton scope hands the scheduler the same instance on
        // every injection.
        return WorkConstraintsProviderImpl()
    }

    @NewsKit
    @Provides
    @Singleton
    fun provideWorkBackOffProvider(): WorkBackOffProvider {
        return WorkBackOffProviderImpl()
    }

    @NewsKit
    @Provides
    @Singleton
    fun providesDownloadsScheduler(workManager: WorkManager,
                                   workConstraintsProvider: WorkConstraintsProvider,
                                   workBackOffProvider: WorkBackOffProvider): DownloadsScheduler {
        // Takes WorkManager plus the constraint and back-off providers bound just above.
        return DownloadsSchedulerImpl(workManager,
                workConstraintsProvider,
                workBackOffProvider)
    }

    @NewsKit
    @Provides
    @Singleton
    fun providesDownloadsHelper(rxSharedPreferences: RxSharedPreferences,
                                identifierProvider: IdentifierProvider): DownloadsHelper {
        // Helper state is kept in RxSharedPreferences; identifiers come from the
        // IdentifierProvider bound in UtilsModule.
        return DownloadsHelperImpl(rxSharedPreferences,
                identifierProvider)
    }

}
