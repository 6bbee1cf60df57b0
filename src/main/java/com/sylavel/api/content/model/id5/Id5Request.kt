package com.sylavel.api.content.model.id5

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-nullable String. Only gdprConsent and usPrivacy carry SerializedName tags; the rest go
 * by their property names.
 */
data class Id5Request(
    val gdpr: String,
    @field:SerializedName("gdpr_consent") val gdprConsent: String,
    val partner: String,
    val nbPage: String,
    val o: String,
    val pd: String,
    val provider: String,
    val rf: String,
    val s: String,
    val top: String,
    val u: String,
    @field:SerializedName("us_privacy") val usPrivacy: String,
    val v: String
)
