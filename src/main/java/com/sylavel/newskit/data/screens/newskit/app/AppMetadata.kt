/*
 * Holds app-level settings read from JSON: a name and the ids of the default article, default
 * collection and home theaters. The copy constructor copies each field by reference.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class AppMetadata : Serializable {
    /**
     * Maps the JSON key "object", which is a Kotlin keyword.
     */
    @SerializedName("object")
    var obj: String? = null
    var name: String? = null
    var defaultArticleTheater: String? = null
    var defaultCollectionTheater: String? = null
    var homeTheater: String? = null

    constructor()

    /**
     * Copy constructor
     */
    constructor(from: AppMetadata) {
        this.obj = from.obj
        this.name = from.name
        this.defaultArticleTheater = from.defaultArticleTheater
        this.defaultCollectionTheater = from.defaultCollectionTheater
        this.homeTheater = from.homeTheater
    }
}
