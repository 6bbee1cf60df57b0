/*
 * Carries the web view screen's settings as navigation arguments and makes them Parcelable by
 * hand. writeToParcel and CREATOR must handle the fields in exactly the same order, since a Parcel
 * keeps no field names.
 */
package com.sylavel.designsystem.core.commonui.webview.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavArgs

data class NAWebViewArgs(
        var cookieValues: List<String>? = null,
        var enableDomStorage: Boolean = true,
        var supportMultiWindows: Boolean = false,
        var enableJavaScript: Boolean = true,
        var javaScripts: String? = null,
        var webUrl: String? = null,
        var capId: String? = null,
        var screenTitle: String? = null
) : NavArgs, Parcelable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(cookieValues)
        // Booleans are written as 1 or 0 ints and read back as true for any nonzero value.
        out.writeInt(if (enableDomStorage) 1 else 0)
        out.writeInt(if (supportMultiWindows) 1 else 0)
        out.writeInt(if (enableJavaScript) 1 else 0)
        out.writeString(javaScripts)
        out.writeString(webUrl)
        out.writeString(capId)
        out.writeString(screenTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NAWebViewArgs> = object : Parcelable.Creator<NAWebViewArgs> {
            override fun newArray(size: Int) = arrayOfNulls<NAWebViewArgs>(size)

            // A null cookie list written by writeStringList comes back as null from
            // createStringArrayList.
            override fun createFromParcel(p: Parcel) = NAWebViewArgs(
                    cookieValues = p.createStringArrayList(),
                    enableDomStorage = p.readInt() != 0,
                    supportMultiWindows = p.readInt() != 0,
                    enableJavaScript = p.readInt() != 0,
                    javaScripts = p.readString(),
                    webUrl = p.readString(),
                    capId = p.readString(),
                    screenTitle = p.readString()
            )
        }
    }
}
