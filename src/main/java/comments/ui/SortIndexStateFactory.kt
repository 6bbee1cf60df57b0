/*
 * Supplies the initial sort index state, built from 0, which points at the first option, Newest.
 */
package comments.ui

import kotlin.jvm.functions.Function0
import androidx.compose.runtime.MutableState
import s0.SnapshotStateKt as g3_2

internal object SortIndexStateFactory : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return g3_2.i(0, null, 2, null) as MutableState<Int>
    }
}
