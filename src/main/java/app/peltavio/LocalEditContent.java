/*
 * Column content slot for PreferenceBreachContent that draws the empty-location action buttons. It
 * captures a Context at construction and passes it to an OpenLocalEditAction, which opens the
 * local edit activity when the buttons run it.
 */
package app.peltavio;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.composables.PreferenceBreachContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocalEditContent extends Lambda implements Function3 {
    final Context $context;

    LocalEditContent(Context context) {
        super(3);
        this.$context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // The ColumnScope receiver must be non-null; a null throws before any composition work
        // starts.
        Intrinsics.checkNotNullParameter(scope, "$this$PreferenceBreachContent");
        // For example, changed=16 gives 16&81=16, so a skipping composer skips the body, while
        // changed=0 gives 0 and composes.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(313022318, changed, -1, "com.sylavel.handset.fragment.ComposableSingletons$EmptyMyLocalFragmentKt.lambda-1.<anonymous>.<anonymous> (EmptyMyLocalFragment.kt:38)");
            }
            PreferenceBreachContentKt.EmptyLocationActionButtons(new OpenLocalEditAction(this.$context), s0.Composer.of(composer), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
