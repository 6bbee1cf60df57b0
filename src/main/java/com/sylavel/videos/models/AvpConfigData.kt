/*
 * Parcelable holding two video-player flags, both false by default. Each Boolean is written as an
 * Int, 1 or 0, and read back in the same order, with any nonzero value becoming true.
 */
package com.sylavel.videos.models

import android.os.Parcel
import android.os.Parcelable

data class AvpConfigData(
    val scrubbingForLiveVideoEnabled: Boolean = false,
    val allMediaControllerVisibility: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = AvpConfigDataParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (scrubbingForLiveVideoEnabled) 1 else 0)
        dest.writeInt(if (allMediaControllerVisibility) 1 else 0)
    }

    class AvpConfigDataParcelCreator : Parcelable.Creator<AvpConfigData> {
        override fun createFromParcel(dest: Parcel): AvpConfigData {
            // Argument order must match writeToParcel. The first readInt fills
            // scrubbingForLiveVideoEnabled and the second fills allMediaControllerVisibility, so a
            // parcel holding 1, 0 gives true, false.
            return AvpConfigData(dest.readInt() != 0, dest.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AvpConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
