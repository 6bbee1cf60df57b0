/*
 * Serializable, verifiable holder of Facebook app credentials, filled by setters after the
 * no-argument constructor or copied from another instance.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class FacebookAuthConfig : Serializable, Verifiable {

    lateinit var appId: String

    lateinit var appSecret: String

    constructor()

    @Suppress("unused")
    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(
            appId: String,
            appSecret: String
    ) {
        this.appId = appId
        this.appSecret = appSecret
    }

    internal constructor(
            from: FacebookAuthConfig
    ) {
        // Reads both source fields, so copying an instance with either one unset throws.
        this.appId = from.appId
        this.appSecret = from.appSecret
    }
}
