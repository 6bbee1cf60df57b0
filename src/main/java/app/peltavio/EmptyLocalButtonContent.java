/*
 * Composable body that draws the empty local header inside AppTheme. EmptyMyLocalComposables wraps
 * it as the emptyLocalButton lambda, and each time it composes it reads emptyLocalHeader from that
 * holder.
 */
package app.peltavio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EmptyLocalButtonContent extends Lambda implements Function2 {
    public static final EmptyLocalButtonContent INSTANCE = new EmptyLocalButtonContent();

    EmptyLocalButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the generic Function2 arguments; the second one is an int holding Compose change
        // flags.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // changed=2 gives 2&11=2, so a skipping composer jumps to the group end, while changed=0
        // gives 0 and always composes.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(846892001, changed, -1, "com.sylavel.handset.fragment.ComposableSingletons$EmptyMyLocalFragmentKt.lambda-2.<anonymous> (EmptyMyLocalFragment.kt:31)");
            }
            AppThemeKt.AppTheme(false, EmptyMyLocalComposables.INSTANCE.getEmptyLocalHeader(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
