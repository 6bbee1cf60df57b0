/*
 * Reads and writes one podcast episode element with TikXml, turning its child elements into an
 * AcastEpisode and back. Parsing routes each child tag through a name-to-binder map built once in
 * init. Each binder stores its value into a fresh ValueHolder, and the episode is built from that
 * holder once the element's content is used up. Thumbnail and comments are expected inside a
 * nested item element, the other fields are direct children, and thumbnail and enclosure are
 * handed to the adapters the config holds for those types; writing walks the non-null fields in a
 * fixed order and opens the same nested item for thumbnail and comments.
 */
package com.sylavel.handset.podcast.api.model

import com.sylavel.handset.podcast.model.DateConverters
import com.sylavel.handset.podcast.model.DurationConverter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.Date

/**
 * Its fields are set up once at construction and shared by every call. Per-episode parsing state
 * lives only in the ValueHolder created inside each fromXml call.
 */
class `AcastEpisode$$TypeAdapter` : TypeAdapter<AcastEpisode> {

    /**
     * Turns pubDate text into a Date when reading and back into text when writing. At both call
     * sites its exceptions, other than TypeConverterNotFoundException, are wrapped as IOException.
     */
    private val dateConverter = DateConverters()
    /**
     * Converts itunes:duration text to the Long kept in ValueHolder.duration, and converts it back
     * when writing.
     */
    private val durationConverter = DurationConverter()
    /**
     * Keyed by the exact tag name including any prefix, so itunes:episode and a bare episode are
     * different keys. A tag missing from this map either throws or is skipped, depending on
     * exceptionOnUnreadXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()

        /*
         * item
         */
        childElementBinders.put("item", object : NestedChildElementBinder<ValueHolder>(false) {

            // Inside this object the name resolves to the nested binder's own map, not the
            // adapter's. So thumbnail and comments are recognised only as children of a nested
            // item element, and the same tags placed directly under the episode element find no
            // binder.
            init {
                childElementBinders = HashMap()

                /*
                 * thumbnail: Head child element of item
                 */
                childElementBinders.put("thumbnail", object : ChildElementBinder<ValueHolder> {
                    // Hands the whole thumbnail element, attributes and children, to the adapter
                    // config holds for AcastThumbnail, and stores what it returns.
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        valueHolder.acastThumbnail = config.getTypeAdapter(AcastThumbnail::class.java).fromXml(reader, config)
                    }
                })

                /*
                 * comments: Head child element of item
                 */
                childElementBinders.put("comments", object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        // Text-only elements have no mapped attributes, so every attribute is
                        // drained before the text is read: in strict mode any name not starting
                        // with xmlns throws, otherwise its value is skipped. For example,
                        // <comments foo="x">hi</comments> throws with exceptionOnUnreadXml on and
                        // stores hi with it off. The same loop repeats in every text binder below.
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        // Reads the element's text; a repeated comments element overwrites the
                        // earlier value, because the binder simply assigns.
                        valueHolder.comments = reader.nextTextContent()
                    }

                })
            }
        })

        /*
         * author: Head child element of item
         */
        childElementBinders.put("author",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        valueHolder.author = reader.nextTextContent()
                    }

                })

        /*
         * link: Head child element of item
         */
        childElementBinders.put("link",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        valueHolder.link = reader.nextTextContent()
                    }

                })

        /*
         * description: Head child element of item
         */
        childElementBinders.put("description",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        valueHolder.description = reader.nextTextContent()
                    }

                })

        /*
         * itunes:episode: Head child element of item
         */
        childElementBinders.put("itunes:episode",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        // Read through the reader's integer conversion rather than as a string, so
                        // <itunes:episode>12</itunes:episode> stores the Int 12.
                        valueHolder.episode = reader.nextTextContentAsInt()
                    }

                })

        /*
         * source: Head child element of item
         */
        childElementBinders.put("source",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        valueHolder.source = reader.nextTextContent()
                    }

                })

        /*
         * title: Head child element of item
         */
        childElementBinders.put("title",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        valueHolder.title = reader.nextTextContent()
                    }

                })

        /*
         * publishDate: Head child element of item
         */
        childElementBinders.put("pubDate",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        // The text is read and converted in one expression, so a failure from
                        // either the reader or the converter lands in the catch blocks below.
                        try {
                            valueHolder.publishDate = dateConverter.read(reader.nextTextContent())
                        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                            // TypeConverterNotFoundException passes through unchanged; any other
                            // exception, including a date text the converter cannot parse, is
                            // rethrown as an IOException with the original as its cause.
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }

                    }

                })

        /*
         * episodeType: Head child element of item
         */
        childElementBinders.put("itunes:episodeType",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        valueHolder.episodeType = reader.nextTextContent()
                    }

                })

        /*
         * duration: Head child element of item
         */
        childElementBinders.put("itunes:duration",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        try {
                            // Same read-and-convert pattern as pubDate; the stored value is the
                            // Long that durationConverter produces for the element's text.
                            valueHolder.duration = durationConverter.read(reader.nextTextContent())
                        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }

                    }

                })

        /*
         * explicit: Head child element of item
         */
        childElementBinders.put("itunes:explicit",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        valueHolder.explicit = reader.nextTextContent()
                    }

                })

        /*
         * season: Head child element of item
         */
        childElementBinders.put("itunes:season",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        // Like itunes:episode, season is parsed as an Int, so
                        // <itunes:season>3</itunes:season> stores 3.
                        valueHolder.season = reader.nextTextContentAsInt()
                    }

                })

        /*
         * enclosure: Head child element of item
         */
        childElementBinders.put("enclosure",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        // Delegated whole to the adapter config holds for AcastEnclosure. This is
                        // the one field that must be present for fromXml to return an episode.
                        valueHolder.acastEnclosure = config.getTypeAdapter(AcastEnclosure::class.java).fromXml(reader, config)
                    }

                })

        /*
         * episodeId: Head child element of item
         */
        childElementBinders.put("guid",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        // The guid tag fills episodeId. In strict mode an attribute on it, as in
                        // <guid isPermaLink="false">abc</guid>, throws; with exceptionOnUnreadXml
                        // off, the attribute is skipped and episodeId becomes abc.
                        valueHolder.episodeId = reader.nextTextContent()
                    }

                })

        /*
         * subTitle: Head child element of item
         */
        childElementBinders.put("itunes:subtitle",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        valueHolder.subTitle = reader.nextTextContent()
                    }

                })

        /*
         * content: Head child element of item
         */
        childElementBinders.put("encoded",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        var attributeName: String
                        while (reader.hasAttribute()) {
                            attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        // Fills content. This binder is registered under encoded and, just below,
                        // also under content:encoded.
                        valueHolder.content = reader.nextTextContent()
                    }

                })
        // Registers the same binder object under the prefixed name, so either spelling sets
        // content, and the later one wins if both appear. getValue cannot miss here because
        // encoded was added just above.
        childElementBinders.put("content:encoded", childElementBinders.getValue("encoded"))
    }

    /**
     * Expects the reader to be on an episode element whose name has already been read. It consumes
     * that element's attributes, then every child element and any loose text, and returns once
     * nothing is left. It never calls endElement for the episode element itself.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): AcastEpisode {

        // A fresh holder for each call, so nothing from a previous episode carries over; every
        // field stays null until its tag is seen.
        val valueHolder = ValueHolder()

        // check attributes of this xml element to match the java class.
        var attributeName: String
        // The episode element's own attributes map to nothing. xmlns declarations are always
        // skipped, and any other attribute throws in strict mode and is skipped otherwise.
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {

                throw IOException("Could not map the xml attribute with the name '" + attributeName
                        + "' at path "
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        var childElementName: String
        var binder: ChildElementBinder<ValueHolder>?
        // elements and skipped text content may alternate, so keep reading until neither is left
        while (true) {
            // For each child in a run of elements, open it, read its tag name and look up its
            // binder by that exact name.
            while (reader.hasElement()) {

                reader.beginElement()

                childElementName = reader.nextElementName()
                // A null result means the tag is unknown at this level. That includes thumbnail
                // and comments, which live only in the nested item map.
                binder = childElementBinders[childElementName]

                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    // Binders read only the element's content, so the matching end tag is consumed
                    // here, closing whichever element the binder just read.
                    reader.endElement()
                } else {
                    // Strict mode rejects an unknown tag, and the message includes the tag name
                    // and the reader path.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName
                                + "> at path '"
                                + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    // Consumes the unknown element's whole subtree including its end tag, which is
                    // why endElement is not called on this branch.
                    reader.skipRemainingElement()
                }
            }

            // Loose text directly inside the episode element, such as characters between child
            // tags, has no field to go to. Strict mode throws; otherwise the text is skipped and
            // the outer loop looks for more elements.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {

                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.path
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached once neither an element nor text remains. The holder is then passed
                // positionally to the AcastEpisode constructor: every other field may still be
                // null, but a null acastEnclosure throws at its non-null assertion.
                break
            }
        }

        // Finally assemble complete object based on value holder

        val instance = AcastEpisode(
                valueHolder.title,
                valueHolder.subTitle,
                valueHolder.episodeId,
                valueHolder.acastEnclosure!!,
                valueHolder.link,
                valueHolder.description,
                valueHolder.author,
                valueHolder.comments,
                valueHolder.acastThumbnail,
                valueHolder.publishDate,
                valueHolder.source,
                valueHolder.content,
                valueHolder.duration,
                valueHolder.explicit,
                valueHolder.episodeType,
                valueHolder.season,
                valueHolder.episode)

        return instance
    }

    /**
     * Writes nothing for a null episode. Otherwise it opens one outer element and puts thumbnail
     * and comments inside an inner item element. It then writes each remaining non-null field as
     * its own child in a fixed order and closes the outer element; a null field produces no tag at
     * all rather than an empty one.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, episode: AcastEpisode?, parentElement: String?) {

        if (episode != null) {
            // The caller's parentElement names the outer element; with null it falls back to item,
            // the tag this adapter reads.
            if (parentElement == null) {
                writer.beginElement("item")
            } else {
                writer.beginElement(parentElement)
            }



            // The inner item is opened whatever the field values are, so an episode with neither
            // thumbnail nor comments still gets an empty nested item. fromXml reads that nested
            // item back through its item binder.
            writer.beginElement("item")



            // Delegates to the AcastThumbnail adapter and passes thumbnail as the tag name it
            // should write.
            if (episode?.acastThumbnail != null) {
                config.getTypeAdapter(AcastThumbnail::class.java).toXml(writer, config, episode?.acastThumbnail, "thumbnail")
            }



            // Each block below has the same shape: skip the tag entirely when the field is null,
            // otherwise open the tag, write the value as text and close it.
            run {
                if (episode?.comments != null) {
                    writer.beginElement("comments")

                    if (episode?.comments != null) {
                        writer.textContent(episode?.comments!!)
                    }

                    writer.endElement()
                }
            }

            // Closes the inner item, so everything after this is written as a direct child of the
            // outer element, mirroring the two binder maps used when reading.
            writer.endElement()

            run {
                if (episode?.author != null) {
                    writer.beginElement("author")

                    if (episode?.author != null) {
                        writer.textContent(episode?.author!!)
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.link != null) {
                    writer.beginElement("link")

                    if (episode?.link != null) {
                        writer.textContent(episode?.link!!)
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.description != null) {
                    writer.beginElement("description")

                    if (episode?.description != null) {
                        writer.textContent(episode?.description!!)
                    }

                    writer.endElement()
                }
            }

            run {
                // Int fields are handed to the writer as numbers, so episode 12 is written as
                // <itunes:episode>12</itunes:episode>, and nextTextContentAsInt reads that back as
                // 12.
                if (episode?.episode != null) {
                    writer.beginElement("itunes:episode")

                    if (episode?.episode != null) {
                        writer.textContent(episode?.episode!!)
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.source != null) {
                    writer.beginElement("source")

                    if (episode?.source != null) {
                        writer.textContent(episode?.source!!)
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.title != null) {
                    writer.beginElement("title")

                    if (episode?.title != null) {
                        writer.textContent(episode?.title!!)
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.publishDate != null) {
                    writer.beginElement("pubDate")

                    if (episode?.publishDate != null) {
                        try {
                            // The date becomes text through dateConverter, with the same exception
                            // handling as reading: TypeConverterNotFoundException unchanged,
                            // anything else wrapped in IOException.
                            writer.textContent(dateConverter.write(episode?.publishDate))
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.episodeType != null) {
                    writer.beginElement("itunes:episodeType")

                    if (episode?.episodeType != null) {
                        writer.textContent(episode?.episodeType!!)
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.duration != null) {
                    writer.beginElement("itunes:duration")

                    if (episode?.duration != null) {
                        try {
                            // The Long duration is turned back into text by durationConverter and
                            // wrapped the same way as the date.
                            writer.textContent(durationConverter.write(episode?.duration))
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.explicit != null) {
                    writer.beginElement("itunes:explicit")

                    if (episode?.explicit != null) {
                        writer.textContent(episode?.explicit!!)
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.season != null) {
                    writer.beginElement("itunes:season")

                    if (episode?.season != null) {
                        writer.textContent(episode?.season!!)
                    }

                    writer.endElement()
                }
            }

            // fromXml needs an enclosure element to build an episode, so this tag is what lets the
            // written item be parsed back.
            if (episode?.acastEnclosure != null) {
                config.getTypeAdapter(AcastEnclosure::class.java).toXml(writer, config, episode?.acastEnclosure, "enclosure")
            }



            run {
                if (episode?.episodeId != null) {
                    writer.beginElement("guid")

                    if (episode?.episodeId != null) {
                        writer.textContent(episode?.episodeId!!)
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.subTitle != null) {
                    writer.beginElement("itunes:subtitle")

                    if (episode?.subTitle != null) {
                        writer.textContent(episode?.subTitle!!)
                    }

                    writer.endElement()
                }
            }

            run {
                if (episode?.content != null) {
                    // Content is written under the plain name encoded; fromXml accepts both
                    // encoded and content:encoded, so either spelling reads back into content.
                    writer.beginElement("encoded")

                    if (episode?.content != null) {
                        writer.textContent(episode?.content!!)
                    }

                    writer.endElement()
                }
            }

            // Closes the outer element opened under parentElement or item.
            writer.endElement()
        }
    }

    /**
     * Mutable scratch space for one fromXml call. Binders assign into it as tags arrive in any
     * order, and the constructor call reads it once at the end; a tag seen twice keeps its last
     * value.
     */
    private class ValueHolder {
        var publishDate: Date? = null
        var comments: String? = null
        var author: String? = null
        /**
         * The only holder field that must be set before the episode is assembled.
         */
        var acastEnclosure: AcastEnclosure? = null
        /**
         * episode and season come from nextTextContentAsInt; the plain String fields hold the
         * element text as the reader returned it.
         */
        var episode: Int? = null
        var description: String? = null
        /**
         * A Long because that is the type durationConverter yields for itunes:duration text.
         */
        var duration: Long? = null
        var subTitle: String? = null
        var link: String? = null
        var content: String? = null
        var acastThumbnail: AcastThumbnail? = null
        var title: String? = null
        var episodeId: String? = null
        var source: String? = null
        var episodeType: String? = null
        var season: Int? = null
        var explicit: String? = null
    }
}
