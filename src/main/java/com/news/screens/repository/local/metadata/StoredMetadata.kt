/*
 * Serializable base for metadata entries kept in stored lists, each identified by a nullable id.
 */
package com.news.screens.repository.local.metadata

import java.io.Serializable

abstract class StoredMetadata : Serializable {
    var id: String? = null

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(id: String? = null) {
        this.id = id
    }
}
