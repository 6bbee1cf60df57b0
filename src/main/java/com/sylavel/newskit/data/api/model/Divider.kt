/*
 * Serializable, verifiable description of a divider line's color, color id, width and stroke type,
 * with a copy constructor and equality over all four fields.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class Divider() : Serializable, Verifiable {
    /**
     * Copies all four fields directly; they are strings, a boxed Int and an enum, none of which
     * can be changed in place.
     */
    constructor(from: Divider) : this() {
        color = from.color
        colorID = from.colorID
        width = from.width
        type = from.type
    }

    @ColorString
    var color: String? = null
    var colorID: String? = null
    /**
     * Nullable, so a missing width stays null instead of becoming 0, unlike the width in
     * DividerConfiguration and DividerFrameParams.
     */
    var width: Int? = null
    var type: Type? = null

    enum class Type {
        /**
         * SerializedName ties each JSON value to the constant's current name, so renaming a
         * constant does not change which JSON string it accepts.
         */
        @SerializedName("SOLID") SOLID,
        @SerializedName("DASHED") DASHED,
        @SerializedName("DOTTED") DOTTED
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Divider) return false

        if (color != other.color) return false
        if (colorID != other.colorID) return false
        if (width != other.width) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal dividers get equal hashes.
        return Objects.hash(color, colorID, width, type)
    }
}
