/*
 * Holds a screen id and a list of domains behind getters that return an empty string or an empty
 * list when the value is unset.
 */
package com.news.screens.models.base

import java.io.Serializable

open class ScreenInfo : Serializable {

    private var id: String? = null

    fun setId(id: String?) {
        this.id = id
    }

    fun getId(): String = id ?: ""

    private var followingDomains: List<String>? = null

    fun setFollowingDomains(followingDomains: List<String>?) {
        this.followingDomains = followingDomains
    }

    fun getFollowingDomains(): List<String> = followingDomains ?: emptyList()

    constructor()

    /**
     * Cloning constructor
     */
    constructor(from: ScreenInfo) {
        id = from.getId()
        // The clone copies through the getters, so a source with unset fields gives the clone
        // defaults rather than nulls.
        followingDomains = from.getFollowingDomains().toList()
    }

}
