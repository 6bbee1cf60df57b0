package com.news.screens.models.styles

import com.news.screens.models.base.Addition
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * Text object to hold the information of a text and its style
 */
open class Text : Serializable, Verifiable {

    /**
     * Selectable text option, true by default
     */
    var selectable = true

    /**
     * Text value
     */
    lateinit var text: String

    /**
     * Maximum number of line for the text
     */
    var maxNumberOfLines: Int = 0

    /**
     * [TextStyle] associated with text
     */
    var textStyle: TextStyle? = null

    /**
     * [TextStyle] associated with links in text
     */
    var linkTextStyle: TextStyle? = null

    /**
     * List of [InlineTextStyle] associated with some text parts
     */
    var inlineTextStyles: List<InlineTextStyle>? = null

    /**
     * List of [Addition] associated with text
     */
    var additions: List<Addition>? = null

    /**
     * Alignment of the text
     */
    var textAlignment: TextAlignment? = null

    /**
     * Text's padding
     */
    var textInset: Padding? = null

    /**
     * Text style identifier
     */
    var textStyleID: String? = null

    /**
     * Default constructor
     */
    constructor()

    /**
     * Create a new copy of [Text] object
     */
    constructor(text: Text) {
        // Reading text throws if the source has no text set, since it is lateinit.
        this.text              = text.text
        this.maxNumberOfLines  = text.maxNumberOfLines
        // Styles and padding get new objects, while the inline style and addition lists are new
        // lists that share their elements.
        this.textStyle         = text.textStyle?.let { TextStyle(it) }
        this.linkTextStyle     = text.linkTextStyle?.let { TextStyle(it) }
        this.inlineTextStyles  = text.inlineTextStyles?.toList()
        this.additions         = text.additions?.toList()
        this.textAlignment     = text.textAlignment
        this.textInset         = text.textInset?.let { Padding(it) }
        this.textStyleID       = text.textStyleID
        this.selectable        = text.selectable
    }

    /**
     * Deprecated since v0.19.10. Use default [Text] constructor instead.
     */
    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(text: String) {
        this.text = text
    }

    /**
     * Apply the [FrameTextStyle] referenced by [textStyleID], if it is present in the given map
     */
    fun setFrameTextStyleFromMap(frameTextStyles: Map<String, FrameTextStyle>) {
        // Nothing changes when textStyleID is null or is not a key in the map.
        textStyleID?.let { id ->
            (frameTextStyles[id])?.let {
                setFrameTextStyle(it)
            }
        }
    }

    /**
     * Overwrites these five fields even when the frame style's values are null. The objects are
     * assigned by reference, not copied, and selectable, inline styles and additions are left
     * alone.
     */
    fun setFrameTextStyle(frameTextStyle: FrameTextStyle) {
        maxNumberOfLines = frameTextStyle.maxNumberOfLines
        textStyle        = frameTextStyle.textStyle
        textAlignment    = frameTextStyle.textAlignment
        textInset        = frameTextStyle.textInset
        linkTextStyle    = frameTextStyle.linkTextStyle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false

        // Throws if either side's text was never set.
        if (text != other.text) return false
        if (maxNumberOfLines != other.maxNumberOfLines) return false
        if (textStyle != other.textStyle) return false
        if (linkTextStyle != other.linkTextStyle) return false
        if (inlineTextStyles != other.inlineTextStyles) return false
        if (additions != other.additions) return false
        if (textAlignment != other.textAlignment) return false
        if (textInset != other.textInset) return false
        if (textStyleID != other.textStyleID) return false

        return selectable == other.selectable
    }

    override fun hashCode(): Int {
        // inlineTextStyles is left out of the hash but compared in equals; this is still
        // consistent, because equal objects still hash equally.
        return Objects.hash(
            text,
            maxNumberOfLines,
            textStyle,
            textStyleID,
            linkTextStyle,
            additions,
            textAlignment,
            textInset,
            selectable
        )
    }

}
