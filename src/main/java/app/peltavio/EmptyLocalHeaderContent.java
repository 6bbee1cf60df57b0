/*
 * Composable body for the empty local state. It reads the Android Context from the composition,
 * then shows a centered PreferenceBreachContent with a fixed title and message. Its content slot
 * is a remembered LocalEditContent, which opens the local edit screen with that Context.
 */
package app.peltavio;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.composables.PreferenceBreachContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EmptyLocalHeaderContent extends Lambda implements Function2 {
    public static final EmptyLocalHeaderContent INSTANCE = new EmptyLocalHeaderContent();

    EmptyLocalHeaderContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Uses the same skip rule as the button body: masked flags of 2 on a skipping composer
        // skip the whole body.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2046015875, changed, -1, "com.sylavel.handset.fragment.ComposableSingletons$EmptyMyLocalFragmentKt.lambda-1.<anonymous> (EmptyMyLocalFragment.kt:32)");
            }
            // The Context is taken from the composition so that the content lambda below captures
            // the context hosting this UI.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberComposableLambda keeps the content lambda across recompositions under key
            // 313022318, the same key LocalEditContent uses in its trace event.
            PreferenceBreachContentKt.PreferenceBreachContent("Add your location to also see the latest news from your local area.", Arrangement.INSTANCE.getCenter(), "Welcome to My Local", (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(313022318, true, new LocalEditContent(context), composer, 54), s0.Composer.of(composer), 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
