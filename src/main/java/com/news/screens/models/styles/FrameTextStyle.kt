/*
 * Carries a frame's text settings: the main and link text styles, a line limit, alignment and
 * inset. The copy constructor builds new TextStyle and Padding objects but assigns textAlignment
 * by reference. equals and hashCode use the same six fields, so equal instances hash alike.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

/**
 * Specifies a frame's text style, line limit, alignment, inset and link text style.
 */
open class FrameTextStyle : Serializable, Verifiable {

    lateinit var identifier: String
    lateinit var textStyle: TextStyle
    var maxNumberOfLines: Int = 0
    var textAlignment: TextAlignment? = null
    var textInset: Padding? = null

    var linkTextStyle: TextStyle? = null

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(identifier: String, textStyle: TextStyle) {
        this.identifier = identifier
        this.textStyle = textStyle
    }

    /**
     * Throws if the source's identifier or textStyle was never set, because both are lateinit; the
     * nullable fields are copied only when present.
     */
    constructor(from: FrameTextStyle) {
        this.identifier = from.identifier
        this.textStyle = TextStyle(from.textStyle)
        this.maxNumberOfLines = from.maxNumberOfLines
        this.textAlignment = from.textAlignment
        this.textInset = from.textInset?.let { Padding(it) }
        this.linkTextStyle = from.linkTextStyle?.let { TextStyle(it) }
    }

    /**
     * Comparing an instance whose lateinit identifier or textStyle is unset throws rather than
     * returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameTextStyle) return false
        if (identifier != other.identifier) return false
        if (textStyle != other.textStyle) return false
        if (maxNumberOfLines != other.maxNumberOfLines) return false
        if (textAlignment != other.textAlignment) return false
        if (textInset != other.textInset) return false
        if (linkTextStyle != other.linkTextStyle) return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(identifier, textStyle, maxNumberOfLines, textAlignment, textInset, linkTextStyle)
    }
}
