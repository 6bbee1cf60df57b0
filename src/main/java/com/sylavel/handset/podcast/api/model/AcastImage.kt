/*
 * Holds an image's optional link, url and title, mapped to and from an <image> element by its
 * TikXml adapter.
 */
package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "image")
data class AcastImage(
    @PropertyElement(name = "link")
    val link: String?,
    @PropertyElement(name = "url")
    val url: String?,
    @PropertyElement(name = "title")
    val title: String?
)
