/*
 * Holds the data for one author profile frame: an image, name, title, bio, email and twitter
 * accounts, and a route. The copy constructor gives name, title and bio new Text instances, but
 * shares the image and AccountInfo references with the source. equals and hashCode combine the
 * FrameParams result with all seven fields.
 */
package com.news.metroreel.frame

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable
import java.util.Objects

class MEAuthorProfileFrameParams : FrameParams {

    var image: Image? = null

    var name: Text? = null

    var title: Text? = null

    var bio: Text? = null

    var email: AccountInfo? = null

    var twitter: AccountInfo? = null

    var route: String? = null

    constructor() : super()

    /**
     * Only the three Text fields are copied; AccountInfo is a data class whose fields are all val,
     * so the copy shares the same instances.
     */
    constructor(from: MEAuthorProfileFrameParams) : super(from) {
        this.image = from.image
        this.name = from.name?.let { Text(it) }
        this.title = from.title?.let { Text(it) }
        this.bio = from.bio?.let { Text(it) }
        this.email = from.email
        this.twitter = from.twitter
        this.route = from.route
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MEAuthorProfileFrameParams) return false
        if (!super.equals(other)) return false

        return image == other.image &&
                name == other.name &&
                title == other.title &&
                bio == other.bio &&
                email == other.email &&
                twitter == other.twitter &&
                route == other.route
    }

    /**
     * Hashes the same seven fields that equals compares, so equal params give equal hashes.
     */
    override fun hashCode(): Int {
        return 31 * super.hashCode() + Objects.hash(image, name, title, bio, email, twitter, route)
    }

    /**
     * As a data class, AccountInfo gets equals and hashCode from its four fields, and params
     * equality depends on them.
     */
    data class AccountInfo(
        val icon: Image?,
        val address: String?,
        val url: String?,
        val text: Text?
    ) : Serializable
}
