/*
 * Parameters for a byline frame: the byline Text and an optional underline, described by a color
 * given either as a string or as an id, plus a thickness. Copying builds new Text and
 * UnderlineDecoration objects from non-null source values. Equality for both classes compares
 * every field, and the outer class also requires FrameParams equality.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

open class BylineFrameParams : FrameParams {

    var byline: Text? = null

    var underlineDecoration: UnderlineDecoration? = null

    constructor() : super()
    constructor(from: BylineFrameParams) : super(from) {
        byline = from.byline?.let { Text(it) }
        underlineDecoration = from.underlineDecoration?.let { UnderlineDecoration(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BylineFrameParams) return false
        if (!super.equals(other)) return false

        if (byline != other.byline) return false
        if (underlineDecoration != other.underlineDecoration) return false

        return true
    }

    /**
     * Mixes in the superclass hash as 31 times its value, so two byline params that differ only in
     * FrameParams state usually hash apart.
     */
    override fun hashCode() = 31 * super.hashCode() + Objects.hash(
            byline,
            underlineDecoration
    )

    open class UnderlineDecoration : Serializable, Verifiable {

        @ColorString
        var color: String? = null // hex

        var colorID: String? = null // id ref

        var thickness: Int = 0

        constructor()
        constructor(from: UnderlineDecoration) {
            color = from.color
            colorID = from.colorID
            thickness = from.thickness
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnderlineDecoration) return false

            if (color != other.color) return false
            if (colorID != other.colorID) return false
            if (thickness != other.thickness) return false

            return true
        }

        // Objects.hash boxes thickness, so a decoration with both colors null and thickness 0
        // hashes to 29791.
        override fun hashCode() = Objects.hash(
                color,
                colorID,
                thickness
        )

    }

}
