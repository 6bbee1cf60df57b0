/*
 * Holds the consent flag and jurisdiction nested under Id5Response's privacy key.
 */
package com.sylavel.api.content.model.id5

import com.google.gson.annotations.SerializedName

data class Privacy(
    @field:SerializedName("id5_consent") val id5Consent: Boolean?,
    @field:SerializedName("jurisdiction") val jurisdiction: String?
)
