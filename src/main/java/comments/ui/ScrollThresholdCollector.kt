package comments.ui

import kotlinx.coroutines.flow.FlowCollector
import s0.q1_2

/** Sets [showToTop] to whether each collected value is above 2. */
internal class ScrollThresholdCollector(
    private val showToTop: q1_2,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Shows the to-top control from index 3 onward; 0 through 2 hide it.
        setShowToTop(showToTop, value > 2)
    }
}

/** The setter of the screen's remembered `showToTop` flag. */
internal fun setShowToTop(showToTop: q1_2, show: Boolean) {
    showToTop.value = show
}
