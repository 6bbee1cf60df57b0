package com.sylavel.handset.podcast.api.model

import com.sylavel.handset.podcast.model.DateConverters
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

// TikXml finds this adapter by the name "<model class>$$TypeAdapter"
class `AcastChannel$$TypeAdapter` :
    TypeAdapter<AcastChannel> {

    /**
     * Collects values while one element is being read; each field stays null until its tag is
     * seen, and fromXml decides which nulls are allowed when it builds the AcastChannel.
     */
    class ValueHolder {
        var episodes: MutableList<AcastEpisode>? = null
        var link: String? = null
        var title: String? = null
        var description: String? = null
        var language: String? = null
        var pubDate: Date? = null
        var acastImage: AcastImage? = null
        var atomLink: PodcastAtomLink? = null
        var copyright: String? = null
        var categoryList: MutableList<AcastChannelCategory>? = null
    }

    /**
     * Maps a child tag name to the binder that reads it; filled in init and only read afterwards,
     * so separate parses share nothing here beyond this map and the converter.
     */
    private var childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * One DateConverters instance serves both directions: the pubDate binder reaches it through
     * getTypeConverter and toXml calls it directly.
     */
    private val typeConverter1: DateConverters =
        DateConverters()

    init {

        // An <image> child is handed whole to the adapter TikXml has for AcastImage; a second
        // <image> replaces the first.
        childElementBinders["image"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.acastImage = config.getTypeAdapter(
                    AcastImage::class.java
                ).fromXml(reader, config)
            }
        }

        childElementBinders["item"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The list is created on the first <item> only, so a channel with no items leaves
                // episodes null and fromXml then passes an empty list.
                if (holder.episodes == null) {
                    holder.episodes = ArrayList()
                }
                // Each <item> appends, so episodes keep document order; three <item> children give
                // a list of three.
                holder.episodes!!.add(
                    config.getTypeAdapter(
                        AcastEpisode::class.java
                    )
                        .fromXml(reader, config)
                )
            }
        }

        childElementBinders["copyright"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.copyright = reader.nextTextContent()
            }
        }
        childElementBinders["itunes:category"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Unlike episodes, categoryList stays null when no <itunes:category> occurs, and
                // fromXml passes that null into AcastChannel unchanged.
                if (holder.categoryList == null) {
                    holder.categoryList = ArrayList()
                }
                holder.categoryList!!.add(
                    config.getTypeAdapter(
                        AcastChannelCategory::class.java
                    )
                        .fromXml(reader, config)
                )
            }
        }
        // Handles a <channel> child with its own binder map, so <link> and <language> are
        // recognised only inside <channel>; at the outer level they find no entry.
        childElementBinders["channel"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Here childElementBinders resolves to the nested binder's own field, not the
                // adapter's map, so these entries never mix with the outer tags.
                childElementBinders = HashMap()
                childElementBinders["link"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        holder: ValueHolder
                    ) {
                        // Link and language go through TikXml's String adapter rather than
                        // nextTextContent, so how attributes on them are treated is up to that
                        // adapter.
                        holder.link = config.getTypeAdapter(
                            String::class.java
                        )
                            .fromXml(reader, config)
                    }
                }
                childElementBinders["language"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        holder: ValueHolder
                    ) {
                        holder.language = config.getTypeAdapter(
                            String::class.java
                        )
                            .fromXml(reader, config)
                    }
                }
            }
        }
        childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.description = reader.nextTextContent()
            }
        }
        childElementBinders["title"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.title = reader.nextTextContent()
            }
        }
        childElementBinders["pubDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                try {
                    // Inside the binder, this is the anonymous object, so the labelled this@
                    // reference is needed to hand the adapter itself to getTypeConverter.
                    holder.pubDate = getTypeConverter(this@`AcastChannel$$TypeAdapter`)
                        .read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    // TypeConverterNotFoundException is rethrown unchanged; the next clause wraps
                    // every other failure from the converter in an IOException.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // The key includes the prefix, matching the name given on AcastChannel.atomLink.
        childElementBinders["atom:link"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.atomLink = config.getTypeAdapter(
                    PodcastAtomLink::class.java
                ).fromXml(reader, config)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): AcastChannel {
        // A fresh holder per call keeps one parse's values out of the next.
        val holder =
            ValueHolder()
        // Attributes on the channel element itself map to nothing: xmlns declarations are always
        // skipped, and others fail the parse only when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Loops over the element's content until neither a child element nor text remains.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementTag = reader.nextElementName()
                // Lookup is by exact tag name, so <item> goes to the episode binder while a <link>
                // at this level finds no entry.
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementTag]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(
                        reader,
                        config,
                        holder
                    )
                    // The binder consumed only the child's content, so its end tag is closed here;
                    // the unknown-element branch below skips the whole remainder instead.
                    reader.endElement()
                } else {
                    // With exceptionOnUnreadXml off, an unknown child such as <generator> is
                    // skipped with all its content; with it on, the parse stops.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementTag + "> at path '" + reader.getPath() + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text between children has no field; it fails or is skipped by the same
                // switch as unknown elements.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // These !! checks are where a missing <title> or <description> surfaces, as a
        // NullPointerException rather than an IOException.
        return AcastChannel(
            holder.episodes ?: ArrayList(), holder.link, holder.title!!,
            holder.description!!,
            holder.language,
            holder.pubDate,
            holder.acastImage,
            holder.atomLink,
            holder.copyright,
            holder.categoryList
        )
    }

    /**
     * Writes nothing for a null channel. The element is named elementName, or acastChannel when
     * that is null, and children go out in a fixed order; fromXml accepts them in any order
     * because it dispatches by tag.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        channel: AcastChannel?,
        elementName: String?
    ) {
        if (channel != null) {
            if (elementName == null) {
                writer.beginElement("acastChannel")
            } else {
                writer.beginElement(elementName)
            }
            if (channel.acastImage != null) {
                config.getTypeAdapter(
                    AcastImage::class.java
                ).toXml(writer, config, channel.acastImage, "image")
            }
            if (channel.episodes != null) {
                val episodes = channel.episodes
                // Each episode becomes its own <item> child, the tag fromXml collects back into
                // episodes.
                for (episode in episodes) {
                    config.getTypeAdapter(AcastEpisode::class.java)
                        .toXml(writer, config, episode, "item")
                }
            }
            if (channel.copyright != null) {
                writer.beginElement("copyright")
                if (channel.copyright != null) {
                    writer.textContent(channel.copyright)
                }
                writer.endElement()
            }
            if (channel.categoryList != null) {
                val categoryList = channel.categoryList
                for (category in categoryList) {
                    config.getTypeAdapter(
                        AcastChannelCategory::class.java
                    ).toXml(writer, config, category, "itunes:category")
                }
            }
            // The <channel> wrapper is always written; when link and language are both null it is
            // empty.
            writer.beginElement("channel")
            if (channel.link != null) {
                config.getTypeAdapter(
                    String::class.java
                ).toXml(writer, config, channel.link, "link")
            }
            if (channel.language != null) {
                config.getTypeAdapter(
                    String::class.java
                ).toXml(writer, config, channel.language, "language")
            }
            writer.endElement()
            if (channel.description != null) {
                writer.beginElement("description")
                if (channel.description != null) {
                    writer.textContent(channel.description)
                }
                writer.endElement()
            }
            if (channel.title != null) {
                writer.beginElement("title")
                if (channel.title != null) {
                    writer.textContent(channel.title)
                }
                writer.endElement()
            }
            if (channel.pubDate != null) {
                writer.beginElement("pubDate")
                if (channel.pubDate != null) {
                    try {
                        // pubDate is written as the text DateConverters.write returns; converter
                        // errors other than TypeConverterNotFoundException reach the caller as
                        // IOException, as on reading.
                        writer.textContent(typeConverter1.write(channel.pubDate))
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
                writer.endElement()
            }
            if (channel.atomLink != null) {
                config.getTypeAdapter(
                    PodcastAtomLink::class.java
                )
                    .toXml(writer, config, channel.atomLink, "atom:link")
            }
            writer.endElement()
        }
    }

    companion object {
        /**
         * Returns the given adapter's own DateConverters, so the pubDate binder reads dates with
         * the same instance toXml writes them with.
         */
        fun getTypeConverter(instance: `AcastChannel$$TypeAdapter`): DateConverters {
            return instance.typeConverter1
        }
    }
}
