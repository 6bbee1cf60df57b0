/*
 * Composable lambda with no parameters whose body draws nothing. It is kept as INSTANCE and
 * wrapped as cupertinoTopBarLambda2, and running it only decides whether to skip and brackets a
 * trace section.
 */
package carousel.news;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CupertinoTopBarLambda2 extends Lambda implements Function2 {
    public static final CupertinoTopBarLambda2 INSTANCE = new CupertinoTopBarLambda2();

    CupertinoTopBarLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips when $changed masked by 11 is exactly 2, for example 2. A value of 3, with bit 0
        // set, gives 3 and the trace section runs.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one used for cupertinoTopBarLambda2 in
            // CupertinoTopBarSingletons.
            ComposerKt.traceEventStart(575792283, $changed, -1, "com.sylavel.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-2.<anonymous> (CupertinoTopBar.kt:26)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
