package com.sylavel.handset.utils

import android.content.Context
import com.sylavel.thedailytelegraph.R

object Utils {
    /** The masthead's query for the measurement of the main page: its short name (short_app_name). */
    @JvmStatic
    fun getADTOrSFRQueryString(context: Context): String = "masthead=" + context.getString(R.string.short_app_name)
}
