package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

/**
 * A tag of a tag cloud or an article: a rounded button with its colours, and the screen it opens.
 * A highlighted tag shows its highlighted text and colours instead of the normal ones.
 */
open class Tag : Serializable, Verifiable {
    var text: Text? = null
    var highlightedText: Text? = null

    @SerializedName("highlighted")
    var isHighlighted: Boolean = false

    var cornerRadius: Float = 0f

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null

    @ColorString
    var borderColor: String? = null
    var borderColorID: String? = null

    @ColorString
    var highlightedBackgroundColor: String? = null
    var highlightedBackgroundColorID: String? = null

    @ColorString
    var highlightedBorderColor: String? = null
    var highlightedBorderColorID: String? = null

    /** The theater and screen a tap opens; both are needed to route. */
    var theaterId: String? = null
    var screenId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false
        return text == other.text && highlightedText == other.highlightedText &&
            isHighlighted == other.isHighlighted && cornerRadius == other.cornerRadius &&
            backgroundColor == other.backgroundColor && backgroundColorID == other.backgroundColorID &&
            borderColor == other.borderColor && borderColorID == other.borderColorID &&
            highlightedBackgroundColor == other.highlightedBackgroundColor &&
            highlightedBackgroundColorID == other.highlightedBackgroundColorID &&
            highlightedBorderColor == other.highlightedBorderColor &&
            highlightedBorderColorID == other.highlightedBorderColorID &&
            theaterId == other.theaterId && screenId == other.screenId
    }

    override fun hashCode(): Int = Objects.hash(text, highlightedText, isHighlighted, cornerRadius,
        backgroundColor, backgroundColorID, borderColor, borderColorID, highlightedBackgroundColor,
        highlightedBackgroundColorID, highlightedBorderColor, highlightedBorderColorID, theaterId, screenId)
}
