/*
 * Wraps a FacebookData payload, and its copy constructor builds a new FacebookData from the
 * source's, with null staying null.
 */
package com.sylavel.newskit.data.api.fbmodel

import java.io.Serializable

open class FacebookPictureModel : Serializable {
    var data: com.sylavel.newskit.data.api.fbmodel.FacebookData? = null

    constructor()

    constructor(from: FacebookPictureModel) {
        this.data = from.data?.let { FacebookData(it) }
    }
}
