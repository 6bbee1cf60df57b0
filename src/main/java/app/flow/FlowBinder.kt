/*
 * Records a tick in a FeedbackInfo for each qualifying pointer event. collectAsModifier attaches a
 * handler that runs collectWith, which waits through pollResult, calls a() on the change, passes
 * i() to the callback, then handles one follow-up event.
 */
package app.flow

import androidx.compose.ui.Modifier
import k1.g_2
import s.b0_2
import x1.b_2
import x1.g0_2
import x1.o_2
import x1.p0_2
import x1.r_2
import x1.y_2

// Awaits pointer events until one passes the button and change checks, then returns its first change.
private suspend fun pollResult(scope: b_2): y_2 {
    var result = scope.P0()
    while (true) {
        // Every change in the event must pass, not just the first.
        if (r_2.c(result.b()) && result.c().all { o_2.a(it) }) {
            return result.c()[0]
        }
        result = scope.P0()
    }
}

fun Modifier.collectAsModifier(params: FeedbackInfo): Modifier {
    return p0_2.d(this, CollectionInfo.dispatcher) {
        it.collectWith { offset ->
            params.record(FeedbackInfo.Timing.Tick(offset))
        }
    }
}

suspend fun g0_2.collectWith(onDown: (g_2) -> Unit) {
    s.o_2.d(this) {
        val down = pollResult(it)
        down.a()
        onDown(down.i())
        val next = b0_2.m(it)
        next?.a()
    }
}
