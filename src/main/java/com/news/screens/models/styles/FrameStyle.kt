/*
 * Describes a frame's margins and background colour per orientation, as a required default Layout
 * plus optional portrait and landscape overrides. The getters take an Android Configuration
 * orientation constant and pick the matching override when it exists, otherwise falling back to
 * default. The copy constructor builds new Layout and Margin objects, so editing a copy leaves the
 * source untouched.
 */
package com.news.screens.models.styles

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class FrameStyle : Serializable, Verifiable {

    lateinit var identifier: String
    lateinit var default: Layout
    var portrait: Layout? = null
    var landscape: Layout? = null

    @Deprecated("Since v0.19.17", ReplaceWith("getMargins(context.orientation)"))
    val margins: Margin get() = default.margins

    constructor()

    /**
     * This constructor leaves default uninitialised, so any getter called before default is
     * assigned throws.
     */
    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(identifier: String) {
        this.identifier = identifier
    }

    constructor(from: FrameStyle) {
        this.identifier = from.identifier
        this.default = Layout(from.default)
        this.portrait = from.portrait?.let { Layout(it) }
        this.landscape = from.landscape?.let { Layout(it) }
    }

    @Deprecated("Since v0.19.17", ReplaceWith("getBackgroundColor(context.orientation)"))
    val backgroundColor: String?
        get() = default.backgroundColor

    /**
     * Any orientation other than portrait or landscape, such as ORIENTATION_UNDEFINED, matches no
     * branch and gets default.margins; since Layout.margins is non-null, the fallback only happens
     * when the override layout itself is absent.
     */
    fun getMargins(orientation: Int): Margin {
        var result: Margin? = null
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                result = portrait?.margins
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                result = landscape?.margins
            }
        }
        if (result == null) {
            result = default.margins
        }
        return result
    }

    /**
     * An existing override wins even when its colour is null: with portrait set and
     * portrait.backgroundColor null, a portrait orientation returns null rather than default's
     * colour.
     */
    fun getBackgroundColor(orientation: Int): String? {
        if (orientation == ORIENTATION_PORTRAIT && portrait != null) {
            return portrait?.backgroundColor
        } else if (orientation == ORIENTATION_LANDSCAPE && landscape != null) {
            return landscape?.backgroundColor
        }
        return default.backgroundColor
    }

    /**
     * Uses the same selection as getBackgroundColor, so a present override with a null ID also
     * yields null instead of default's ID.
     */
    fun getBackgroundColorID(orientation: Int): String? {
        if (orientation == ORIENTATION_PORTRAIT && portrait != null) {
            return portrait?.backgroundColorID
        } else if (orientation == ORIENTATION_LANDSCAPE && landscape != null) {
            return landscape?.backgroundColorID
        }
        return default.backgroundColorID
    }

    /**
     * Margins and background colour of a frame for one orientation.
     */
    open class Layout() : Serializable, Verifiable {

        /**
         * Starts as an empty Margin, so every Layout has margins even when none were assigned.
         */
        var margins: Margin = Margin()
        @ColorString
        var backgroundColor: String? = null
        var backgroundColorID: String? = null

        constructor(from: Layout) : this() {
            this.backgroundColor = from.backgroundColor
            this.backgroundColorID = from.backgroundColorID
            this.margins = Margin(from.margins)
        }
    }
}
