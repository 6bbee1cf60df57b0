/*
 * Groups manifest items into six optional lists by kind: publications, issues, collections,
 * articles, images and other. The copy constructor gives each non-null list a new list holding the
 * same ManifestItem instances. Null lists stay null.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Manifest : Serializable {
    var publications: List<ManifestItem>? = null
    var issues: List<ManifestItem>? = null
    var collections: List<ManifestItem>? = null
    var articles: List<ManifestItem>? = null
    var images: List<ManifestItem>? = null
    var other: List<ManifestItem>? = null

    constructor() : super()

    constructor(from: Manifest) : super() {
        this.publications = from.publications?.toList()
        this.issues = from.issues?.toList()
        this.collections = from.collections?.toList()
        this.articles = from.articles?.toList()
        this.images = from.images?.toList()
        this.other = from.other?.toList()
    }
}
