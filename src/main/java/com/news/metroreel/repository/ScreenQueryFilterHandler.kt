package com.news.metroreel.repository

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import io.reactivex.Observable

/**
 * Requests a collection screen narrowed by a set of filters and keeps the filters currently
 * applied.
 */
interface ScreenQueryFilterHandler {
    fun requestFilteredScreen(screenQueryFilters: Set<ScreenQuery.Filter>): Observable<CollectionScreen<*>>
    /**
     * Returns null when no filters have been set.
     */
    fun getCurrentScreenAPIFilters() : Set<ScreenQuery.Filter>?
    fun setCurrentScreenAPIFilters(screenQueryFilters: Set<ScreenQuery.Filter>)
}
