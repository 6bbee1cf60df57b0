/*
 * Holds one collection screen's background color, key, name and vendor extensions, and is
 * Verifiable. The copy constructor copies each field by reference, so both objects share
 * vendorExtensions.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class CollectionScreenMetadata: Serializable, Verifiable {
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    /**
     * Maps the JSON key "object", which Kotlin reserves as a keyword.
     */
    @SerializedName("object")
    var obj: String? = null
    var key: String? = null
    var name: String? = null
    var vendorExtensions: VendorExtensions? = null

    constructor()

    /**
     * Copy constructor
     */
    constructor(from: CollectionScreenMetadata) {
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.obj = from.obj
        this.key = from.key
        this.name = from.name
        this.vendorExtensions = from.vendorExtensions
    }
}
