/*
 * Reads an <atom:link> from its href, rel and type attributes and drops any children; absent
 * attributes are null.
 */
package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the name "<model class>$$TypeAdapter"
class `PodcastAtomLink$$TypeAdapter` : TypeAdapter<PodcastAtomLink> {

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): PodcastAtomLink {
        // Attributes other than these three fail strict mode, except xmlns declarations.
        val values = readAttributesOnly(reader, config, "href", "rel", "type")
        return PodcastAtomLink(values["href"], values["rel"], values["type"])
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: PodcastAtomLink?, elementName: String?) {
        // A null link writes nothing; the default element name is "atom:link".
        if (value == null) return
        writer.beginElement(elementName ?: "atom:link")
        value.href?.let { writer.attribute("href", it) }
        value.rel?.let { writer.attribute("rel", it) }
        value.type?.let { writer.attribute("type", it) }
        writer.endElement()
    }
}
