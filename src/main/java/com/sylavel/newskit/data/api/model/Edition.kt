/*
 * Serializable edition record holding identifiers, a name, update and expiry times, an optional
 * theme and menu item collections, with a copy constructor.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.MenuItem
import java.io.Serializable

open class Edition() : Serializable {
    constructor(from: Edition) : this() {
        obj = from.obj
        type = from.type
        id = from.id
        name = from.name
        lastUpdate = from.lastUpdate
        expireDate = from.expireDate
        // The theme is rebuilt as a new EditionTheme, but collections gets a new list holding the
        // same MenuItem objects as the source.
        theme = from.theme?.let { EditionTheme(it) }
        collections = from.collections?.toList()
    }

    /**
     * The JSON key object is a Kotlin keyword, so the field is named obj and mapped to that key by
     * SerializedName.
     */
    @SerializedName("object") var obj: String? = null
    var type: String? = null
    var id: String? = null
    var name: String? = null
    var lastUpdate: Long? = null
    var expireDate: Long? = null
    var theme: EditionTheme? = null
    var collections: List<MenuItem>? = null
}
