package com.news.screens.repository.network

import com.news.screens.SKAppConfig
import com.news.screens.util.config.ConfigProvider

open class RequestParamsBuilderImpl(
    val appConfig: SKAppConfig,
    val configProvider: ConfigProvider
) : RequestParamsBuilder {

    /**
     * Builds parameters holding the application id and, if given, the theater id.
     */
    override fun buildParams(theaterId: String?): Map<String, String> {
        val params = mutableMapOf(Pair(configProvider.appApiEndpointPathKey, appConfig.applicationId))
        if (theaterId != null) {
            params[configProvider.theaterApiEndpointPathKey] = theaterId
        }
        return params
    }

    /**
     * Builds parameters for the configured application id, the theater id and optional screen ids.
     */
    override fun buildParams(theaterId: String, screenIds: List<String>?): Map<String, String> {
        return buildParams(appConfig.applicationId, theaterId, screenIds)
    }

    /**
     * Builds parameters for the given application id, theater id and optional screen ids.
     */
    override fun buildParams(
        appId: String,
        theaterId: String,
        screenIds: List<String>?
    ): Map<String, String> {
        // Both application and theater ids are always present; screen ids only when a list is
        // given.
        val params = mutableMapOf(
            Pair(configProvider.appApiEndpointPathKey, appId),
            Pair(configProvider.theaterApiEndpointPathKey, theaterId)
        )
        if (screenIds != null) {
            // An empty list still adds the key with an empty string, unlike null which omits it;
            // ["a","b"] gives "a,b".
            params[configProvider.screenIdsApiParamKey] = screenIds.joinToString(",")
        }
        return params
    }

    /**
     * Unpacks a set of parameters (usually an API call's parameters) to extract theater id and screen ids.
     */
    override fun getTheaterScreens(params: Map<String, String>?): Pair<String, String> {
        // Missing map or key yields an empty string, so callers cannot tell absence from an empty
        // value.
        val theaterId =
            params?.get(configProvider.theaterApiEndpointPathKey) ?: ""
        val screenIds =
            params?.get(configProvider.screenIdsApiParamKey) ?: ""
        return Pair(theaterId, screenIds)
    }
}
