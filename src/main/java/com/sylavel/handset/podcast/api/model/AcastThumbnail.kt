/*
 * Holds a thumbnail's optional url, read from and written to a <thumbnail> element.
 */
package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "thumbnail")
data class AcastThumbnail (
    @PropertyElement(name = "url")
    val url: String?
)
