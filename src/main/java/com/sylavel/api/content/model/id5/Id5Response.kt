/*
 * Maps an ID5 response body onto Kotlin properties through Gson, with a nested Privacy object read
 * from the "privacy" key.
 */
package com.sylavel.api.content.model.id5

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null.
 */
data class Id5Response(
    @field:SerializedName("cascade_needed") val cascadeNeeded: Boolean?,
    @field:SerializedName("created_at") val createdAt: String?,
    @field:SerializedName("id5_consent") val id5Consent: Boolean?,
    @field:SerializedName("link_type") val linkType: Int?,
    @field:SerializedName("original_uid") val originalUid: String?,
    @field:SerializedName("privacy") val privacy: Privacy?,
    @field:SerializedName("signature") val signature: String?,
    @field:SerializedName("universal_uid") val universalUid: String?
)
