package com.news.screens.util.config

/**
 * Every property has a default, so implementers override only what differs.
 */
interface ConfigProvider {

    /**
     * The App's unique identifier
     */
    val appId: String
        get() = "com.news.screens"

    /**
     * The value of {app} path key on api endpoints
     */
    val appApiEndpointPathKey: String
        get() = "{app}"

    /**
     * The value of {theater} path key on api endpoints
     */
    val theaterApiEndpointPathKey: String
        get() = "{theater}"

    /**
     * The value of {screen_ids} path key on api endpoints
     */
    val screenIdsApiParamKey: String
        get() = "{screen_ids}"

    /**
     * The value of default repository domain
     */
    val defaultRepositoryDomain: String
        get() = "default-article"

}
