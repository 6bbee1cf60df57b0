/*
 * Calls n2_2.a with default arguments and, as its last content argument, the replyAuthorContent
 * lambda from ReplyScreenLambdas. Rendering this lambda therefore leads to ReplyAuthorLambda and,
 * through it, to ReplyScreen. ReplyScreenLambdas holds it as dividerContent under key -2129501142.
 */
package comments.component;

import i0.n2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DividerLambda extends Lambda implements Function2 {

    public static final DividerLambda INSTANCE = new DividerLambda();

    DividerLambda() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2129501142, i, -1,
                "com.sylavel.comments.component.ComposableSingletons$ReplySceeenKt.lambda-3" +
                        ".<anonymous> (ReplySceeen.kt:85)");
        }

        // The content lambda is read through the getter on every run rather than stored here, so
        // it always uses whatever the public static field replyAuthorContent holds at that moment.
        n2_2.a(
                null, null, 0L, 0L, null,
                0f,
                ReplyScreenLambdas.INSTANCE.getReplyAuthorContent(), composer, 1572864, 63);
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
