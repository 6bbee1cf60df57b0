/*
 * Collects one section's content result and, on success, appends a health carousel item to a
 * caller-owned list that all collectors for the carousel share.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.metroregional.repo.model.config.HealthCarouselSection
import homedata.HealthItem
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import mapper.ContentMapper
import results.ResultWrapper

/**
 * The list is supplied and read by the caller; this collector only adds to it and never clears it.
 */
internal class SectionCarouselCollector(
    private val healthContent: MutableList<HealthItem>,
    private val sectionRoute: String,
    private val section: HealthCarouselSection
) : FlowCollector<ResultWrapper> {

    override suspend fun emit(value: ResultWrapper) {
        when(value) {
            is ResultWrapper.Success -> {
                (value.data as TcogResponse?)?.results?.let {
                    val mappedResultSet = ContentMapper.mapContents(it)
                    mappedResultSet?.let { res ->
                        healthContent.add(HealthItem(sectionRoute, "${section.description}", res, section.order))
                    }
                }
            }
            else -> {
                // Failures add nothing, so the carousel just has fewer sections.
                AppLog.logger.info("Health Section Carousel fetch failed")
            }
        }

    }
}
