/*
 * Converts between XML and AcastImage through TikXml. fromXml first deals with the element's own
 * attributes, then walks its children, handing each link, title or url tag to a binder from
 * childElementBinders that stores the text in a per-call ValueHolder; when neither an element nor
 * text is left, the holder builds the result. toXml does the reverse, opening an image element (or
 * one with the given name) and writing only the non-null children. In strict mode, set by
 * exceptionOnUnreadXml, any unmapped input throws IOException; otherwise it is skipped.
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
class `AcastImage$$TypeAdapter` : TypeAdapter<AcastImage> {

    /**
     * Collects child values while parsing, because AcastImage's properties are read-only; a tag
     * that never appears leaves its field null, and a repeated tag overwrites the earlier value.
     */
    class ValueHolder {
        var link: String? = null
        var title: String? = null
        var url: String? = null
    }

    /**
     * Keyed by the exact tag name, so a tag spelled differently, such as LINK, falls through to
     * the unread-element branch in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["link"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverterRegistry: TikXmlConfig,
                holder: ValueHolder
            ) {
                // Skip attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Namespace declarations (names starting with xmlns) are always let through;
                    // any other attribute on <link> fails only in strict mode, e.g. <link rel="x">
                    // throws while <link xmlns:a="..."> does not.
                    if (typeConverterRegistry.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue() // We do not use them
                }
                // Consumes only the text; the caller in fromXml closes the child with endElement.
                holder.link = reader.nextTextContent()
            }
        }
        // Same attribute handling as the link binder; only the target field differs.
        childElementBinders["title"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverterRegistry: TikXmlConfig,
                holder: ValueHolder
            ) {
                // Skip attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverterRegistry.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue() // We do not use them
                }
                holder.title = reader.nextTextContent()
            }
        }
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
                    if (typeConverterRegistry.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue() // We do not use them
                }
                holder.url = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig): AcastImage {
        val holder: ValueHolder = ValueHolder()

        // Read from xml
        // Read xml attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // No attribute of the image element itself is mapped, so in strict mode every
            // non-xmlns attribute on it fails the parse.
            if (typeConverterRegistry.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue() // We do not use them
        }

        // Read element content
        while (true) {
            // Each pass consumes one child element or one run of text; the loop ends when the
            // reader reports neither, at the end of this element's content.
            if (reader.hasElement()) {
                // beginElement must run before nextElementName can return the child's tag.
                reader.beginElement()
                val childElementTagName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverterRegistry, holder)
                    // Closes the child the binder just read, keeping the reader aligned for the
                    // next pass.
                    reader.endElement()
                } else {
                    if (typeConverterRegistry.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementTagName> at path '${reader.path}' to java class. Have you " +
                                "annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Drops the whole unknown child including anything nested in it, e.g. a
                        // <width> element.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text sitting directly inside the image element, outside any child, has no field
                // to go to.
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
        // Constructor order is link, url, title; url and title are both String?, so swapping them
        // would compile and silently exchange the values.
        return AcastImage(holder.link, holder.url, holder.title)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverterRegistry: TikXmlConfig,
        value: AcastImage?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        // A caller-supplied name lets the same adapter write the object under another tag; the
        // default matches the @Xml name.
        if (elementName == null) {
            writer.beginElement("image")
        } else {
            writer.beginElement(elementName)
        }
        // Null fields are left out entirely rather than written as empty elements; children are
        // always written as link, title, url, while reading accepts any order.
        if (value.link != null) {
            writer.beginElement("link")
            if (value.link != null) {
                writer.textContent(value.link)
            }
            writer.endElement()
        }
        if (value.title != null) {
            writer.beginElement("title")
            if (value.title != null) {
                writer.textContent(value.title)
            }
            writer.endElement()
        }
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
