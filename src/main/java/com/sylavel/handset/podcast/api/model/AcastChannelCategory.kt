package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * A channel's <itunes:category>; the category name is its "text" attribute.
 */
@Xml(name = "itunes:category")
data class AcastChannelCategory(
    @Attribute(name = "text") val text: String?
)
