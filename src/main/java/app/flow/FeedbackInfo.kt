package app.flow

import androidx.compose.ui.geometry.Offset

/**
 * What a feedback modifier (collectAsModifier) has seen, in order: one Tick per press, at the position
 * of the press.
 */
class FeedbackInfo {
    sealed class Timing {
        data class Tick(val offset: Offset) : Timing()
    }

    private val recorded = mutableListOf<Timing>()

    val timings: List<Timing>
        get() = recorded

    fun record(timing: Timing) {
        recorded.add(timing)
    }
}
