/*
 * Carries the subscription type string read from the JSON type field.
 */
package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName
data class Subscription(
    @field:SerializedName("type")
    val type: String
)
