/*
 * Reads an <enclosure> from its url, length and type attributes; an attribute that is absent stays
 * null.
 */
package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the name "<model class>$$TypeAdapter"
class `AcastEnclosure$$TypeAdapter` : TypeAdapter<AcastEnclosure> {

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): AcastEnclosure {
        // Length stays text, for example "48213", and is not parsed.
        val values = readAttributesOnly(reader, config, "url", "length", "type")
        return AcastEnclosure(values["url"], values["length"], values["type"])
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: AcastEnclosure?, elementName: String?) {
        // A null enclosure writes nothing; a null field leaves its attribute out.
        if (value == null) return
        writer.beginElement(elementName ?: "enclosure")
        value.url?.let { writer.attribute("url", it) }
        value.length?.let { writer.attribute("length", it) }
        value.type?.let { writer.attribute("type", it) }
        writer.endElement()
    }
}
