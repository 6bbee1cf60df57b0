/*
 * Gson-mapped app config. needUpdate is true only when a configured update version code exceeds
 * the given one.
 */
package com.news.metroreel.config

import com.google.gson.annotations.SerializedName

class MEAppConfig {
    @SerializedName("news_sdk")
    var newsSdk: MENewsSdkConfig? = null

    fun needUpdate(versionCode: Int) = newsSdk?.update?.let { versionCode < it.versionCode } ?: false
}
