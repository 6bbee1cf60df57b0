package com.sylavel.handset.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SplashScreenSponsor(
    @c_2("isEnabled") val isEnabled: Boolean = false,
    @c_2("delay") val delay: Int? = null,
    @c_2("url") val url: String? = null,
)
