package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the name "<model class>$$TypeAdapter"
class `AcastChannelCategory$$TypeAdapter` : TypeAdapter<AcastChannelCategory> {

    /** Nested sub-categories are skipped: only the top category's text is kept. */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): AcastChannelCategory =
        AcastChannelCategory(readAttributesOnly(reader, config, "text")["text"])

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: AcastChannelCategory?, elementName: String?) {
        if (value == null) return
        writer.beginElement(elementName ?: "itunes:category")
        value.text?.let { writer.attribute("text", it) }
        writer.endElement()
    }
}
