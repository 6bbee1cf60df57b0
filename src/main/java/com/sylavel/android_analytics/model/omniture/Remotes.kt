package com.sylavel.android_analytics.model.omniture

import com.google.gson.annotations.SerializedName as c_2
data class Remotes(
    @c_2("analytics.poi")
    var analyticsPoi: String?,
    var messages: String?
)
