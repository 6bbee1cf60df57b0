/*
 * Reports an authentication outcome, and its defaults describe a failure with no Auth0 Credentials
 * and no message.
 */
package com.sylavel.au.newsauthapi.auth.model

import com.auth0.android.result.Credentials

data class AuthenticationResponse (
    val isSuccess: Boolean = false,
    val credential: Credentials? = null,
    val errorMessage: String? = null
)
