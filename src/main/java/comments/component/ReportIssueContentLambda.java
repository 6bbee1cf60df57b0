/*
 * Calls c2_2.a with a null modifier, shape and border, zero numeric arguments and
 * issueStateContent as its content. Rendering it therefore leads through ReportIssueStateLambda to
 * reportIssueDialog. ReportIssueDialogLambdas stores it as issueDividerContent under key
 * -1616929542.
 */
package comments.component;

import androidx.compose.foundation.BorderStroke;
import o0.c2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ReportIssueContentLambda extends Lambda implements Function2 {

    public static final ReportIssueContentLambda INSTANCE = new ReportIssueContentLambda();

    ReportIssueContentLambda() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // The body runs whenever the flags masked with 11 differ from 2 or the composer is not
        // skipping. Otherwise skipToGroupEnd in the else branch keeps the earlier output.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1616929542, i, -1, "com.sylavel.comments.component.ComposableSingletons$ReportIssueDialogKt.lambda-3.<anonymous> (ReportIssueDialog.kt:184)");
            }
            c2_2.a(
                    (Modifier) null,
                    (Shape) null, 0L, 0L, 0.0f,
                    0.0f, (BorderStroke) null,
                    ReportIssueDialogLambdas.INSTANCE.getIssueStateContent(),
                    composer, 12582912, 127
            );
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
