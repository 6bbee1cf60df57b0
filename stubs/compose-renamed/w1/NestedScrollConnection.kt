// Stands for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its renamed name (w1): M is
// onPostFling(consumed, available) on packed velocities, as the decompiled Java overrides it; the library's
// onPostFling goes through M, whose default leaves the fling unused (Velocity.Zero), as the library's does.
package w1

import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface NestedScrollConnection : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    fun M(consumed: Long, available: Long, continuation: Continuation<*>): Any? = Velocity.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> M(consumed.packed(), available.packed(), c) } as Velocity
}

private fun Velocity.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
