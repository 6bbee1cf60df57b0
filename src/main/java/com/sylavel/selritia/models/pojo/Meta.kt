/*
 * Gson fills these from the "api_version", "last_updated" and "canonical" JSON keys; any missing
 * key leaves its property null.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName

data class Meta(@SerializedName("api_version") var apiVersion: String? = null,
                @SerializedName("last_updated") var lastUpdated: Int? = null,
                @SerializedName("canonical") var canonical: String? = null)
