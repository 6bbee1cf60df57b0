/*
 * Pairs the access and subscription objects; Gson can leave either null if the JSON omits it.
 */
package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName
data class OutputValue(
    @field:SerializedName("access")
    val access: Access,
    @field:SerializedName("subscription")
    val subscription: Subscription
)
