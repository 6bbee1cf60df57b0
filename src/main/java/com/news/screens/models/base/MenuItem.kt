/*
 * Holds a menu entry with a required id, an optional name and an optional group, plus a copy
 * constructor that copies all three.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
open class MenuItem : Serializable, Verifiable {
    lateinit var id: String
    var name: String? = null
    var group: String? = null

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(id: String) : this() {
        this.id = id
    }

    /**
     * Reads from.id, so copying an item whose id was never set throws
     * UninitializedPropertyAccessException.
     */
    constructor(from: MenuItem) : this() {
        this.id = from.id
        this.name = from.name
        this.group = from.group
    }
}
