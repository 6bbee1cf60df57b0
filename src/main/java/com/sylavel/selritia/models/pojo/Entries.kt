package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName as c_2
/**
 * displayStyle alone has no default, so every constructor call must pass it, possibly null. Every
 * field can be null, including id and timestamp.
 */
data class Entries(

        @c_2("id")
        var id: Int? = null,

        @c_2("timestamp")
        var timestamp: Int? = null,

        @c_2("headline")
        var headline: String? = null,

        @c_2("rendered_content")
        var renderedContent: String? = null,

        @c_2("itemized_content")
        var itemizedContent: List<ItemizedContent>? = null,

        @c_2("authors")
        var authors: List<Authors>? = null,

        @c_2("icons")
        var icons: List<Icon>? = null,

        @c_2("pinned_post")
        var pinnedPost: Boolean? = null,

        @c_2("key_event")
        var keyEvent: Boolean? = null,

        @c_2("key_event_headline")
        var keyEventHeadline: String? = null,

        @c_2("share_link")
        var shareLink: String? = null,

        @c_2("display_style")
        val displayStyle: String?
)
