// Stand-in for androidx.lifecycle's Flow <-> LiveData conversions (lifecycle-livedata-ktx; not served).
// asLiveData collects the flow on the main thread while the LiveData is observed (and for timeoutInMs
// after the last observer leaves); asFlow emits the LiveData's values while collected.
@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@JvmOverloads
fun <T> Flow<T>.asLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = 5000L
): LiveData<T> = FlowLiveData(this, context, timeoutInMs)

/** asLiveData$default under its renamed name (c), for decompiled Java: a set mask bit takes that parameter's default. */
@JvmName("c")
fun <T> asLiveDataWithDefaults(flow: Flow<T>, context: CoroutineContext?, timeoutInMs: Long, mask: Int, marker: Any?): LiveData<T> =
    flow.asLiveData(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, if (mask and 2 != 0) 5000L else timeoutInMs)

private class FlowLiveData<T>(
    private val flow: Flow<T>,
    private val context: CoroutineContext,
    private val timeoutInMs: Long
) : MutableLiveData<T>() {
    private val handler = Handler(Looper.getMainLooper())
    private var job: Job? = null
    private val stop = Runnable {
        job?.cancel()
        job = null
    }

    override fun onActive() {
        handler.removeCallbacks(stop)
        if (job == null) {
            job = CoroutineScope(Dispatchers.Main.immediate + context).launch {
                flow.collect { value = it }
            }
        }
    }

    override fun onInactive() {
        handler.postDelayed(stop, timeoutInMs)
    }
}

fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { trySend(it) }
    val source = this@asFlow
    val main = Handler(Looper.getMainLooper())
    main.post { source.observeForever(observer) }
    awaitClose { main.post { source.removeObserver(observer) } }
}.conflate()
