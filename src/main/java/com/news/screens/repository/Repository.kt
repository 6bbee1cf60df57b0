/*
 * Bridges suspending lookups to RxJava 2: each Observable method runs the matching suspend
 * function in a coroutine through rxMaybe or rxSingle and emits at most one value. Implementers
 * supply only obtain, obtainForceFetch and obtainList. The get overloads pass no source, so obtain
 * runs with FreshData.
 */
package com.news.screens.repository

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

interface Repository<T> {

    /**
     * A null result is turned into an IllegalStateException, so subscribers receive onError rather
     * than an empty completion.
     */
    fun get(id: String, params: Map<String, String>? = null): Observable<T> = rxMaybe {
        obtain(id, params) ?: throw IllegalStateException("Null data") }
        .toObservable()

    fun get(id: String, params: Map<String, String>? = null, domain: String)
        : Observable<T> = rxMaybe { obtain(id, params, domain) ?: throw IllegalStateException("Null data") }
        .toObservable()

    /**
     * rxSingle emits the whole list as a single item, since obtainList cannot return null.
     */
    fun getList(ids: List<String>, params: Map<String, String>? = null)
        : Observable<List<T>> = rxSingle { obtainList(ids, params) }.toObservable()

    fun getList(ids: List<String>, params: Map<String, String>? = null,
                domain: String) : Observable<List<T>> =
        rxSingle { obtainList(ids, params, domain) }.toObservable()

    /**
     * Unlike get, a null here is not an error: the Maybe completes empty and the Observable
     * completes without emitting.
     */
    fun forceFetch(id: String, params: Map<String, String>? = null): Observable<T> =
        rxMaybe { obtainForceFetch(id, params) }.toObservable()

    fun forceFetch(id: String, params: Map<String, String>? = null, domain: String): Observable<T> =
        rxMaybe { obtainForceFetch(id, params, domain) }.toObservable()

    suspend fun obtain(id: String,
                       params: Map<String, String>? = null,
                       domain: String? = null,
                       source: RepositorySource = RepositorySource.FreshData): T?

    suspend fun obtainForceFetch(
        id: String,
        params: Map<String, String>? = null,
        domain: String? = null
    ): T?

    suspend fun obtainList(ids: List<String>,
                           params: Map<String, String>? = null,
                           domain: String? = null): List<T>
}
