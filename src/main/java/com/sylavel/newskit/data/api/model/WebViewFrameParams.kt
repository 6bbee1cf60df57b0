/*
 * Carries the settings for a web view frame on top of FrameParams: a content value, flags for HTML
 * content, Base64 encoding and scrolling, and a base URL. It has a copy constructor plus
 * value-based equals and hashCode that both defer to the base class first.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

import java.util.Objects

open class WebViewFrameParams : FrameParams {

    var value: String? = null

    /**
     * Gson reads and writes this property under the JSON key "asHtml" rather than the Kotlin
     * property name.
     */
    @SerializedName("asHtml")
    var isAsHtml : Boolean = false

    var isBase64Encoded: Boolean = false

    var isScrollable: Boolean = false

    /**
     * Mapped to and from the JSON key "baseURL".
     */
    @SerializedName("baseURL")
    var baseUrl: String? = null

    constructor() : super()

    /**
     * Plain field-by-field copy after the base copy; every field is a String or a Boolean, so
     * there are no nested objects to rebuild.
     */
    constructor(from: WebViewFrameParams) : super(from) {
        value = from.value
        isAsHtml = from.isAsHtml
        isBase64Encoded = from.isBase64Encoded
        isScrollable = from.isScrollable
        baseUrl = from.baseUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewFrameParams) return false
        if (!super.equals(other)) return false

        if (value != other.value) return false
        if (isAsHtml != other.isAsHtml) return false
        if (isBase64Encoded != other.isBase64Encoded) return false
        if (isScrollable != other.isScrollable) return false
        if (baseUrl != other.baseUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(
                value,
                isAsHtml,
                isBase64Encoded,
                isScrollable
        )
        return result
    }
}
