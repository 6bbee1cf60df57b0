/*
 * Holds a user's ID and access tokens with their type and expiry, while refreshToken and scope may
 * be null and isAccess defaults to false.
 */
package com.sylavel.au.newsauthapi.auth.model

import java.util.Date

data class NewsAuUserCredentials(
    val idToken: String,

    val accessToken: String,

    val type: String,

    val refreshToken: String?,

    val expiresAt: Date,

    val scope: String?,

    val isAccess: Boolean = false,
)
