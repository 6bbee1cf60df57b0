package com.news.screens.repository.config

/**
 * The kind of object an endpoint serves; its name keys the persisted copies and the memory cache.
 */
enum class EndpointType {
    APP, THEATER, SEARCH, MANIFEST, ARTICLE, EDITION, COLLECTION, FILE
}
