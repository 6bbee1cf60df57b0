package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName as c_2
/**
 * Any absent top-level key stays null, so each part needs checking.
 */
data class SelriTiaApiResponse(
    @c_2("meta")
    val meta: Meta? = null,
    @c_2("configuration")
    val configuration: Configuration? = null,
    @c_2("entries")
    val entries: List<Entries>? = null
)
