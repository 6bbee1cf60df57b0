/*
 * Saves the explore topics configuration from a successful result as the common config in the view
 * model's preference manager, and only logs a debug message for any other result.
 */
package com.sylavel.metroregional.topstories.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import or.ExploreTopicsResult
import timber.log.Timber

private class ExploreTopicsConfigCollector(private val viewModel: TopStoriesHomeViewModel) :
    FlowCollector<ExploreTopicsResult> {
    override suspend fun emit(value: ExploreTopicsResult) {
        when (value) {
            is ExploreTopicsResult.Success -> {
                val response = value.response
                viewModel.preferenceManager.setCommonConfig(response)
            }
            else -> {
                Timber.d("Data fetching failed")
            }
        }
    }
}
