/*
 * Gives subclasses an error message channel and a progress flag, exposed read-only and written
 * through the underscored fields; launchWithProgress drives the flag and showErrors feeds failure
 * messages into the channel.
 */
package com.news.screens.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.github.kittinunf.result.coroutines.mapError
import com.news.screens.util.liveData.SingleLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseViewModel : ViewModel() {

    companion object {
        const val DEFAULT_PROGRESS_TIMEOUT_MILLIS = 250L
    }

    protected val _error = SingleLiveData<String>()
    protected val _progress = MutableLiveData<Boolean>()

    val error: LiveData<String>
        get() = _error

    val progress: LiveData<Boolean>
        get() = _progress

    open val progressTimeoutMillis: Long = DEFAULT_PROGRESS_TIMEOUT_MILLIS

    // Progress is only posted if the block is still running after the timeout.
    protected open fun CoroutineScope.launchWithProgress(
            context: CoroutineContext = EmptyCoroutineContext,
            progressTimeout: Long = progressTimeoutMillis,
            block: suspend () -> Unit
    ): Job = launch(context) {

        // With the default 250 ms, a block that ends after 100 ms cancels this child before it
        // ever posts true.
        launch {
            progressTimeout.let { delay(it) }
            _progress.postValue(true)
        }.run {
            block()
            // This cancels the delayed child Job, which is the receiver of run, not the outer
            // coroutine.
            cancel()
        }

        _progress.postValue(false)
    }

    protected open suspend fun <T> SuspendableResult<T, Exception>.showErrors(
            mapMessage: (Exception) -> String = { e -> e.message ?: "" }
    ) = this.mapError { e ->
        _error.postValue(mapMessage(e))
        // Posts the mapped message but returns the same exception, so the failure passes on
        // unchanged; by default a null message is posted as empty text.
        e
    }
}
