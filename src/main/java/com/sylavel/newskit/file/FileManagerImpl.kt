/*
 * Maps each URL to a file id through FileRepository, then turns that id into a work name through
 * DownloadsHelper. DownloadsScheduler uses the work name to schedule, report status and cancel.
 * Loading reads only the repository's local data.
 */
package com.sylavel.newskit.file

import com.news.screens.repository.RepositorySource
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler
import io.reactivex.Observable

open class FileManagerImpl(
    private val fileRepository: FileRepository,
    private val downloadsScheduler: DownloadsScheduler,
    private val downloadsHelper: DownloadsHelper
) : FileManager {

    override fun getDownloadStatus(url: String): Observable<DownloadStatus> {
        // Whenever the observed work name changes, this subscribes to that name's status.
        // switchMap drops the previous name's stream, and distinctUntilChanged stops a repeated
        // name from restarting it.
        return fileRepository.getFileId(url)
            .let { downloadsHelper.observeWorkName(it) }
            .distinctUntilChanged()
            .switchMap { downloadsScheduler.getStatus(it) }
    }

    override fun download(url: String) {
        fileRepository.getFileId(url)
            .let { downloadsHelper.getWorkName(it) }
            .let { downloadsScheduler.schedule(it, url) }
    }

    override suspend fun loadFile(url: String): SavedFile {
        return fileRepository.obtain(
            url,
            source = RepositorySource.OnlyLocalData
        ) ?: throw UnsupportedOperationException("File $url doesn't exist")
    }

    override fun isDownloaded(url: String): Boolean {
        return fileRepository.exists(url)
    }

    override fun updateWorkName(url: String) {
        val id = fileRepository.getFileId(url)
        downloadsHelper.updateWorkName(id)
    }

    override suspend fun cancel(url: String) {
        fileRepository.getFileId(url).let {
            val workName = downloadsHelper.getWorkName(it)
            downloadsScheduler.cancelWork(workName)
            // Cancels under the current work name first, then refreshes the name for this id.
            downloadsHelper.updateWorkName(it)
        }
    }

    override suspend fun deleteFile(url: String): Boolean {
        // Cancels scheduled work for the URL before the file is removed and deleted.
        cancel(url)
        return fileRepository.removeAndDeleteFile(url)
    }
}
