/*
 * Holds the parsed data for the byline frame: author text or richer author info, regular and
 * V8Dot3 bylines and brands, and a layout style. The copy constructor builds new Text instances
 * for the Text fields, while authorInfo, byline and bylineV8Dot3 are shared by reference with the
 * source. Equality and hashing cover the inherited fields plus all seven properties.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.menu.MENavigation
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.io.Serializable
import java.util.Objects

class MEBylineInfoFrameParams : FrameParams {
    var author: Text? = null
    var authorInfo: AuthorInfo? = null
    var byline: Byline? = null
    var brand: Text? = null
    var bylineV8Dot3: Byline? = null
    var brandV8Dot3: Text? = null
    var style: String? = null

    constructor(): super()
    constructor(from: MEBylineInfoFrameParams) : super(from) {
        author = from.author?.let { Text(it) }
        authorInfo = from.authorInfo
        byline = from.byline
        brand = from.brand?.let { Text(it) }
        bylineV8Dot3 = from.bylineV8Dot3
        brandV8Dot3 = from.brandV8Dot3?.let { Text(it) }
        style = from.style
    }

    /**
     * As a data class, AuthorInfo compares by value, which the params' equals relies on.
     */
    data class AuthorInfo(
        val image: Image?,
        val name: Text?,
        val route: String?,
        val navigation: MENavigation?
    ) : Serializable

    /**
     * Every part of a byline is optional, and bind skips whichever ones are null.
     */
    data class Byline(
        val readingEstimate: Text?,
        val divider: Text?,
        val date: Text?
    ) : Serializable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MEBylineInfoFrameParams) return false
        // Two params objects with identical fields of their own are still unequal if the inherited
        // FrameParams state differs.
        if (!super.equals(other)) return false

        if (author != other.author) return false
        if (authorInfo != other.authorInfo) return false
        if (byline != other.byline) return false
        if (brand != other.brand) return false
        if (bylineV8Dot3 != other.bylineV8Dot3) return false
        if (brandV8Dot3 != other.brandV8Dot3) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The seven properties are combined in one Objects.hash call and folded into the parent
        // hash with the usual multiplier of 31.
        result = 31 * result + Objects.hash(author, authorInfo, byline, brand, bylineV8Dot3, brandV8Dot3, style)
        return result
    }
}
