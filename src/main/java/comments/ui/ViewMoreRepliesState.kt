package comments.ui

import kotlin.jvm.functions.Function0
import s0.SnapshotStateKt as g3_2
import s0.q1_2

/** Initial state of the label on the replies toggle. */
internal object ViewMoreRepliesState : Function0<q1_2> {
    /**
     * A fresh mutable state per call, so each remembered toggle starts from its own label.
     */
    override fun invoke(): q1_2 = g3_2.i("View more replies", null, 2, null)
}
