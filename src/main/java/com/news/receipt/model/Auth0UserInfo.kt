/*
 * Holds a user's profile as plain immutable values; every property is nullable, so any field may
 * be absent and callers must check before use.
 */
package com.news.receipt.model

data class Auth0UserInfo(
    val birthYear: String?,
    val blocked: Boolean?,
    val blocked_for: List<Any>?,
    val country: String?,
    val defaultPicture: String?,
    val displayName: String?,
    val firstName: String?,
    val gender: String?,
    val identities: List<Identity>?,
    val isSocial: Boolean?,
    val lastName: String?,
    val optIn: Boolean?,
    val postcode: String?,
    val site: String?,
    val thinkId: String?,
    val title: String?,
    val userId: String?,
    val username: String?
) {
    /**
     * Unlike the outer profile, each linked identity requires all four fields to be non-null.
     */
    data class Identity(
        val connection: String,
        val isSocial: Boolean,
        val provider: String,
        val user_id: String
    )
}
