/*
 * Holds one media item: a required content URL and title, plus an optional source, description,
 * thumbnail, formats, duration, start and end times, an autoplay flag and string extras. The copy
 * constructor carries every field across, rebuilding Text and Image values through their copy
 * constructors. equals and hashCode cover the same thirteen fields, so equal items hash alike.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Media : Verifiable, Serializable {
    /**
     * contentUrl and title must be set before the copy constructor, equals or hashCode read them,
     * because reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var contentUrl: String
    lateinit var title: Text
    var id: String? = null
    var contentSource: Text? = null
    var durationFormat: String? = null
    var dateTimeFormat: String? = null
    var description: Text? = null
    var thumbnail: Image? = null
    var duration: Long? = null
    var endDateTimeUTC: Long? = null
    var startDateTimeUTC: Long? = null
    var autoPlay: Boolean = false
    /**
     * Defaults to an empty map rather than null.
     */
    var extras: Map<String, String> = mapOf()

    constructor() : super()

    constructor(from: Media) {
        this.contentUrl = from.contentUrl
        this.title = Text(from.title)
        this.id = from.id
        this.contentSource = from.contentSource?.let { Text(it) }
        this.durationFormat = from.durationFormat
        this.dateTimeFormat = from.dateTimeFormat
        this.description = from.description?.let { Text(it) }
        this.thumbnail = from.thumbnail?.let { Image(it) }
        this.duration = from.duration
        this.endDateTimeUTC = from.endDateTimeUTC
        this.startDateTimeUTC = from.startDateTimeUTC
        this.autoPlay = from.autoPlay
        // toMap gives the copy its own map instance instead of sharing the source's, and the
        // string keys and values need no further copying.
        this.extras = from.extras.toMap()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Media) return false

        if (contentUrl != other.contentUrl) return false
        if (title != other.title) return false
        if (id != other.id) return false
        if (contentSource != other.contentSource) return false
        if (durationFormat != other.durationFormat) return false
        if (dateTimeFormat != other.dateTimeFormat) return false
        if (description != other.description) return false
        if (thumbnail != other.thumbnail) return false
        if (duration != other.duration) return false
        if (endDateTimeUTC != other.endDateTimeUTC) return false
        if (startDateTimeUTC != other.startDateTimeUTC) return false
        if (autoPlay != other.autoPlay) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(
            contentUrl,
            title,
            id,
            contentSource,
            durationFormat,
            dateTimeFormat,
            description,
            thumbnail,
            duration,
            endDateTimeUTC,
            startDateTimeUTC,
            autoPlay,
            extras
        )
    }
}
