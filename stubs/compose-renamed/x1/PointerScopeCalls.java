// Calls the pointer scope's restricted suspend members (awaitPointerEvent, waitForUpOrCancellation,
// awaitEachGesture) for the renamed stand-ins in x1 and s, whose scope travels wrapped (x1.b_2): Kotlin lets
// only the scope's own extensions call them. Each takes the caller's continuation.
package x1;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"all"})
public final class PointerScopeCalls {
    private PointerScopeCalls() {}

    public static Object awaitPointerEvent(AwaitPointerEventScope scope, Continuation continuation) {
        return scope.awaitPointerEvent(PointerEventPass.Main, continuation);
    }

    public static Object waitForUpOrCancellation(AwaitPointerEventScope scope, Continuation continuation) {
        return TapGestureDetectorKt.waitForUpOrCancellation(scope, PointerEventPass.Main, continuation);
    }

    /** block is a suspend (b_2) -> Unit: each gesture runs it on the wrapped scope. */
    public static Object awaitEachGesture(PointerInputScope scope, Object block, Continuation continuation) {
        Function2 gesture = (Function2) (eventScope, next) ->
                ((Function2) block).invoke(new b_2((AwaitPointerEventScope) eventScope), next);
        return ForEachGestureKt.awaitEachGesture(scope, gesture, continuation);
    }
}
