package util

import android.content.Context
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R

/**
 * The Today's Paper screens' Brightcove credentials: the account and policy key of the app's
 * environment, as the app's own video player takes them.
 */
class TodaysPaperUtil(private val context: Context) {
    fun brightcoveAccountId(): String =
        context.resources.getStringArray(R.array.brightcove_account)[AppPreferences.getEnvMode(context)]

    fun brightcovePolicyKey(): String =
        context.resources.getStringArray(R.array.brightcove_pk)[AppPreferences.getEnvMode(context)]
}
