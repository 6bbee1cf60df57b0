/*
 * Holds a serializable, verifiable base style for a frame: an identifier, an optional color string
 * and margins. Equality and hashing are value-based over all three fields.
 */
package com.news.metroreel.frame.style

import com.news.screens.models.styles.Margin
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class SimpleFrameStyle : Serializable, Verifiable {
    /**
     * Must be assigned before equals or hashCode runs, because reading an unset lateinit throws.
     */
    lateinit var identifier: String
    @ColorString var backgroundColor: String? = null
    var margins: Margin = Margin()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SimpleFrameStyle) {
            return false
        }
        if (identifier != other.identifier) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        return if (margins != other.margins) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result: Int = identifier.hashCode()
        // A null color adds 0, so two styles with null colors hash alike.
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + margins.hashCode()
        return result
    }
}
