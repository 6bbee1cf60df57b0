/*
 * Calls o0.c2_2.a with default arguments and thankyouTextContent as its content. Rendering it
 * therefore reaches ThankyouTextLambda and the thank-you dialog. ThankyouDialogLambdas stores it
 * as thankyouDividerContent under key -1959791605, the same key its trace event uses.
 */
package comments.component;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ThankyouContentLambda extends Lambda implements Function2 {

    public static final ThankyouContentLambda INSTANCE = new ThankyouContentLambda();

    ThankyouContentLambda() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // When the flags masked with 11 equal 2 and skipping is allowed, the method returns after
        // skipToGroupEnd and leaves the nested dialog as it was last composed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1959791605, i, -1,
                    "com.sylavel.comments.component.ComposableSingletons$ThankyouDialogKt.lambda-3" +
                            ".<anonymous> (ThankyouDialog.kt:120)");
        }
        
        o0.c2_2.a(
                null, null, 0L, 0L, 0f, 0f, null, 
                ThankyouDialogLambdas.INSTANCE.getThankyouTextContent(), composer, 12582912, 127
            );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render( (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

}
