/*
 * Models a height as a number plus a unit string, built directly, by copy, or by parsing text.
 * Null input, text containing INTRINSIC, and text the pattern rejects or cannot convert all become
 * INTRINSIC with number 0. The is* properties classify the unit against INTRINSIC, FRAME_WIDTH and
 * CONTAINER_HEIGHT, treating anything else as a DP height.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects
import java.util.regex.Matcher
import java.util.regex.Pattern

import timber.log.Timber

/**
 * A height given as a number & unit.
 */
open class Height : Serializable, Verifiable {

    lateinit var unit: String
    var number: Double = 0.0

    constructor()

    constructor(from: Height) {
        this.unit = from.unit
        this.number = from.number
    }

    constructor(height: String?) {
        if (height == null || height.contains(INTRINSIC)) {
            this.unit = INTRINSIC
            this.number = 0.0
            return
        }

        val matcher: Matcher = pattern.matcher(height)
        if (matcher.matches()) {
            try {
                this.number = matcher.group(1).toDouble()
                this.unit = matcher.group(2)
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to parse height, defaulting to $INTRINSIC: $height")
                this.unit = INTRINSIC
                this.number = 0.0
            }
        } else {
            Timber.e("Failed to parse height, defaulting to $INTRINSIC: $height")
            this.unit = INTRINSIC
            this.number = 0.0
        }
    }

    val isIntrinsic: Boolean
        get() = (INTRINSIC == unit)

    val isContainerHeight: Boolean
        get() = (CONTAINER_HEIGHT == unit)

    val isFrameWidth: Boolean
        get() = (FRAME_WIDTH == unit)

    /**
     * As the complement of the three named units, an empty unit, produced by input such as "12",
     * counts as a DP height.
     */
    val isDPHeight: Boolean
        get() = unit != FRAME_WIDTH && unit != CONTAINER_HEIGHT && unit != INTRINSIC

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Height) return false
        if (unit != other.unit) return false
        return number == other.number
    }

    override fun hashCode(): Int {
        return Objects.hash(unit, number)
    }

    companion object {
        const val INTRINSIC = "intrinsic"

        const val FRAME_WIDTH = "tw"
        const val CONTAINER_HEIGHT = "ch"
        private val pattern = Pattern.compile("^(\\d*\\.?\\d*)([^\\d]*)$")

        /**
         * Goes through the string constructor, whose contains check sets unit INTRINSIC and number
         * 0.
         */
        fun intrinsic(): Height {
            return Height(INTRINSIC)
        }
    }
}
