/*
 * Reads and writes a feed's <rss> root, passing its <channel> to the config's AcastChannel
 * adapter. Anything else under the root fails in strict mode and is skipped otherwise. The shared
 * helpers below handle attributes the same way, and they let the attribute-only elements drop
 * their children.
 */
package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the name "<model class>$$TypeAdapter"
class `AcastRss$$TypeAdapter` : TypeAdapter<AcastRss> {

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): AcastRss {
        // Stays null when the feed has no <channel>.
        var channel: AcastChannel? = null
        // The root's attributes must be consumed before its children can be read.
        skipAttributes(reader, config)
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                // A second <channel> replaces the first, so the last one read wins.
                if (tag == "channel") {
                    channel = config.getTypeAdapter(AcastChannel::class.java).fromXml(reader, config)
                    // Closes the element opened here; the channel adapter reads only its contents.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$tag> at path '${reader.path}'")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}'")
                }
                reader.skipTextContent()
            } else {
                // Neither a child nor text is left, so the root's contents are done; the caller
                // closes the root.
                break
            }
        }
        return AcastRss(channel)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: AcastRss?, elementName: String?) {
        if (value == null) return
        writer.beginElement(elementName ?: "rss")
        if (value.acastChannel != null) {
            // The channel is written under the fixed name "channel", whatever name its own adapter
            // would default to.
            config.getTypeAdapter(AcastChannel::class.java).toXml(writer, config, value.acastChannel, "channel")
        }
        writer.endElement()
    }
}

/**
 * Attributes that no field maps are unread XML: an error in strict mode (namespace declarations
 * aside), skipped otherwise.
 */
@Throws(IOException::class)
internal fun skipAttributes(reader: XmlReader, config: TikXmlConfig) {
    while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        // For example, "xmlns:itunes" on the root never fails strict mode.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
        }
        reader.skipAttributeValue()
    }
}

/**
 * Reads the attributes named in [names] into a map and skips the element's children, for the
 * elements that carry all their data in attributes (enclosure, itunes:category, atom:link).
 */
@Throws(IOException::class)
internal fun readAttributesOnly(reader: XmlReader, config: TikXmlConfig, vararg names: String): Map<String, String> {
    val values = HashMap<String, String>()
    while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        // A repeated attribute overwrites the earlier value.
        if (attributeName in names) {
            values[attributeName] = reader.nextAttributeValue()
        } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
        } else {
            reader.skipAttributeValue()
        }
    }
    // Child elements and text are consumed so that the caller's endElement finds the element's
    // end.
    while (reader.hasElement() || reader.hasTextContent()) {
        if (reader.hasElement()) {
            reader.beginElement()
            reader.skipRemainingElement()
        } else {
            reader.skipTextContent()
        }
    }
    // Names that were not present are absent from the map, so the adapters get null for them.
    return values
}
