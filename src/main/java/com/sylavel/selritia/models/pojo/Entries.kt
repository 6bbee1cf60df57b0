/*
 * Describes one feed entry for Gson: timestamp, headline, rendered HTML, itemized parts, authors,
 * icons and flags, with snake_case JSON keys mapped to camelCase properties.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName
/**
 * All fields except displayStyle are mutable vars that default to null. displayStyle has no
 * default, so Kotlin code that builds an Entries must pass it. itemizedContent is declared as the
 * base ItemizedContent type.
 */
data class Entries(

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("timestamp")
        var timestamp: Int? = null,

        @SerializedName("headline")
        var headline: String? = null,

        @SerializedName("rendered_content")
        var renderedContent: String? = null,

        @SerializedName("itemized_content")
        var itemizedContent: List<ItemizedContent>? = null,

        @SerializedName("authors")
        var authors: List<Authors>? = null,

        @SerializedName("icons")
        var icons: List<Icon>? = null,

        @SerializedName("pinned_post")
        var pinnedPost: Boolean? = null,

        @SerializedName("key_event")
        var keyEvent: Boolean? = null,

        @SerializedName("key_event_headline")
        var keyEventHeadline: String? = null,

        @SerializedName("share_link")
        var shareLink: String? = null,

        @SerializedName("display_style")
        val displayStyle: String?
)
