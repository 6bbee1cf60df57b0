/*
 * Holds a column span made of a unit type and a float value. Gson fills it through the empty
 * constructor, and the copy constructor copies both fields. Equality and hashing use both fields.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

class WrappableColumnSpan : Serializable, Verifiable {

    constructor() {} // Needed for a default parameterless GSON deserialization

    @Deprecated(message = "Since v0.19.9. Use constructor() instead")
    constructor(type: Type, value: Float) {
        this.type = type
        this.value = value
    }

    constructor(from: WrappableColumnSpan) {
        this.type = from.type
        this.value = from.value
    }

    /**
     * Must be assigned before equals or hashCode runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var type: Type
    var value: Float = 0f

    enum class Type {
        /**
         * Gson reads and writes these constants as the lowercase strings given in their
         * annotations.
         */
        @SerializedName("cw") Cw,
        @SerializedName("dp") Dp,
        @SerializedName("intrinsic") Intrinsic
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrappableColumnSpan) return false

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
