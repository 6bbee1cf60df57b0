/*
 * Splash sponsor settings with an enable flag and a nullable delay and URL; @Keep stops shrinkers
 * from removing or renaming the class.
 */
package com.sylavel.handset.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SplashScreenSponsor(
    @SerializedName("isEnabled") val isEnabled: Boolean = false,
    @SerializedName("delay") val delay: Int? = null,
    @SerializedName("url") val url: String? = null,
)
