/*
 * Immutable value type for the four integer edges of a rectangle, converting to and from android
 * Rect and comparing by value rather than identity.
 */
package app.bounds

import android.graphics.Rect

/**
 * Wrapper class for rectangle bounds.
 */
class Bounds(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    private val left: Int
    private val top: Int
    private val right: Int
    private val bottom: Int

    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom) {}

    /**
     * Builds a new Rect on every call, so a caller that mutates the returned Rect never changes
     * this Bounds.
     */
    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so a subclass instance is never equal to a plain
        // Bounds even with the same edges.
        if (other?.javaClass != Bounds::class.java) return false
        val bounds = other as Bounds
        if (left != bounds.left) return false
        if (top != bounds.top) return false
        return if (right != bounds.right) false else bottom == bounds.bottom
    }

    /**
     * Folds the edges in the same order that equals compares them, e.g. (1,2,3,4) gives
     * ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        // For edges 1,2,3,4 this yields "Bounds { [1,2,3,4] }".
        return javaClass.simpleName.toString() + " { [" + left + "," + top + "," + right + "," + bottom + "]" + " }"
    }

    init {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }
}
