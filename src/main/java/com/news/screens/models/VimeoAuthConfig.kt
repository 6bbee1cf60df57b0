/*
 * Serializable, verifiable holder of a Vimeo access token; the lateinit token throws if read
 * before it is set, including when an unset instance is copied.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class VimeoAuthConfig : Serializable, Verifiable {

    lateinit var accessToken: String

    constructor()

    @Suppress("unused")
    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(
            accessToken: String
    ) {
        this.accessToken = accessToken
    }

    internal constructor(
            from: VimeoAuthConfig
    ) {
        this.accessToken = from.accessToken
    }
}
