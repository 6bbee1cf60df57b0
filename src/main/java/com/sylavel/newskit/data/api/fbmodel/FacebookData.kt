package com.sylavel.newskit.data.api.fbmodel

import java.io.Serializable

/**
 * Gson-mapped "data" block of a Facebook picture: the picture's url.
 */
open class FacebookData : Serializable {
    var url: String? = null

    constructor()

    constructor(from: FacebookData) {
        this.url = from.url
    }
}
