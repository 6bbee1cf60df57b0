package app.sync

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Merges the holder's state flow with the provider's flow and forwards
 * every merged result to the given scope.
 */
internal class FlowStateCollector(
    private val stateHolder: StateHolder,
    private val flowProvider: FlowProvider,
    private val updater: Updater
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Any?>) {
        // Both inputs are fetched once per invocation, before the merged flow starts collecting.
        val initialState = stateHolder.getState()
        val flow = flowProvider.getFlow()
        val mergedFlow = channelFlow<Any?> {
            // Counts the sources that are still running.
            val remaining = AtomicInteger(2)
            val merger = StateMerger(MergeStateAction(this, updater))
            val job = Job()
            val sources = arrayOf(initialState, flow)
            var index = 0
            // Each source is collected in its own coroutine under the shared job.
            for (source in sources) {
                // The index tells the merger which source a value came from, so the array order
                // (initial state first, then the provider flow) must match what StateMerger
                // expects.
                launch(job, block = SourceCollector(source, remaining, this, merger, index))
                index++
            }
            awaitClose {
                // Cancelling the shared job stops both source collectors when the merged flow's
                // collector goes away.
                job.cancel()
            }
        }
        mergedFlow.collect(ScopeForwarder(scope))
    }
}
