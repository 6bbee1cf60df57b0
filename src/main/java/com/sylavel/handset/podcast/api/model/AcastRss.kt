package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * The root <rss> element of a show's feed; its <channel> holds the show and its episodes.
 */
@Xml(name = "rss")
data class AcastRss(
    @Element(name = "channel") val acastChannel: AcastChannel?
)
