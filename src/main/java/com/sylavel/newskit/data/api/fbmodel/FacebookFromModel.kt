/*
 * Holds an id, name, picture and verified flag read from a Facebook JSON object, and its copy
 * constructor gives the copy its own picture model.
 */
package com.sylavel.newskit.data.api.fbmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class FacebookFromModel : Serializable {
    var id: String? = null

    var name: String? = null

    var picture: FacebookPictureModel? = null

    /**
     * Read from the JSON key is_verified, and false when the key is absent.
     */
    @SerializedName("is_verified")
    var isVerified: Boolean = false

    constructor()

    constructor(from: FacebookFromModel) {
        this.id = from.id
        this.name = from.name
        this.picture = from.picture?.let { FacebookPictureModel(it) }
        this.isVerified = from.isVerified
    }
}
