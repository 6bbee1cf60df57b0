/*
 * Downloads the file at the URL given in the worker's input data through
 * FileRepository.networkFetch and turns the outcome into a WorkManager Result. The fetch's
 * progress callback feeds publisher, whose throttled subscription is kept in progressDisposable
 * and forwards progress to setProgress. That subscription is disposed on success, on error and in
 * onStopped. Missing-body and no-space errors fail with a tag under ARGS_ERROR, while other errors
 * and stopping delete the file for the URL.
 */
package com.sylavel.newskit.downloads.work

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.sylavel.newskit.data.repository.repositories.FileRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

open class DownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val fileRepository: FileRepository
) : RxWorker(appContext, workerParams) {

    protected val url: String? by lazy {
        inputData.getString(ARGS_URL)
    }

    protected var progressDisposable: Disposable? = null

    protected val publisher: Subject<Pair<Long, Long>> = PublishSubject.create()

    protected open val progressDelayMillis: Long = DEFAULT_PROGRESS_DELAY

    override fun createWork(): Single<Result> {
        // A blank or missing URL fails at once, before the progress subscription or any repository
        // call.
        if (url.isNullOrBlank()) return Single.just(Result.failure(workDataOf(ARGS_ERROR to "Empty url")))

        val computationScheduler = Schedulers.computation()
        // throttleLast forwards only the newest (size, done) pair per interval, so there is at
        // most one update per 300 ms by default; setProgress errors are ignored.
        progressDisposable = publisher
            .throttleLast(progressDelayMillis, TimeUnit.MILLISECONDS, computationScheduler)
            .observeOn(computationScheduler)
            .subscribe({ (size, done) ->
                setProgress(createProgressData(size, done)).subscribe({}, {})
            }, {})

        // singleOrError turns a fetch that emits nothing, or emits more than once, into an error
        // that is handled below.
        return fileRepository.networkFetch(
            url!!,
            null,
            true,
            true,
            isStopped = { isStopped },
            onProgress = { size, done -> publisher.onNext(size to done) }
        ).singleOrError()
            .map {
                progressDisposable?.dispose()
                Result.success()
            }
            .onErrorReturn { error ->
                progressDisposable?.dispose()
                when (error) {
                    is ResponseWithoutBodyException -> {
                        Result.Failure(workDataOf(ARGS_ERROR to NO_BODY_TAG))
                    }
                    is NotEnoughSpaceException -> {
                        Result.Failure(workDataOf(ARGS_ERROR to NO_SPACE_TAG))
                    }
                    else -> {
                        // Other errors delete the stored file for the URL and ask WorkManager to
                        // retry.
                        Timber.e("Downloading $url will be re-executed due to ${error.message}")
                        fileRepository.removeAndDeleteFile(url!!)
                        Result.retry()
                    }
                }
            }
    }

    override fun onStopped() {
        super.onStopped()

        progressDisposable?.dispose()

        url?.also { fileRepository.removeAndDeleteFile(it) }
    }

    open fun createProgressData(size: Long, done: Long): Data = Data.Builder().apply {
        // A done of -1 counts as fully loaded: size 2000 and done 500 give 25.0, and done -1 gives
        // 100.0.
        val loaded = if (done != -1L) done else size
        putFloat(ARGS_PROGRESS, loaded * 100F / size)
        putLong(ARGS_SIZE, size)
        putLong(ARGS_LOADED, loaded)
    }.build()

    companion object {
        const val ARGS_URL = "ARGS_URL"
        const val ARGS_ERROR = "ERROR"

        const val ARGS_PROGRESS = "PROGRESS"
        const val ARGS_SIZE = "SIZE"
        const val ARGS_LOADED = "LOADED"

        const val NO_BODY_TAG = "NO BODY"
        const val NO_SPACE_TAG = "NO SPACE"

        const val DEFAULT_PROGRESS_DELAY = 300L
    }
}
