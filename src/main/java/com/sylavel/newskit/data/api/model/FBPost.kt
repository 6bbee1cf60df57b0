/*
 * Serializable reference to a post, made of an id and a user, with a copy constructor and equality
 * over both fields.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable
import java.util.Objects

open class FBPost() : Serializable {
    constructor(from: FBPost) : this() {
        id = from.id
        user = from.user
    }

    var id: String? = null
    var user: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FBPost) return false

        if (id != other.id) return false
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, and Objects.hash accepts null fields.
        return Objects.hash(id, user)
    }

}
