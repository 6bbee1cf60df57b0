/*
 * Gson maps the username, shortname and verified keys onto nullable fields, and absent keys stay
 * null.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName

data class Accounts(
        @SerializedName("username") val username: String? = null,
        @SerializedName("shortname") val shortname: String? = null,
        @SerializedName("verified") val verified: Boolean? = null
)
