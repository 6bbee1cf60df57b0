/*
 * Converts between XML and AcastThumbnail through TikXml. fromXml handles the element's
 * attributes, then walks its children, sending each url tag to the single binder in
 * childElementBinders, which stores the text in a per-call ValueHolder; once no element or text
 * remains, the holder's url builds the result. toXml writes a thumbnail element, or one under the
 * given name, with a url child only when url is non-null. With exceptionOnUnreadXml on, every
 * non-xmlns attribute, unknown child and stray text raises IOException; otherwise they are
 * skipped.
 */
package com.sylavel.handset.podcast.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by its generated class name
class `AcastThumbnail$$TypeAdapter` : TypeAdapter<AcastThumbnail> {

    /**
     * Mutable buffer for the read-only AcastThumbnail; url stays null if no <url> child is read,
     * and a second <url> replaces the first.
     */
    class ValueHolder {
        var url: String? = null
    }

    /**
     * Only url is registered, so any other child tag counts as unread.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["url"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverterRegistry: TikXmlConfig,
                holder: ValueHolder
            ) {
                // Skip attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // xmlns attributes always pass; any other attribute on <url> throws only in
                    // strict mode.
                    if (typeConverterRegistry.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue() // We do not use them
                }
                // Reads just the text; fromXml closes the element afterwards with endElement.
                holder.url = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig): AcastThumbnail {
        val holder: ValueHolder = ValueHolder()

        // Read from xml
        // Read xml attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // The thumbnail element has no mapped attributes, so in strict mode every non-xmlns
            // attribute on it is rejected.
            if (typeConverterRegistry.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue() // We do not use them
        }

        // Read element content
        while (true) {
            // One child element or one text run is consumed per pass; the loop exits when neither
            // remains.
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementTagName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverterRegistry, holder)
                    reader.endElement()
                } else {
                    if (typeConverterRegistry.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementTagName> at path '${reader.path}' to java class. Have you " +
                                "annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Skips the unknown child together with all its nested content.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside thumbnail has no target field.
                if (typeConverterRegistry.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you " +
                            "annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        return AcastThumbnail(holder.url)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverterRegistry: TikXmlConfig,
        value: AcastThumbnail?,
        elementName: String?
    ) {
        // A null value produces no output at all.
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("thumbnail")
        } else {
            writer.beginElement(elementName)
        }
        // A null url writes an empty thumbnail element rather than an empty url child.
        if (value.url != null) {
            writer.beginElement("url")
            if (value.url != null) {
                writer.textContent(value.url)
            }
            writer.endElement()
        }
        writer.endElement()
    }
}
