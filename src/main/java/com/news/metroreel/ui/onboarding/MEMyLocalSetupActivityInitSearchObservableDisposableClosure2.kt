/*
 * Singleton error callback that logs any throwable through Timber and does not rethrow it.
 */
package com.news.metroreel.ui.onboarding

import timber.log.Timber

internal object MEMyLocalSetupActivityInitSearchObservableDisposableClosure2 : (Throwable) -> Unit {

    override operator fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
