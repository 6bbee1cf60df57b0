/*
 * Composable lambda that draws CupertinoTopBarKt.DefaultCupertinoBackButton with a click callback
 * that does nothing. It is wrapped as cupertinoTopBarLambda5 in CupertinoTopBarSingletons.
 */
package carousel.news;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CupertinoTopBarLambda5 extends Lambda implements Function2 {
    public static final CupertinoTopBarLambda5 INSTANCE = new CupertinoTopBarLambda5();

    CupertinoTopBarLambda5() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // $changed 2 gives 2 & 11 = 2, so a skipping composer jumps past the button. Any set bit 0
        // or 3 makes the result differ from 2, and the button is drawn.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(436062781, $changed, -1, "com.sylavel.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-5.<anonymous> (CupertinoTopBar.kt:108)");
        }
        // CupertinoTopBarLambda5Action returns Unit without doing anything, so the callback passed
        // to the button has no effect.
        CupertinoTopBarKt.DefaultCupertinoBackButton(0L, CupertinoTopBarLambda5Action.INSTANCE, s0.l_2.of($composer), 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
