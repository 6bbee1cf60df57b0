/*
 * Composable body that draws EditMyNewsScreen and skips when Compose reports no change;
 * MyNewsEditFormLambda places it inside AppTheme.
 */
package app.push;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import app.ui.composables.EditMyNewsScreenKt;

import kotlin.Unit;
final class MyNewsEditPreviewLambda extends Lambda implements Function2 {
    public static final MyNewsEditPreviewLambda INSTANCE = new MyNewsEditPreviewLambda();

    MyNewsEditPreviewLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // changed&11 equal to 2 means unchanged input. For example, changed=2 may skip if the
        // composer allows it, while changed=3 yields 3 and recomposes.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1539104375, changed, -1, "com.sylavel.handset.ComposableSingletons$MyNewsEditActivityKt.lambda-1.<anonymous> (MyNewsEditActivity.kt:14)");
            }
            // Passes null as the first argument and forwards this composer, so the screen composes
            // in the caller's group.
            EditMyNewsScreenKt.EditMyNewsScreen(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A caller passing anything but a Composer and a Number gets a ClassCastException here.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
