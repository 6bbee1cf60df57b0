/*
 * Stores a list of metadata entries as JSON in the user's preferences, under a key that each
 * subclass chooses. Each change reads the whole list, edits it and writes it back, then emits on
 * updateEvents and calls sendLocalDataEvent. Readers parse the stored string on every call, so no
 * copy is held in memory.
 */
package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.StoredMetadata
import com.news.screens.user.UserManager
import com.news.screens.util.extensions.parseList

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class StoredDataManager<Metadata : StoredMetadata>(
    protected val metadataClass: Class<Metadata>,
    private val gson: Gson,
    private val userManager: UserManager,
    private val appConfig: SKAppConfig
) {

    /**
     * This carries only a signal, not the changed data, so subscribers reread the list. Because it
     * is a PublishSubject, a late subscriber misses earlier events.
     */
    private val updateEvents = PublishSubject.create<Any>()

    protected abstract val preferenceKey: String

    open fun updateEvents(): Observable<Any> = updateEvents

    private fun emitUpdate() = updateEvents.onNext(Any())

    protected abstract fun sendLocalDataEvent(dataId: String, isSaved: Boolean)

    open fun localDataIds(): List<String> {
        return readDataFromList()
            .mapNotNull {
                it.id
            }
    }

    open fun readDataFromList(): List<Metadata> {
        val dataList = userManager.getUserPreferences().getString(preferenceKey, null)
        return if (dataList != null) {
            gson.parseList(dataList, metadataClass)
        } else {
            emptyList()
        }
    }

    open fun add(metadata: Metadata) {
        // Metadata without an id is ignored.
        metadata.id?.let { id ->
            val updatedList = readDataFromList().toMutableList()

            // If the id is already present, the list is left untouched and no events are sent. New
            // entries go to the front, so the list runs newest first.
            if (updatedList.none {
                    it.id == id
                }) {
                updatedList.add(0, metadata)
                // The list is written before listeners are notified, so a reader reacting at once
                // sees the new list.
                save(updatedList)
                emitUpdate()
                sendLocalDataEvent(id, true)
            }
        }
    }

    open fun delete(id: String) {
        val updatedList = readDataFromList()
            .filter {
                it.id != id
            }
        // This saves and notifies even when the id was not present.
        save(updatedList)
        emitUpdate()
        sendLocalDataEvent(id, false)
    }

    open fun isStored(id: String) = readDataFromList()
        .map {
            it.id
        }
        .any {
            it == id
        }

    private fun save(dataList: List<Metadata>) {
        userManager.getUserPreferences().edit().putString(preferenceKey, gson.toJson(dataList)).apply()
    }
}
