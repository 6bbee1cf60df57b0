/*
 * Describes a layout configuration as a type string plus an InnerConfiguration that holds optional
 * divider, article and gallery settings at several priorities. Copying runs this() first and then
 * replaces both parts. InnerConfiguration copies each of its six slots through that slot type's
 * copy constructor.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

@Deprecated("")
open class LayoutConfiguration : Serializable {
    var type: String? = null

    /**
     * This is non-null with an empty default, so the copy constructor passes it to
     * InnerConfiguration(from) without a null check.
     */
    var configuration: InnerConfiguration = InnerConfiguration()

    constructor() : super()

    constructor(from: LayoutConfiguration) : this() {
        this.type = from.type
        this.configuration = InnerConfiguration(from.configuration)
    }

    open class InnerConfiguration : Serializable {
        var divider: DividerConfiguration? = null
        var articlePriority1: ArticleConfiguration? = null
        var articlePriority2: ArticleConfiguration? = null
        var article: ArticleConfiguration? = null
        var galleryPriority1: GalleryConfiguration? = null
        var gallery: GalleryConfiguration? = null

        constructor() : super()

        /**
         * A null slot in the source stays null in the copy.
         */
        constructor(from: InnerConfiguration) : super() {
            this.divider = from.divider?.let { DividerConfiguration(it) }
            this.articlePriority1 = from.articlePriority1?.let { ArticleConfiguration(it) }
            this.articlePriority2 = from.articlePriority2?.let { ArticleConfiguration(it) }
            this.article = from.article?.let { ArticleConfiguration(it) }
            this.galleryPriority1 = from.galleryPriority1?.let { GalleryConfiguration(it) }
            this.gallery = from.gallery?.let { GalleryConfiguration(it) }
        }
    }
}
