/*
 * A factory that returns a new q1_2 built from Boolean false.
 */
package comments.ui

import kotlin.jvm.functions.Function0
import s0.SnapshotStateKt as g3_2
import s0.q1_2

/** Initial `false` state. */
internal object FalseState : Function0<q1_2> {
    override fun invoke(): q1_2 = g3_2.i(java.lang.Boolean.FALSE, null, 2, null)
}
