/*
 * Composable lambda with no parameters that draws CarousalMoreKt.CarousalMoreDefaultIcon. One
 * INSTANCE is shared, and CarousalMoreItemSingletons wraps it.
 */
package carousel.news;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CarousalMoreItemLambda1 extends Lambda implements Function2 {
    public static final CarousalMoreItemLambda1 INSTANCE = new CarousalMoreItemLambda1();

    CarousalMoreItemLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the changed bits report nothing new and the composer is skipping. For
        // example, $changed 2 gives 2 & 11 = 2 and jumps to the group end, while 3 (force bit set)
        // gives 3 and runs the body.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one CarousalMoreItemSingletons passes when wrapping this lambda.
            // The trace opens only while tracing is on and closes below under the same check.
            ComposerKt.traceEventStart(-1628557105, $changed, -1, "com.sylavel.commonui.composables.ComposableSingletons$CarousalMoreItemKt.lambda-1.<anonymous> (CarousalMoreItem.kt:55)");
        }
        CarousalMoreKt.CarousalMoreDefaultIcon(s0.l_2.of($composer), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
