package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * A channel's <atom:link>, usually the feed's own address (rel="self").
 */
@Xml(name = "atom:link")
data class PodcastAtomLink(
    @Attribute(name = "href") val href: String?,
    @Attribute(name = "rel") val rel: String?,
    @Attribute(name = "type") val type: String?
)
