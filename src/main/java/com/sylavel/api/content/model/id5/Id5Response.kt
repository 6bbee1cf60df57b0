package com.sylavel.api.content.model.id5

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle any value being null. The "id5_consent" tag also
 * appears inside Privacy.
 */
data class Id5Response(
    @field:c_2("cascade_needed") val cascadeNeeded: Boolean?,
    @field:c_2("created_at") val createdAt: String?,
    @field:c_2("id5_consent") val id5Consent: Boolean?,
    @field:c_2("link_type") val linkType: Int?,
    @field:c_2("original_uid") val originalUid: String?,
    @field:c_2("privacy") val privacy: Privacy?,
    @field:c_2("signature") val signature: String?,
    @field:c_2("universal_uid") val universalUid: String?
)
