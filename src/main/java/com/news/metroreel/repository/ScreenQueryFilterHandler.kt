/*
 * Contract for requesting a collection screen filtered by a filter set, exposing the current
 * filters as mutable state.
 */
package com.news.metroreel.repository

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import io.reactivex.Observable

interface ScreenQueryFilterHandler {
    fun requestFilteredScreen(screenQueryFilters: Set<ScreenQuery.Filter>): Observable<CollectionScreen<*>>
    var currentScreenAPIFilters: MutableSet<ScreenQuery.Filter>
}
