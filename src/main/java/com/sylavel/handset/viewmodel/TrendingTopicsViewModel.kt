/*
 * Loads trending topics for a screen: the topics endpoint is read from the app config once at
 * construction, and fetchTopics collects the repository's result flow for that endpoint into
 * LiveData that observers read.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.handset.config.AppConfig
import kotlinx.coroutines.launch
import app.apiresult.ApiResult
import repository.BreachInfo

class TrendingTopicsViewModel(
    private val app: Application,
    private val repo: BreachInfo
) : ViewModel() {
    private val appConfig =
        ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) as? AppConfig

    private val _topics = MutableLiveData<ApiResult<Any>>()
    val topics: LiveData<ApiResult<Any>> = _topics

    /**
     * Fetch trending topics from the configured endpoint.
     */
    fun fetchTopics() {
        // A missing config, carousel section or endpoint makes the call return without launching
        // anything.
        val endpoint = appConfig?.topicsCarousel?.endpoint ?: return
        viewModelScope.launch {
            repo.fetchTopics(endpoint).collect { result ->
                _topics.value = result
            }
        }
    }

}
