package com.sylavel.api.content.model.snowplow

import com.google.gson.annotations.SerializedName as c_2

/**
 * id5PartnerId is the only numeric identifier; every other identifier is a required string.
 */
data class ProfileIdentifiers(
    @c_2("encrypted_id5")
    val encryptedId5: String,
    @c_2("hashed_email")
    val hashedEmail: String,
    @c_2("id5_partner_id")
    val id5PartnerId: Int,
    @c_2("newskey_id")
    val newskeyId: String
)
