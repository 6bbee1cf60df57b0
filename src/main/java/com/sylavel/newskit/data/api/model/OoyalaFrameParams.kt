/*
 * Holds the parameters for an Ooyala video frame: an inline flag, content id, code, domain and
 * optional text styling. The copy constructor copies the flag and strings and rebuilds the style
 * and inset through their constructors. Equals and hashCode fold the FrameParams base result
 * together with all six fields, so both must change together when a field is added.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.TextStyle

import java.util.Objects

open class OoyalaFrameParams : FrameParams {

    /**
     * Gson reads and writes this flag under the JSON key "inline"; if it is absent it stays false.
     */
    @SerializedName("inline")
    var isInline: Boolean = false
    var contentId: String? = null
    var code: String? = null
    var domain: String? = null
    var textStyle: TextStyle? = null
    var textInset: Padding? = null

    constructor() : super()

    internal constructor(from: OoyalaFrameParams) : super(from) {
        isInline = from.isInline
        contentId = from.contentId
        code = from.code
        domain = from.domain
        textStyle = from.textStyle?.let(::TextStyle)
        textInset = from.textInset?.let(::Padding)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OoyalaFrameParams) return false
        if (!super.equals(other)) return false

        if (isInline != other.isInline) return false
        if (contentId != other.contentId) return false
        if (code != other.code) return false
        if (domain != other.domain) return false
        if (textStyle != other.textStyle) return false
        if (textInset != other.textInset) return false

        return true
    }

    override fun hashCode(): Int {
        // The base hash is multiplied by 31 before adding; for example, base 2 and field hash 10
        // give 72, and overflow wraps as Int arithmetic.
        return super.hashCode() * 31 +
                Objects.hash(
                    isInline,
                    contentId,
                    code,
                    domain,
                    textStyle,
                    textInset
                )
    }

}
