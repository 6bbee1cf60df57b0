package app.navigation.animation

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Collector that records the progress of incoming back events. */
internal class BackEventCollector(
    private val visibleState: MutableState<Boolean>,
    private val backEventState: MutableFloatState,
): FlowCollector<BackEventCompat> {
    override suspend fun emit(value: BackEventCompat) {
        // Every back event makes the content visible and stores its progress, which runs from 0 to
        // 1.
        visibleState.value = true
        backEventState.floatValue = value.progress // Update swipe progress
    }
}
