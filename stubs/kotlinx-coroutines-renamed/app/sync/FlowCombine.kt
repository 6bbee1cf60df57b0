// Stand-in for kotlinx.coroutines' flow-combine internals (not public in the served library) under the renamed names
// that app.sync.FlowStateCollector (a copy of combine's collector) calls. The merged flow is a
// channelFlow; each source is collected into its slot of the latest values, and once every source
// has given a value, each new value hands the latest values to the updater, whose result the merged
// flow sends on. The merged flow ends when both sources have ended.
package app.sync

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface StateHolder {
    fun getState(): Flow<Any?>
}

interface FlowProvider {
    fun getFlow(): Flow<Any?>
}

fun interface Updater {
    suspend fun update(values: Array<Any?>): Any?
}

class MergeStateAction(private val scope: ProducerScope<Any?>, private val updater: Updater) {
    suspend fun run(values: Array<Any?>) {
        scope.send(updater.update(values))
    }
}

class StateMerger(private val action: MergeStateAction) {
    private val mutex = Mutex()
    private val latest = arrayOfNulls<Any?>(2)
    private val received = BooleanArray(2)

    suspend fun merge(index: Int, value: Any?) {
        mutex.withLock {
            latest[index] = value
            received[index] = true
            if (received.all { it }) action.run(latest.copyOf())
        }
    }
}

class SourceCollector(
    private val source: Flow<Any?>,
    private val remaining: AtomicInteger,
    private val scope: ProducerScope<Any?>,
    private val merger: StateMerger,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            source.collect { merger.merge(index, it) }
        } finally {
            if (remaining.decrementAndGet() == 0) scope.channel.close()
        }
    }
}

class ScopeForwarder(private val scope: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.emit(value)
    }
}
