package com.sylavel.videos.util

import android.content.Context

/** Screen measures for sizing the video screens' panels. */
object ScreenUtils {
    /** The display's height in pixels. */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
