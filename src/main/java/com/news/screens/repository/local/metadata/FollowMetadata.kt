/*
 * Stored metadata for a followed item, adding the topic that FollowManager matches against a
 * domain.
 */
package com.news.screens.repository.local.metadata

open class FollowMetadata : StoredMetadata {
    var topic: String? = null

    constructor() : super()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(id: String?, topic: String?) : super(id) {
        this.topic = topic
    }
}
