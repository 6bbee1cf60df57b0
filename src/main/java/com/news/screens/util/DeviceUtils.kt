/*
 * Classifies the running device, with the label reaching request headers through
 * DeviceInfoInterceptor. The UI mode decides TV or watch first, and only otherwise does a resource
 * flag split tablet from phone. A deprecated orientation check forwards to the Context extension.
 */
package com.news.screens.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

import com.news.screens.R
import com.news.screens.util.extensions.isInPortraitOrientation

import kotlin.ReplaceWith

object DeviceUtils {

    /**
     * toString gives the lowercase label, except "Unknown".
     */
    enum class DeviceType(private val deviceName: String) {
        DEVICE_TYPE_UNKNOWN("Unknown"),
        DEVICE_TYPE_PHONE("phone"),
        DEVICE_TYPE_TABLET("tablet"),
        DEVICE_TYPE_TV("tv"),
        DEVICE_TYPE_WATCH("watch");

        override fun toString() = deviceName
    }

    fun getDeviceType(context: Context): DeviceType {
        // The safe cast falls back to DEVICE_TYPE_UNKNOWN when the service is absent or of another
        // type.
        val uiModeManager =
            context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager ?: return DeviceType.DEVICE_TYPE_UNKNOWN

        return when (uiModeManager.currentModeType) {
            Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.DEVICE_TYPE_TV
            Configuration.UI_MODE_TYPE_WATCH -> DeviceType.DEVICE_TYPE_WATCH
            else -> if (checkIsTablet(context)) DeviceType.DEVICE_TYPE_TABLET else DeviceType.DEVICE_TYPE_PHONE
        }
    }

    fun checkIsTablet(context: Context): Boolean {
        // The value comes from whichever resource folder supplies isTablet for the current
        // configuration.
        return context.resources.getBoolean(R.bool.isTablet)
    }

    @Deprecated(
        message = "Use extension Context.isInPortraitOrientation instead",
        replaceWith = ReplaceWith(
            expression = "Context.isInPortraitOrientation()",
            imports = ["com.news.screens.util.extensions.isInPortraitOrientation"]
        )
    )
    fun isInPortraitOrientation(context: Context): Boolean {
        return context.isInPortraitOrientation
    }
}
