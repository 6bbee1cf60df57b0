package com.sylavel.api.config.model.commonconfig

/**
 * The config server's explore topics answer, which the app keeps as it came (AppPreferenceManager
 * stores and reads it whole; nothing reads its fields).
 */
class ExploreTopicConfigResponse
