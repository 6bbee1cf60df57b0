/*
 * Extends article frame parameters with a type key and a deleted flag. Both are copied after the
 * ArticleFrameParams copy and compared only once the superclass comparison passes.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName

import java.util.Objects

open class BookmarkedArticleFrameParams : ArticleFrameParams {

    var articleTypeKey: String? = null
    /**
     * Gson maps this flag to the JSON key deleted.
     */
    @SerializedName("deleted")
    var isDeleted: Boolean = false

    constructor() : super()
    constructor(from: BookmarkedArticleFrameParams) : super(from) {
        articleTypeKey = from.articleTypeKey
        isDeleted = from.isDeleted
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkedArticleFrameParams) return false
        if (!super.equals(other)) return false

        if (articleTypeKey != other.articleTypeKey) return false
        if (isDeleted != other.isDeleted) return false

        return true
    }

    override fun hashCode() = 31 * super.hashCode() + Objects.hash(
        articleTypeKey,
        isDeleted
    )

}
