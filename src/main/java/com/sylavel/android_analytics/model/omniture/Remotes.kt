package com.sylavel.android_analytics.model.omniture

import bo.c_2

data class Remotes(
    @c_2("analytics.poi")
    var analyticsPoi: String?,
    var messages: String?
)
