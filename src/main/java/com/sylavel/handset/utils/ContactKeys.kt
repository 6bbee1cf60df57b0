package com.sylavel.handset.utils

import android.content.Context

/**
 * The Marketing Cloud contact key of this device: the signed-in user's think id, else the
 * anonymous default key.
 */
object ContactKeys {
    @JvmStatic
    fun currentContactKey(context: Context): String =
        lq.AuthManager.getSharedInstance().profile?.thinkId?.takeIf { it.isNotBlank() }
            ?: AppPreferences.getDefaultContactKey(context)
}
