package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both access and subscription are declared non-null; neither is optional in this type.
 */
data class OutputValue(
    @field:c_2("access")
    val access: Access,
    @field:c_2("subscription")
    val subscription: Subscription
)
