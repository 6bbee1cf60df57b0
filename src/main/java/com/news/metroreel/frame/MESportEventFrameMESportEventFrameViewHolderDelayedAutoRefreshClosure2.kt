/*
 * Supplies a new Handler bound to the calling thread's Looper.
 */
package com.news.metroreel.frame

import android.os.Handler

internal object MESportEventFrameMESportEventFrameViewHolderDelayedAutoRefreshClosure2 : () -> Handler {
    override fun invoke() = Handler()
}
