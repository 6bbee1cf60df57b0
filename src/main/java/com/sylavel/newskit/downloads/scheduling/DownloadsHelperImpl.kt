/*
 * Maps each file ID to a randomly generated work name, kept as one string map in shared
 * preferences. Lookups fall back to the file ID itself until a name is generated. Observers
 * re-read the map on each preference change and receive only changed names, so they follow a
 * file's work after updateWorkName replaces its name.
 */
package com.sylavel.newskit.downloads.scheduling

import com.news.screens.preferences.Preference
import com.news.screens.preferences.RxSharedPreferences
import com.sylavel.newskit.util.identifier.IdentifierProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

internal class DownloadsHelperImpl(
    private val rxPreferences: RxSharedPreferences,
    private val identifierProvider: IdentifierProvider
) : DownloadsHelper {
    private val preference: Preference<Map<String, String>> by lazy {
        rxPreferences.getStringMap(
            DOWNLOADS_KEY
        )
    }

    override fun workNameFlow(fileId: String): Flow<String> {
        return observeWorkName(fileId).asFlow()
    }

    override fun observeWorkName(fileId: String): Observable<String> {
        return preference.asObservable()
            .flatMap {
                Observable.just(it[fileId] ?: fileId)
            }
            .distinctUntilChanged()
    }

    override fun getWorkName(fileId: String): String {
        return preference.get()?.let { it[fileId] ?: fileId } ?: fileId
    }

    override fun updateWorkName(fileId: String): String {
        val digits = identifierProvider.random()
        // Copies the stored map, or starts empty, so other files' entries are kept when this one
        // is replaced.
        val oldStore = preference.get()?.toMutableMap() ?: mutableMapOf()
        oldStore[fileId] = digits
        preference.set(oldStore)
        return digits
    }

    companion object {
        private const val DOWNLOADS_KEY = "downloads"
    }
}
