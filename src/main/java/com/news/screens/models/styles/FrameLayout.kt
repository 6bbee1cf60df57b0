/*
 * Places a frame in a container's columns and carries its wrapping, height, tucking and sticky
 * settings. The height is stored as a FrameLayoutHeight under the JSON key height. It is exposed
 * as a Height through setHeight and the height property, which convert between the two forms.
 * equals and hashCode use the stored form, so two layouts compare by type and value rather than by
 * the derived Height.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class FrameLayout : Serializable, Verifiable {

    lateinit var id: String

    var wrapping: Wrapping? = null

    @SerializedName("height")
    var _height: FrameLayoutHeight? = null
    var columnStart: Int = 0
    /**
     * No initializer: every constructor runs the no-argument one, which sets this to 1.
     */
    var columnSpan: Int

    @SerializedName("ignoresContainerMargin")
    var isIgnoresContainerMargin: Boolean = false

    @SerializedName("ignoreContainerGutter")
    var isIgnoreContainerGutter: Boolean = false

    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false

    @SerializedName("forcePosition")
    var isForcePosition: Boolean = false
    var tuckingTolerance: Float = 0f
    var stickyBehavior: StickyBehavior? = null

    constructor() {
        columnSpan = 1
    }

    /**
     * Nested wrapping, height and sticky behavior are rebuilt through their copy constructors when
     * present; id must already be set on the source, or reading it throws.
     */
    constructor(from: FrameLayout) : this() {
        columnSpan = 1

        id = from.id
        wrapping = from.wrapping?.let { Wrapping(it) }
        _height = from._height?.let { FrameLayoutHeight(it) }
        columnStart = from.columnStart
        columnSpan = from.columnSpan
        isIgnoresContainerMargin = from.isIgnoresContainerMargin
        isIgnoreContainerGutter = from.isIgnoreContainerGutter
        isTuckingEnabled = from.isTuckingEnabled
        isForcePosition = from.isForcePosition
        tuckingTolerance = from.tuckingTolerance
        stickyBehavior = from.stickyBehavior?.let { StickyBehavior(it) }
    }

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(id: String) : this() {
        this.id = id
    }

    /**
     * Stores the unit as type and the number as value, replacing any earlier height.
     */
    fun setHeight(value: Height) {
        _height = FrameLayoutHeight().apply {
            this.type = value.unit
            this.value = value.number
        }
    }

    val height: Height
        get() = _height?.run {
            // Concatenates the string forms of value and type, value first, and hands the text to
            // Height to parse; with no stored height, Height.intrinsic() is returned.
            Height("$value$type")
        } ?: Height.intrinsic()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameLayout) return false
        if (id != other.id) return false
        if (wrapping != other.wrapping) return false
        if (_height != other._height) return false
        if (columnStart != other.columnStart) return false
        if (columnSpan != other.columnSpan) return false
        if (isIgnoresContainerMargin != other.isIgnoresContainerMargin) return false
        if (isIgnoreContainerGutter != other.isIgnoreContainerGutter) return false
        if (isTuckingEnabled != other.isTuckingEnabled) return false
        if (isForcePosition != other.isForcePosition) return false
        if (tuckingTolerance != other.tuckingTolerance) return false
        return stickyBehavior == other.stickyBehavior
    }

    override fun hashCode(): Int = Objects.hash(
        id,
        wrapping,
        _height,
        columnStart,
        columnSpan,
        isIgnoresContainerMargin,
        isIgnoreContainerGutter,
        isTuckingEnabled,
        isForcePosition,
        tuckingTolerance,
        stickyBehavior
    )
}
