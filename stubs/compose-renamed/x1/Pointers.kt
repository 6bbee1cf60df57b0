// Stand for androidx.compose.ui.input.pointer under the renamed package x1: g0_2 = PointerInputScope;
// b_2 = AwaitPointerEventScope, wrapped (P0 = awaitPointerEvent); PointerEvent = the event P0 returns
// (b = buttons, c = changes); y_2 = PointerInputChange, wrapped (a = consume, i = position);
// o_2.a = changedToDown, r_2.c = isPrimaryPressed, p0_2.d = Modifier.pointerInput(key, block).
// The scope's suspend members are restricted to its own extensions, so PointerScopeCalls (Java) calls them.
@file:Suppress("ClassName")
package x1

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEvent as RealPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias g0_2 = PointerInputScope

class b_2(@JvmField val real: AwaitPointerEventScope) {
    suspend fun P0(): PointerEvent = PointerEvent(
        suspendCoroutineUninterceptedOrReturn<RealPointerEvent> { PointerScopeCalls.awaitPointerEvent(real, it) }
    )
}

class PointerEvent(@JvmField val real: RealPointerEvent) {
    fun b(): PointerButtons = real.buttons
    fun c(): List<y_2> = real.changes.map { y_2(it) }
}

class y_2(@JvmField val real: PointerInputChange) {
    fun a() = real.consume()
    fun i(): Offset = real.position
}

object o_2 {
    @JvmStatic fun a(change: y_2): Boolean = change.real.changedToDown()
}

object r_2 {
    @JvmStatic fun c(buttons: PointerButtons): Boolean = buttons.isPrimaryPressed
}

object p0_2 {
    @JvmStatic fun d(modifier: Modifier, key: Any?, block: suspend (PointerInputScope) -> Unit): Modifier =
        modifier.pointerInput(key) { block(this) }
}
