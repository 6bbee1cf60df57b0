package com.news.analytics

import android.content.Context
import com.nielsen.app.sdk.AppSdk
import com.nielsen.app.sdk.IAppNotifier
import org.json.JSONObject
import timber.log.Timber

/**
 * The ME app's Nielsen measurement: one SDK for the process, told the asset (the screen's route)
 * of each screen shown, and the user's opt-out choice from the SDK's opt-out page.
 */
class NielsenManager private constructor(context: Context) {

    private val sdk = AppSdk(
        context,
        JSONObject()
            .put("appid", context.packageName)
            .put("appname", context.applicationInfo.loadLabel(context.packageManager).toString())
            .put("appversion", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            .put("sfcode", "dcr"),
        IAppNotifier { timestamp, code, description -> Timber.d("Nielsen event %d %d %s", timestamp, code, description) }
    )

    fun loadMetadataJson(assetId: String) {
        sdk.r0(JSONObject().put("type", "static").put("assetid", assetId).put("section", assetId))
    }

    fun userOptOut(url: String): Boolean = sdk.userOptOut(url)

    companion object {
        private var instance: NielsenManager? = null

        fun getInstance(context: Context?): NielsenManager =
            instance ?: NielsenManager(context!!.applicationContext).also { instance = it }
    }
}
