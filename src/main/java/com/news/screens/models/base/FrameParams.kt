/*
 * Holds the serializable layout and styling parameters of a frame, such as identifiers, grid
 * column placement, height, margins, effect, background colour, triggers and filter. A copy
 * constructor builds a copy in which margin, effect and filter get new instances, while the other
 * fields keep the same references. Equality and hashing cover the same seventeen fields, so two
 * instances that compare equal hash alike.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.Effect
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Margin
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

@Suppress("UNCHECKED_CAST")
open class FrameParams : Serializable, Verifiable {
    var id: String? = null
    var type: String? = null
    var styleID: String? = null
    var portraitLayoutID: String? = null
    var landscapeLayoutID: String? = null
    var version: String? = null
    var columnStart = 0
    var columnSpan = 0
    var height: Height? = null
    var ignoreContainerMargin = false
    var ignoreContainerGutter = false
    var effect: Effect? = null

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null

    // Falls back to a fresh Margin when unset
    var margin: Margin? = Margin()
        get() = field ?: Margin()

    /**
     * Reads of an unset list return an empty list, so callers and equals never see null here.
     */
    var triggers: List<Trigger>? = null
        get() = field ?: listOf()

    var filter: Filter? = null

    constructor()

    /**
     * Margin, effect and filter are copied through their own copy constructors, and triggers gets
     * a new list that holds the same Trigger objects; height and the strings are shared with the
     * source.
     */
    constructor(from: FrameParams) : this() {
        this.id = from.id
        this.type = from.type
        this.styleID = from.styleID
        this.portraitLayoutID = from.portraitLayoutID
        this.landscapeLayoutID = from.landscapeLayoutID
        this.version = from.version
        this.columnStart = from.columnStart
        this.columnSpan = from.columnSpan
        this.height = from.height
        this.ignoreContainerMargin = from.ignoreContainerMargin
        this.ignoreContainerGutter = from.ignoreContainerGutter
        // The margin getter never returns null, so this branch always builds a new Margin, even
        // when the source never set one.
        this.margin = from.margin?.let { Margin(it) }
        this.effect = from.effect?.let { Effect(it) }
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.triggers = from.triggers?.toList()
        this.filter = from.filter?.let { Filter(it) }
    }

    /**
     * Fields are compared through their getters, so a null triggers list and an empty one count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is FrameParams) return false

        if(id != other.id) return false
        if(type != other.type) return false
        if(styleID != other.styleID) return false
        if(portraitLayoutID != other.portraitLayoutID) return false
        if(landscapeLayoutID != other.landscapeLayoutID) return false
        if(version != other.version) return false
        if(columnStart != other.columnStart) return false
        if(columnSpan != other.columnSpan) return false
        if(height != other.height) return false
        if(ignoreContainerMargin != other.ignoreContainerMargin) return false
        if(ignoreContainerGutter != other.ignoreContainerGutter) return false
        if(margin != other.margin) return false
        if(effect != other.effect) return false
        if(backgroundColor != other.backgroundColor) return false
        if(backgroundColorID != other.backgroundColorID) return false
        if(triggers != other.triggers) return false
        if(filter != other.filter) return false

        return true
    }

    /**
     * The fields listed here match the ones checked in equals, which keeps equal objects on the
     * same hash; Objects.hash boxes the int and boolean values.
     */
    override fun hashCode(): Int {
        return Objects.hash(
                id,
                type,
                styleID,
                portraitLayoutID,
                landscapeLayoutID,
                version,
                columnStart,
                columnSpan,
                height,
                ignoreContainerMargin,
                ignoreContainerGutter,
                margin,
                effect,
                backgroundColor,
                backgroundColorID,
                triggers,
                filter
        )
    }
}
