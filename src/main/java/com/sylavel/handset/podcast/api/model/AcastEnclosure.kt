package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * An item's <enclosure>: the audio file's URL, its size in bytes and its MIME type.
 */
@Xml(name = "enclosure")
data class AcastEnclosure(
    @Attribute(name = "url") val url: String?,
    @Attribute(name = "length") val length: String?,
    @Attribute(name = "type") val type: String?
)
