/*
 * Pairs a photo type with its value, both read by Gson and nullable.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName

data class Photos(@SerializedName("type") val type: String? = null,
                  @SerializedName("value") val value: String? = null)
