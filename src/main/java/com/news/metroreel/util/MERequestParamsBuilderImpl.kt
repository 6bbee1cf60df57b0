package com.news.metroreel.util

import com.news.metroreel.repository.ScreenQuery
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.RequestParamsBuilderImpl
import com.news.screens.util.config.ConfigProvider

/**
 * ScreenKit's request parameters for the ME app (missing from the tree; written from its callers: the application
 * module provides it, the collection paginator and the collection views use it). A collection view keeps the
 * filters chosen for its screen here, under the screen's id, for as long as its filtered request runs.
 */
class MERequestParamsBuilderImpl(
    appConfig: SKAppConfig,
    configProvider: ConfigProvider
) : RequestParamsBuilderImpl(appConfig, configProvider) {

    val screenFiltersMap: MutableMap<String?, Set<ScreenQuery.Filter>> = HashMap()
}
