/*
 * Buffers tracking events in a shared list and delivers them in batches. enqueue appends to the
 * list under the mutex from a launched coroutine. start first calls the subclass's prepare, then
 * builds a flow that every two seconds emits the live list while it holds events. It then collects
 * that flow with a sender that snapshots the list, hands the copy to send, and removes that many
 * entries from the front. Exceptions in these coroutines are logged, not rethrown.
 */
package app.tracking

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.AppLogger

abstract class BaseTracker(private val scope: CoroutineScope) : ScreenLifecycle {
    protected val mutex = Mutex()
    protected val events = mutableListOf<Any>()
    protected var sendFlow: Flow<List<Any>>? = null

    protected abstract fun send(events: List<Any>)
    protected abstract fun prepare()

    /**
     * Registered under the CoroutineExceptionHandler key, so coroutines launched with it report
     * uncaught failures here, and those failures are only logged.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        TrackerErrorHandler(CoroutineExceptionHandler)

    private class TrackerErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error("Tracker Error: $exception")
        }
    }

    override fun start(callback: (() -> Unit)?) {
        prepare()
        // sendFlow must be assigned before the launch below, or the null-safe collect would do
        // nothing.
        startFlushing()

        scope.launch(exceptionHandler) {
            try {
                sendFlow?.collect(ClearingSender())
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    protected open fun enqueue(event: Any) {
        scope.launch(exceptionHandler) {
            try {
                mutex.withLock {
                    events.add(event)
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    private fun startFlushing() {
        // 1000 × 2 gives a flush interval of 2000 ms.
        val flushInterval = 1000L * 2
        // Emits the pending events every two seconds while there are any
        sendFlow = flow {
            // The first emission comes no sooner than two seconds after collection begins.
            delay(flushInterval)
            while (true) {
                if (events.isNotEmpty()) {
                    emit(events)
                }
                delay(flushInterval)
            }
        }
    }

    private inner class ClearingSender : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            AppLogger.debug("tracking: send and clear")
            // The copy is taken under the lock so enqueue cannot change the list mid-copy; send
            // then runs outside the lock.
            val clonedValue = mutex.withLock { value.toList() }
            send(clonedValue)
            // Only the events that were sent are removed; later ones stay for the next batch.
            mutex.withLock {
                events.subList(0, clonedValue.size).clear()
            }
        }
    }
}
