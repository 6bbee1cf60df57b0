/*
 * Banner settings where isEnabled defaults to false, and the OS version list and alert message
 * template default to null.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class EOLBannerConfig(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("unsupported_os_version")
    val unsupportedOSVersions: List<Int>? = null,
    @SerializedName("alert_message")
    val alertMessageTemplate: String? = null
)
