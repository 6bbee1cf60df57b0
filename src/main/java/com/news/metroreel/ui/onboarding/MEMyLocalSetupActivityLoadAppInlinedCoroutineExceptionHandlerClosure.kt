/*
 * Coroutine exception handler for app loading that moves to the main thread. There it calls
 * loadApp again while the activity's shared retry counter is positive, and otherwise hides the
 * loader and reports the error.
 */
package com.news.metroreel.ui.onboarding

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class that handles the exceptions thrown when loading a news app.
 */
class MEMyLocalSetupActivityLoadAppInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineContext.Key<*>,
    private val activity: MEMyLocalSetupActivity
) :

    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.lifecycleScope.launch(Dispatchers.Main) {

            // getAndDecrement tests the old value: with retryCount at 2, the first two failures
            // retry, and the third shows the error.
            if (activity.retryCount.getAndDecrement() > 0) {
                activity.loadApp()
            } else {
                activity.loadingIndicator.setVisibility(View.GONE)
                activity.errorLoadingApp()
            }
        }
    }
}
