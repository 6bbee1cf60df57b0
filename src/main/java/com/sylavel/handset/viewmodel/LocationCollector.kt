/*
 * Handles a location lookup. On success it records the suburb, finds the matching location
 * section, stores it and loads that section's feed; a failure is only logged.
 */
package com.sylavel.handset.viewmodel

import app.apiresult.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LocationCollector(
    val model: IndexViewModel,
    val currSuburb: String
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) =
        handleLocationResponse(value)


}

suspend fun LocationCollector.handleLocationResponse(result: ApiResult<*>) {
    if (result is ApiResult.Success<*>) {
        // The suburb is recorded on any success, even when no matching section is found below.
        this.model.updateCurrentSuburb(this.currSuburb)
        val section = this.model.findLocationSection(result.value as List<*>)
        if (section != null){
            this.model.updateLocationSection(section)
            this.model.fetchInitialFeed(section.route, section.domain)
        }

            }else {
        Timber.i("Error in fetching my local location info")
    }

}
