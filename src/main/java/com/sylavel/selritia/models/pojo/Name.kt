/*
 * Gson reads a name's parts from the givenName, familyName and formatted keys; each stays null
 * when absent.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName

data class Name(@SerializedName("givenName") val givenName: String? = null,
                @SerializedName("familyName") val familyName: String? = null,
                @SerializedName("formatted") val formatted: String? = null)
