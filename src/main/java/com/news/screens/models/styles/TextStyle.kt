package com.news.screens.models.styles

import android.graphics.Rect
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.misc.SerializableRect
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Objects

/**
 * Detailed style definition for text style in views
 */
open class TextStyle : Serializable, Verifiable {

    /**
     * Name of the text font
     */
    var fontName: String? = null

    /**
     * Size of the text font
     */
    var fontSize: Int = 0

    /**
     * Text color value
     */
    @ColorString
    var textColor: String? = null

    /**
     * Text color identifier
     */
    var textColorID: String? = null

    /**
     * Text background color value
     */
    @ColorString
    var backgroundColor: String? = null

    /**
     * Text background color identifier
     */
    var backgroundColorID: String? = null

    /**
     * Underline text
     */
    var underline: Boolean = false

    /**
     * Line spacing
     */
    var lineSpacing: Float = 0f

    /**
     * Kern parameter
     */
    var kern: Float = 0f

    /**
     * Text exclusion rect, serialized separately as a [SerializableRect]
     */
    @Transient
    var exclusion: Rect? = null


    /**
     * Writes [exclusion] as a [SerializableRect], as [Rect] is not serializable
     */
    private fun writeObject(out: ObjectOutputStream) {
        // The order must match readObject: first the default fields, then the rect wrapper.
        out.defaultWriteObject()
        // exclusion is @Transient, so it is written here as the wrapper instead of by default
        // serialization.
        out.writeObject(SerializableRect.from(exclusion))
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // When the stored object is not a SerializableRect, exclusion ends up null.
        exclusion = (input.readObject() as? SerializableRect)?.toRect()
    }

    /**
     * Default constructor
     */
    constructor()

    /**
     * Create a copy of a [TextStyle] object
     */
    constructor(from: TextStyle) {
        fontName           = from.fontName
        fontSize           = from.fontSize
        textColor          = from.textColor
        textColorID        = from.textColorID
        backgroundColor    = from.backgroundColor
        backgroundColorID  = from.backgroundColorID
        underline          = from.underline
        lineSpacing        = from.lineSpacing
        kern               = from.kern
        // The Rect is copied because it is mutable and would otherwise be shared with the source.
        exclusion          = from.exclusion?.let { Rect(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false

        if (fontName != other.fontName) return false
        if (fontSize != other.fontSize) return false
        if (textColor != other.textColor) return false
        if (textColorID != other.textColorID) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorID != other.backgroundColorID) return false
        if (underline != other.underline) return false
        // Floats are compared by value, so 0.0f equals -0.0f here, while their boxed hash codes
        // differ.
        if (lineSpacing != other.lineSpacing) return false
        if (kern != other.kern) return false

        // Rect equality compares the four edge coordinates.
        return exclusion == other.exclusion
    }

    override fun hashCode(): Int {
        return Objects.hash(
            fontName,
            fontSize,
            textColor,
            textColorID,
            backgroundColor,
            backgroundColorID,
            underline,
            lineSpacing,
            kern,
            exclusion
        )
    }
}
