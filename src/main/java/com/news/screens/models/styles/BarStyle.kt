/*
 * Holds the appearance settings of a top bar: color strings, each paired with a separate ID field,
 * an image URL, a background image, a tab text style and a title. The copy constructor copies
 * every field, and builds new Image and TabTextStyle instances from non-null sources, so the copy
 * does not hold the source's nested objects. equals and hashCode use the same sixteen fields, so
 * two styles that compare equal also hash alike, as hash-based collections require.
 */
package com.news.screens.models.styles

import com.news.screens.models.Image
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

/**
 * Top bar style configuration class.
 */
open class BarStyle : Serializable, Verifiable {

    /** If the style is the default style */
    var isDefault: Boolean = false

    /** The original screen style key */
    var collectionKey: String? = null

    var imageUrl: String? = null

    /** The main color of the bar */
    @ColorString
    var primaryColor: String? = null
    var primaryColorID: String? = null

    /** Darker version of primaryColor */
    @ColorString
    var primaryColorDark: String? = null
    var primaryColorDarkID: String? = null

    /** Translucent version of primaryColor */
    @ColorString
    var primaryColorTranslucent: String? = null
    var primaryColorTranslucentID: String? = null

    /** The accent color */
    @ColorString
    var accentColor: String? = null
    var accentColorID: String? = null

    /** Color value for top bar shadow */
    @ColorString
    var shadowColor: String? = null
    var shadowColorID: String? = null

    /** A background image for the bar */
    var backgroundImage: Image? = null

    /** Text style configuration for the tab options */
    var tabTextStyle: TabTextStyle? = null

    var title: String? = null

    constructor()

    /**
     * Copies field by field: the strings and the boolean are assigned directly, while the two
     * nested objects are rebuilt below.
     */
    constructor(from: BarStyle) {
        isDefault = from.isDefault
        collectionKey = from.collectionKey
        imageUrl = from.imageUrl
        primaryColor = from.primaryColor
        primaryColorID = from.primaryColorID
        primaryColorDark = from.primaryColorDark
        primaryColorDarkID = from.primaryColorDarkID
        primaryColorTranslucent = from.primaryColorTranslucent
        primaryColorTranslucentID = from.primaryColorTranslucentID
        accentColor = from.accentColor
        accentColorID = from.accentColorID
        shadowColor = from.shadowColor
        shadowColorID = from.shadowColorID
        // A null background image stays null; otherwise Image's copy constructor builds a new
        // instance.
        backgroundImage = from.backgroundImage?.let { Image(it) }
        tabTextStyle = from.tabTextStyle?.let { TabTextStyle(it) }
        title = from.title
    }

    /**
     * Checks fields in the same order as hashCode lists them and returns false at the first
     * difference; the nested image and tab style are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarStyle) return false
        if (isDefault != other.isDefault) return false
        if (collectionKey != other.collectionKey) return false
        if (imageUrl != other.imageUrl) return false
        if (primaryColor != other.primaryColor) return false
        if (primaryColorID != other.primaryColorID) return false
        if (primaryColorDark != other.primaryColorDark) return false
        if (primaryColorDarkID != other.primaryColorDarkID) return false
        if (primaryColorTranslucent != other.primaryColorTranslucent) return false
        if (primaryColorTranslucentID != other.primaryColorTranslucentID) return false
        if (accentColor != other.accentColor) return false
        if (accentColorID != other.accentColorID) return false
        if (shadowColor != other.shadowColor) return false
        if (shadowColorID != other.shadowColorID) return false
        if (backgroundImage != other.backgroundImage) return false
        if (tabTextStyle != other.tabTextStyle) return false
        return title == other.title
    }

    /**
     * Objects.hash boxes isDefault and treats null fields as 0, so a style with every nullable
     * field unset still yields a stable hash.
     */
    override fun hashCode(): Int = Objects.hash(
        isDefault,
        collectionKey,
        imageUrl,
        primaryColor,
        primaryColorID,
        primaryColorDark,
        primaryColorDarkID,
        primaryColorTranslucent,
        primaryColorTranslucentID,
        accentColor,
        accentColorID,
        shadowColor,
        shadowColorID,
        backgroundImage,
        tabTextStyle,
        title
    )
}
