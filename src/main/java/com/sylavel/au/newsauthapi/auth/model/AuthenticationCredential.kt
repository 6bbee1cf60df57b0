/*
 * Pairs a client ID with a domain, and both are required, non-null strings.
 */
package com.sylavel.au.newsauthapi.auth.model

data class AuthenticationCredential(
    val clientId: String,
    val domain: String
)
