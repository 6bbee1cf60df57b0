package com.sylavel.api.content.model.id5

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable. This id5Consent is separate from Id5Response's field with the same
 * tag.
 */
data class Privacy(
    @field:c_2("id5_consent") val id5Consent: Boolean?,
    @field:c_2("jurisdiction") val jurisdiction: String?
)
