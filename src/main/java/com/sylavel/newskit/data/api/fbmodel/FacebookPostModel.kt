package com.sylavel.newskit.data.api.fbmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson-mapped Facebook post (the Graph response that FacebookFrame shows): text, link, date,
 * author and picture.
 */
open class FacebookPostModel : Serializable {
    var id: String? = null

    var message: String? = null

    var link: String? = null

    @SerializedName("created_time")
    var createdTime: String? = null

    var from: FacebookFromModel? = null

    @SerializedName("full_picture")
    var fullPicture: String? = null
}
