/*
 * Composes thankYouDialog with DismissLambda as its dismiss callback, so a dismiss from this
 * composition runs an empty method. ThankyouDialogLambdas wraps it as thankyouTextContent under
 * key 431291174.
 */
package comments.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ThankyouTextLambda extends Lambda implements Function2 {

    public static final ThankyouTextLambda INSTANCE = new ThankyouTextLambda();

    ThankyouTextLambda() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Runs the body unless the flags masked with 11 equal 2 while the composer is skipping. In
        // that case skipToGroupEnd in the else branch reuses the last result.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(431291174, i, -1, "com.sylavel.comments.component.ComposableSingletons$ThankyouDialogKt.lambda-2.<anonymous> (ThankyouDialog.kt:121)");
            }
            ThankYouDialogKt.thankYouDialog(DismissLambda.INSTANCE, s0.Composer.of(composer), 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render( (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

}
