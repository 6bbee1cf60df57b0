/*
 * Declares a repository of SavedFile values looked up by URL, with a suspending network fetch that
 * can be stopped and reports progress, plus an Rx form of that fetch. networkFetch only wraps
 * obtainNetworkFetch, so both share the same parameters and defaults.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.SavedFile
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxMaybe

interface FileRepository : Repository<SavedFile> {
    fun getFileId(url: String): String

    fun exists(url: String): Boolean

    suspend fun obtainNetworkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (count: Long, total: Long) -> Unit = { _, _ -> }
    ): SavedFile?

    fun networkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (count: Long, total: Long) -> Unit = { _, _ -> }
    ): Observable<SavedFile> = rxMaybe {
        // Run inside rxMaybe, a null SavedFile completes the Observable without emitting an item.
        // An exception from the fetch reaches subscribers as onError.
        obtainNetworkFetch(
            id,
            params,
            ignoreCached,
            forceNetwork,
            domain,
            isStopped,
            onProgress
        )
    }.toObservable()

    fun removeAndDeleteFile(url: String): Boolean
}
