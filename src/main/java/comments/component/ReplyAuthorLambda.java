/*
 * Composes ReplyScreen with an empty first string, a constant author name and NoOpStringsLambda as
 * its callback. ReplyScreenLambdas wraps it as replyAuthorContent under key 137381478, and
 * DividerLambda reaches it through that wrapper.
 */
package comments.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ReplyAuthorLambda extends Lambda implements Function2 {

    public static final ReplyAuthorLambda INSTANCE = new ReplyAuthorLambda();

    ReplyAuthorLambda() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(137381478, i, -1, "com.sylavel.comments.component.ComposableSingletons$ReplySceeenKt.lambda-2.<anonymous> (ReplySceeen.kt:86)");
            }
            // When tracing is on, the start event above is closed right after ReplyScreen returns,
            // so the traced span covers only this call.
            ReplyScreenKt.ReplyScreen("", "Alex", null, NoOpStringsLambda.INSTANCE, 0, s0.Composer.of(composer), 28086);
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
