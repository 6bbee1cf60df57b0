/*
 * Serializable, verifiable screen model with mutable properties, typed by T for its metadata and
 * filled in after the no-argument constructor runs. The cloning constructor makes new lists for
 * frames and actions, and passes layouts, styles and initialFilter to their own constructors.
 * Metadata and refreshDateTime are assigned by reference, so the clone shares them with the
 * source. Equality and hashing use the same ten properties, so screens built from identical values
 * compare equal.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Date
import java.util.Objects

/**
 * Represents a Screen of a Theater.
 */
open class Screen<T : Serializable> : Serializable, Verifiable {

    /**
     * Required. id of screen
     */
    lateinit var id: String

    /**
     * Separates content into sections
     */
    lateinit var frames: List<FrameParams>

    /**
     * Defines metadata of screen. It can be inner type or class
     */
    var metadata: T? = null

    /**
     * Type of the screen
     */
    var type: String? = null

    /**
     * Describes the behavior about user interface
     */
    var layouts: Layouts? = null

    /**
     * Overrides the base styles of the Theater
     */
    var styles: Style? = null

    var nextPage: String? = null

    /**
     * Screen refresh date time.
     */
    var refreshDateTime: Date? = null
        /**
         * Internal setters let only code in this module, such as the update extension, change
         * refreshDateTime, actions and initialFilter.
         */
        internal set

    var actions: Collection<Action>? = null
        internal set

    var initialFilter: Filter? = null
        internal set

    constructor()

    /**
     * Assigns only the two lateinit properties; every nullable property stays null.
     */
    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, frames: List<FrameParams>) : this() {
        this.id = id
        this.frames = frames
    }

    /**
     * Cloning constructor
     */
    constructor(from: Screen<T>) : this() {
        id = from.id
        // toList makes a separate list object, but the FrameParams elements inside it are the same
        // instances as in the source.
        frames = from.frames.toList()
        metadata = from.metadata
        type = from.type
        layouts = from.layouts?.let(::Layouts)
        styles = from.styles?.let(::Style)
        nextPage = from.nextPage
        refreshDateTime = from.refreshDateTime
        actions = from.actions?.toList()
        initialFilter = from.initialFilter?.let(::Filter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The Screen<*> check ignores T, so screens with different metadata types are compared by
        // their values alone.
        if (other !is Screen<*>) return false
        // Reading id or frames on either screen before they are assigned throws
        // UninitializedPropertyAccessException, and so does hashCode.
        return id == other.id &&
                frames == other.frames &&
                metadata == other.metadata &&
                type == other.type &&
                layouts == other.layouts &&
                styles == other.styles &&
                nextPage == other.nextPage &&
                refreshDateTime == other.refreshDateTime &&
                actions == other.actions &&
                initialFilter == other.initialFilter
    }

    override fun hashCode(): Int {
        // Hashes the same properties that equals compares, so equal screens always produce equal
        // hash codes.
        return Objects.hash(
            id,
            frames,
            metadata,
            type,
            layouts,
            styles,
            nextPage,
            refreshDateTime,
            actions,
            initialFilter
        )
    }

}
