/*
 * Error callback that logs any received Throwable through Timber at error level.
 */
package com.news.metroreel.ui.onboarding

import timber.log.Timber

internal object MEMyNewsSetupFragmentInitMyNewsSearchViewDisposableClosure1x2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Timber.e(p1)
}
