/*
 * Body of the decision-engine call, with four strings that Kotlin types as non-null.
 */
package com.sylavel.au.newsauthapi.zephr.model.request

data class ZephrRequest(val sdkFeatureSlug: String,
                        val session: String,
                        val jwt: String,
                        val masthead: String)
