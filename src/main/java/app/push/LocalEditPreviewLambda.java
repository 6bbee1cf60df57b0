/*
 * Composable body that draws EditMyLocalScreen and skips when Compose reports no change;
 * LocalEditFormLambda places it inside AppTheme.
 */
package app.push;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import app.ui.composables.EditMyLocalScreenKt;

import kotlin.Unit;
final class LocalEditPreviewLambda extends Lambda implements Function2 {
    public static final LocalEditPreviewLambda INSTANCE = new LocalEditPreviewLambda();

    LocalEditPreviewLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Masking changed with 11 and comparing to 2 tests for unchanged input. For example,
        // changed=2 can skip when the composer allows it, while changed=3 (3&11=3) always
        // recomposes.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(502381161, changed, -1, "com.sylavel.handset.ComposableSingletons$MyLocalEditActivityKt.lambda-1.<anonymous> (MyLocalEditActivity.kt:14)");
            }
            // Passes null as the first argument and forwards this composer, so the screen composes
            // in the caller's group.
            EditMyLocalScreenKt.EditMyLocalScreen(null, composer, 0, 1);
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
