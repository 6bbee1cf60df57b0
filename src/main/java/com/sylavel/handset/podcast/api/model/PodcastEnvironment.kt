package com.sylavel.handset.podcast.api.model

/**
 * Podcast back-end environments.
 */
enum class PodcastEnvironment {
    PROD, UAT, SIT
}
