/*
 * Holds Gson-mapped status settings for an embedded iframe and is Serializable so it can be passed
 * around whole. Its getters derive the iframe's origin and classify the status string.
 */
package com.sylavel.api.content.model.calvinex

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.regex.Pattern

data class CalviNexStatus(@SerializedName("iframeSrc") val iFrameSrc: String?,
                              @SerializedName("status") val status: String?,
                              @SerializedName("version") val version: Int?,
                              @SerializedName("theme") val theme: String?) : Serializable {

    // Scheme and host of the iframe source
    val baseUrl: String?
        get() {
            val url = iFrameSrc ?: return null
            val m = Pattern.compile("^(https?://[^/]*)").matcher(url)
            return if (m.find()) {
                return m.group(1)
            } else null
        }

    /**
     * A missing version maps to -1.
     */
    val selriTiaVersion: Int
        get() = version ?: -1

    fun isArchived(): Boolean {
        // Kotlin's equals is null-safe here, so a null status makes all three checks return false.
        return status.equals("archive")
    }

    fun isEnabled(): Boolean {
        return status.equals("enable")
    }

    fun isDisabled(): Boolean {
        return status.equals("disable")
    }
}
