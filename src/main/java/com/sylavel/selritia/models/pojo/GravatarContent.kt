package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName as c_2
/**
 * A missing "entry" key leaves the list null rather than empty.
 */
data class GravatarContent (
    @c_2("entry") val entry: List<Entry>? = null
)
