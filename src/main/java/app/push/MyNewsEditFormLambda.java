/*
 * Composable body that renders AppTheme around the preview lambda from MyNewsEditComposables, and
 * skips itself when Compose reports nothing changed.
 */
package app.push;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import theme.AppThemeKt;

import kotlin.Unit;
final class MyNewsEditFormLambda extends Lambda implements Function2 {
    public static final MyNewsEditFormLambda INSTANCE = new MyNewsEditFormLambda();

    MyNewsEditFormLambda() {
        super(2);
    }

    /**
     * Skip check: changed&11 equal to 2 with a skipping composer ends the group unrun. For
     * example, changed=2 qualifies, while changed=3 gives 3 and runs the body.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2003812717, changed, -1, "com.sylavel.handset.ComposableSingletons$MyNewsEditActivityKt.lambda-2.<anonymous> (MyNewsEditActivity.kt:14)");
            }
            // Differs from the local-edit form: it passes true as the first argument of AppTheme
            // and 54, 0 as the trailing ints, where that form passes false, 48, 1. The preview is
            // fetched on every call.
            AppThemeKt.AppTheme(true, MyNewsEditComposables.INSTANCE.getMyNewsEditPreview(), composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped Function2 bridge: it casts both arguments, runs the typed invoke and returns
        // Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
