/*
 * Declares the channel model that the TikXml adapter above reads and writes; each annotation names
 * the tag it maps to, and @Path places link and language under a nested <channel> element.
 */
package com.sylavel.handset.podcast.api.model

import com.sylavel.handset.podcast.model.DateConverters
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import java.util.Date

/**
 * Title and description are non-null, so the adapter can only build a channel that has both;
 * pubDate text goes through DateConverters.
 */
@Xml
data class AcastChannel(
    @Element(name = "item")
    val episodes: List<AcastEpisode>,
    @Element(name = "link") @Path(value = "channel") val link: String?,
    @PropertyElement(name = "title")
    val title: String,
    @PropertyElement(name = "description")
    val description: String,
    @Element(name = "language") @Path(value = "channel") val language: String?,
    @PropertyElement(name = "pubDate", converter = DateConverters::class)
    val pubDate: Date?,
    @Element(name = "image")
    val acastImage: AcastImage?,
    @Element(name = "atom:link") val atomLink: PodcastAtomLink?,
    @PropertyElement(name = "copyright") val copyright: String?,
    @Element(name = "itunes:category") val categoryList: List<AcastChannelCategory>?
)
