/*
 * Gson-mapped news_sdk settings: app version, bundle id, a useSollaRio flag and an optional update
 * config.
 */
package com.news.metroreel.config

import com.google.gson.annotations.SerializedName
import com.sylavel.handset.config.UpdateConfig as MEUpdateConfig

class MENewsSdkConfig {
    @SerializedName("appVersion")
    var appVersion: String? = null
    @SerializedName("appBundleId")
    var appBundleId: String? = null
    @SerializedName("useSollaRio")
    var useSollaRio: Boolean = false
        /**
         * Gson fills this by reflection, while Kotlin code outside the class can only read it.
         */
        private set
    @SerializedName("update")
    var update: MEUpdateConfig? = null
}
