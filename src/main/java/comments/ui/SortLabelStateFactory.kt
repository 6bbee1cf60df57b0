/*
 * Supplies the initial sort label state, built from "Sort : Newest", the same text
 * SortSelectionHandler writes for index 0.
 */
package comments.ui

import kotlin.jvm.functions.Function0
import androidx.compose.runtime.MutableState
import s0.SnapshotStateKt as g3_2

internal object SortLabelStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return g3_2.i("Sort : Newest", null, 2, null) as MutableState<String>
    }
}
