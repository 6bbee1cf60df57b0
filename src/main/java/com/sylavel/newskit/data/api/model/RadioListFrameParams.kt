/*
 * Holds a radio-list frame's items and the index of the item that starts selected. Each
 * RadioListItem carries a title, a value and optional divider, background and indicator colours,
 * each given both as a string and as an id. The outer copy constructor maps every item through
 * RadioListItem's copy constructor, which rebuilds the title and indicator image through their
 * constructors. Equals and hashCode then compare the item lists element by element through the
 * item's own equals.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

open class RadioListFrameParams : FrameParams {

    /**
     * Starts at 0, the first item; nothing here ties it to the size of items, so an empty list
     * still keeps 0.
     */
    var defaultSelectedIndex: Int = 0
    /**
     * Must be assigned before copying, comparing or hashing, since each of those reads it and
     * reading an unset lateinit throws.
     */
    lateinit var items: List<RadioListItem>

    constructor() : super()

    internal constructor(from: RadioListFrameParams) : super(from) {
        defaultSelectedIndex = from.defaultSelectedIndex
        // map builds a new list of newly constructed items, so the copy's list can be replaced
        // without touching the source's list.
        items = from.items.map(::RadioListItem)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioListFrameParams) return false
        if (!super.equals(other)) return false

        if (defaultSelectedIndex != other.defaultSelectedIndex) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(defaultSelectedIndex, items)
    }

    /**
     * Unlike the outer class, its equals and hashCode use only its own nine fields, with no
     * superclass part.
     */
    open class RadioListItem() : Serializable, Verifiable {

        lateinit var title: Text
        lateinit var value: String

        /**
         * Each colour string and its ID partner are stored separately; both are copied and
         * compared, and neither is derived from the other here.
         */
        @ColorString
        var dividerColor: String? = null
        var dividerColorID: String? = null

        @ColorString
        var backgroundColor: String? = null
        var backgroundColorID: String? = null

        var radioIndicatorImage: Image? = null

        @ColorString
        var radioIndicatorColor: String? = null
        var radioIndicatorColorID: String? = null

        internal constructor(from: RadioListItem) : this() {
            title = Text(from.title)
            value = from.value

            dividerColor = from.dividerColor
            dividerColorID = from.dividerColorID

            backgroundColor = from.backgroundColor
            backgroundColorID = from.backgroundColorID

            radioIndicatorImage = from.radioIndicatorImage?.let(::Image)
            radioIndicatorColor = from.radioIndicatorColor
            radioIndicatorColorID = from.radioIndicatorColorID
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RadioListItem) return false

            if (title != other.title) return false
            if (value != other.value) return false
            if (dividerColor != other.dividerColor) return false
            if (dividerColorID != other.dividerColorID) return false
            if (backgroundColor != other.backgroundColor) return false
            if (backgroundColorID != other.backgroundColorID) return false
            if (radioIndicatorImage != other.radioIndicatorImage) return false
            if (radioIndicatorColor != other.radioIndicatorColor) return false
            if (radioIndicatorColorID != other.radioIndicatorColorID) return false

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(
                title,
                value,
                dividerColor,
                dividerColorID,
                backgroundColor,
                backgroundColorID,
                radioIndicatorImage,
                radioIndicatorColor,
                radioIndicatorColorID
            )
        }
    }
}
