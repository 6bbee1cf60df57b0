/*
 * Holds profile values as an immutable ProfileContent implementation, with equality, hashing and
 * copy generated over all nine properties.
 */
package com.sylavel.au.newsauthapi.auth.model.impl

import com.sylavel.au.newsauthapi.auth.model.ProfileContent

/**
 * Every property, including extraInfo and its values, may be null, so readers must check each.
 */
internal data class ProfileContentImpl(
    override val id: String?,
    override val thinkId: String?,
    override val name: String?,
    override val nickname: String?,
    override val pictureURL: String?,
    override val email: String?,
    override val givenName: String?,
    override val familyName: String?,
    override val extraInfo: Map<String, Any?>?
) : ProfileContent
