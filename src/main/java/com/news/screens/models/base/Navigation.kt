/*
 * Models a navigation layout that is either LEFT or TOP and contains groups of items, where each
 * item points to a theater and, optionally, a screen. Each level has a copy constructor, and
 * copying a Navigation copies the whole tree. It copies the group lists and item lists into new
 * lists and copies images through Image's copy constructor. The Text names are shared, not copied.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Navigation : Serializable, Verifiable {

    /**
     * Must be set before it is read; copying a Navigation whose type is unset throws.
     */
    lateinit var type: NavigationType
    var groups: List<NavigationGroup>? = null

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(type: NavigationType) : this() {
        this.type = type
    }

    @Suppress("UNCHECKED_CAST")
    constructor(from: Navigation) : this() {
        this.type = from.type
        // Each group is rebuilt through NavigationGroup's copy constructor, which in turn rebuilds
        // its items, so the copy shares no lists with the source.
        this.groups = from.groups?.map { NavigationGroup(it) }
    }

    /**
     * Gson maps the JSON strings named in the annotations onto these constants.
     */
    enum class NavigationType {
        @SerializedName("LEFT")
        LEFT,

        @SerializedName("TOP")
        TOP
    }

    open class NavigationGroup : Serializable, Verifiable {
        lateinit var id: String
        var name: Text? = null
        var items: List<NavigationItem>? = null

        constructor()

        @Deprecated("Since v0.19.9. Use constructor() instead")
        constructor(id: String) : this() {
            this.id = id
        }

        @Suppress("UNCHECKED_CAST")
        constructor(from: NavigationGroup) : this() {
            this.id = from.id
            // The Text object is shared with the source, not duplicated.
            this.name = from.name
            this.items = from.items?.map { NavigationItem(it) }
        }
    }

    open class NavigationItem : Serializable, Verifiable {
        lateinit var name: Text
        lateinit var theaterId: String
        var screenId: String? = null
        var image: Image? = null

        constructor()

        @Deprecated("Since v0.19.9. Use constructor() instead")
        constructor(name: Text, theaterId: String) : this() {
            this.name = name
            this.theaterId = theaterId
        }

        /**
         * Both lateinit fields are read, so the source must have name and theaterId set, or
         * copying throws.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(from: NavigationItem) : this() {
            this.name = from.name
            this.theaterId = from.theaterId
            this.screenId = from.screenId
            this.image = from.image?.let { Image(it) }
        }
    }
}
