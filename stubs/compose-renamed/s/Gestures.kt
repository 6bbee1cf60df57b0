// Stand for androidx.compose.foundation.gestures under the renamed package s: o_2.d = awaitEachGesture,
// b0_2.m = waitForUpOrCancellation, on the wrapped pointer scope (x1.b_2); see x1.PointerScopeCalls.
@file:Suppress("ClassName")
package s

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import x1.PointerScopeCalls
import x1.b_2
import x1.y_2

object o_2 {
    suspend fun d(scope: PointerInputScope, block: suspend (b_2) -> Unit): Unit =
        suspendCoroutineUninterceptedOrReturn { PointerScopeCalls.awaitEachGesture(scope, block, it) }
}

object b0_2 {
    suspend fun m(scope: b_2): y_2? =
        suspendCoroutineUninterceptedOrReturn<PointerInputChange?> {
            PointerScopeCalls.waitForUpOrCancellation(scope.real, it)
        }?.let { y_2(it) }
}
