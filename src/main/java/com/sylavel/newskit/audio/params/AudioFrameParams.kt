/*
 * Carries the data an audio frame needs: title, description, the media to play, an optional
 * thumbnail, and the colours and bar height used to style the player. Each colour comes as an
 * annotated colour string together with a separate ID field. The copy constructor duplicates a
 * params object. Equals and hashCode compare params by value over the same fields, after the base
 * FrameParams check.
 */
package com.sylavel.newskit.audio.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.sylavel.newskit.data.api.model.Media
import java.util.Objects

/**
 * Parameters for the creation of an Audio Object
 */
open class AudioFrameParams : FrameParams {
    var title: String? = null
    var description: String? = null
    /**
     * lateinit: reading media before it is set, including in the copy constructor, equals or
     * hashCode, throws UninitializedPropertyAccessException.
     */
    lateinit var media: Media
    var thumbnail: Image? = null

    //
    // Audio Colours
    //

    @field:ColorString
    var trackProgressColor: String? = null
    var trackProgressColorID: String? = null

    @field:ColorString
    var trackBackgroundColor: String? = null
    var trackBackgroundColorID: String? = null

    @field:ColorString
    var trackSecondaryProgressColor: String? = null
    var trackSecondaryProgressColorID: String? = null

    @field:ColorString
    var progressIndicatorColor: String? = null
    var progressIndicatorColorID: String? = null

    /**
     * Defaults to 0 when the data gives no height.
     */
    var progressBarHeight: Int = 0

    @field:ColorString
    var controlsBackground: String? = null
    var controlsBackgroundID: String? = null

    @field:ColorString
    var controlsIconColor: String? = null
    var controlsIconColorID: String? = null

    constructor() : super()

    /**
     * Media and the thumbnail Image go through their own constructors, so the copy gets new
     * instances of them; the strings and the Int are immutable and can be shared.
     */
    constructor(from: AudioFrameParams) : super(from) {
        this.title = from.title
        this.description = from.description
        this.media = Media(from.media)
        this.thumbnail = from.thumbnail?.let { Image(it) }

        this.trackProgressColor = from.trackProgressColor
        this.trackProgressColorID = from.trackProgressColorID
        this.trackBackgroundColor = from.trackBackgroundColor
        this.trackBackgroundColorID = from.trackBackgroundColorID
        this.trackSecondaryProgressColor = from.trackSecondaryProgressColor
        this.trackSecondaryProgressColorID = from.trackSecondaryProgressColorID
        this.progressIndicatorColor = from.progressIndicatorColor
        this.progressIndicatorColorID = from.progressIndicatorColorID
        this.progressBarHeight = from.progressBarHeight
        this.controlsBackground = from.controlsBackground
        this.controlsBackgroundID = from.controlsBackgroundID
        this.controlsIconColor = from.controlsIconColor
        this.controlsIconColorID = from.controlsIconColorID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioFrameParams) return false
        // The base class fields must also match, so two params with the same audio data but
        // different base fields are unequal.
        if (!super.equals(other)) return false

        // A field added to this class needs a check here and an entry in hashCode, or equal
        // objects could hash differently.
        if (media != other.media) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (thumbnail != other.thumbnail) return false
        if (trackProgressColor != other.trackProgressColor) return false
        if (trackProgressColorID != other.trackProgressColorID) return false
        if (trackBackgroundColor != other.trackBackgroundColor) return false
        if (trackBackgroundColorID != other.trackBackgroundColorID) return false
        if (trackSecondaryProgressColor != other.trackSecondaryProgressColor) return false
        if (trackSecondaryProgressColorID != other.trackSecondaryProgressColorID) return false
        if (progressIndicatorColor != other.progressIndicatorColor) return false
        if (progressIndicatorColorID != other.progressIndicatorColorID) return false
        if (progressBarHeight != other.progressBarHeight) return false
        if (controlsBackground != other.controlsBackground) return false
        if (controlsBackgroundID != other.controlsBackgroundID) return false
        if (controlsIconColor != other.controlsIconColor) return false
        if (controlsIconColorID != other.controlsIconColorID) return false

        return true
    }

    override fun hashCode(): Int {
        // Objects.hash covers the same seventeen fields that equals compares, boxing
        // progressBarHeight, and the result is added to the base hash multiplied by 31.
        return super.hashCode() * 31 + Objects.hash(
                media,
                title,
                description,
                thumbnail,
                trackProgressColor,
                trackProgressColorID,
                trackBackgroundColor,
                trackBackgroundColorID,
                trackSecondaryProgressColor,
                trackSecondaryProgressColorID,
                progressIndicatorColor,
                progressIndicatorColorID,
                progressBarHeight,
                controlsBackground,
                controlsBackgroundID,
                controlsIconColor,
                controlsIconColorID
        )
    }
}
