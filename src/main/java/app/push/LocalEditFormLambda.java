/*
 * Composable body that renders AppTheme around the preview lambda from LocalEditComposables, and
 * skips itself when Compose reports nothing changed.
 */
package app.push;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import theme.AppThemeKt;

import kotlin.Unit;
final class LocalEditFormLambda extends Lambda implements Function2 {
    public static final LocalEditFormLambda INSTANCE = new LocalEditFormLambda();

    LocalEditFormLambda() {
        super(2);
    }

    /**
     * When changed masked with 11 equals 2 and the composer may skip, the group ends without
     * running. For example, changed=2 gives 2&11=2 and can skip, while changed=3 gives 3 and
     * always runs.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1668121477, changed, -1, "com.sylavel.handset.ComposableSingletons$MyLocalEditActivityKt.lambda-2.<anonymous> (MyLocalEditActivity.kt:14)");
            }
            // The preview is read from LocalEditComposables on every call rather than captured, so
            // reassigning localEditPreview changes what is drawn.
            AppThemeKt.AppTheme(false, LocalEditComposables.INSTANCE.getLocalEditPreview(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
