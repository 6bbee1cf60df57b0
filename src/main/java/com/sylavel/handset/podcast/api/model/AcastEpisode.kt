/*
 * Maps one podcast feed "item" element onto an immutable data class through TikXml annotations,
 * binding each field by tag name. Custom converters turn the pubDate text into a Date and the
 * itunes:duration text into a Long. Every field except the enclosure is nullable.
 */
package com.sylavel.handset.podcast.api.model

import com.sylavel.handset.podcast.model.DateConverters
import com.sylavel.handset.podcast.model.DurationConverter
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import java.util.Date

@Xml(name = "item")
data class AcastEpisode(
    @PropertyElement val title: String?,
    @PropertyElement(name = "itunes:subtitle") val subTitle: String?,
    @PropertyElement(name = "guid") val episodeId: String?,
    @Element(name = "enclosure") val acastEnclosure: AcastEnclosure,
    @PropertyElement(name = "link") val link: String?,
    @PropertyElement(name = "description") val description: String?,
    @PropertyElement(name = "author") val author: String?,
    @PropertyElement(name = "comments") @Path("item") val comments: String?,
    @Element(name = "thumbnail") @Path("item") val acastThumbnail: AcastThumbnail?,
    @PropertyElement(name = "pubDate", converter = DateConverters::class) val publishDate: Date?,
    @PropertyElement(name = "source") val source: String?,
    @PropertyElement(name = "content:encoded") val content: String?,
    @PropertyElement(name = "itunes:duration", converter = DurationConverter::class) val duration: Long?,
    @PropertyElement(name = "itunes:explicit") val explicit: String?,
    @PropertyElement(name = "itunes:episodeType") val episodeType: String?,
    @PropertyElement(name = "itunes:season") val season: Int?,
    @PropertyElement(name = "itunes:episode") val episode: Int?
)
