/*
 * Each of the four sides is a plain int that defaults to 0. Margins compare by value, so two
 * instances with the same sides are equal and hash alike. The copy constructor gives a separate
 * instance that can be changed on its own.
 */
package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

/**
 * Margins around a frame or container, in dp.
 */
open class Margin : Serializable {

    var left: Int = 0

    var top: Int = 0

    var right: Int = 0

    var bottom: Int = 0

    constructor()

    constructor(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    constructor(from: Margin) : this(from.left, from.top, from.right, from.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Margin) return false
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom
    }

    /**
     * Hashes the same four sides that equals compares, so equal margins always have equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(left, top, right, bottom)
}
