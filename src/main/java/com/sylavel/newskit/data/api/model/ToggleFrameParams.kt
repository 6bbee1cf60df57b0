/*
 * Configures a toggle frame with a label, a string key, the starting on/off state and optional
 * tint colour IDs for each state. The copy constructor rebuilds the label through Text's
 * constructor and copies the other fields one by one. equals and hashCode cover all five fields on
 * top of the inherited state.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class ToggleFrameParams : FrameParams {

    lateinit var label: Text
    lateinit var key: String

    var initialState = false

    var onTintColorID: String? = null
    var offTintColorID: String? = null

    constructor() : super()
    constructor(from: ToggleFrameParams) : super(from) {
        // Throws if the source's label was never set, since both label and key are lateinit.
        label = Text(from.label)

        key = from.key
        initialState = from.initialState

        onTintColorID = from.onTintColorID
        offTintColorID = from.offTintColorID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleFrameParams) return false
        if (!super.equals(other)) return false

        if (label != other.label) return false
        if (key != other.key) return false
        if (initialState != other.initialState) return false
        if (onTintColorID != other.onTintColorID) return false
        if (offTintColorID != other.offTintColorID) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 +
            Objects.hash(label, key, initialState, onTintColorID, offTintColorID)
    }
}
