package com.sylavel.newskit

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * PhoneInfo error consumer that logs on error
 */
internal object NewsKitApplicationSetPhoneInfoClosure2 : Consumer<Throwable> {
    /**
     * The error is only logged and not rethrown, so the PhoneInfo is left unset and the app keeps
     * running.
     */
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Error obtaining advertisingIdInfo, not setting the PhoneInfo")
    }
}
