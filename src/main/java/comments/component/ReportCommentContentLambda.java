/*
 * Calls c2_2.a with default arguments and reportStateContent as its content. Rendering it
 * therefore leads to ReportStateLambda and the ReportCommentDialog that lambda builds.
 * ReportCommentDialogLambdas stores it as reportDividerContent under key 996933617.
 */
package comments.component;

import o0.c2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ReportCommentContentLambda extends Lambda implements Function2 {

    public static final ReportCommentContentLambda INSTANCE = new ReportCommentContentLambda();

    ReportCommentContentLambda() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Returns early after skipToGroupEnd when the flags masked with 11 equal 2 and the
        // composer allows skipping, so in that case the nested dialog is not composed again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(996933617, i, -1,
                    "com.sylavel.comments.component.ComposableSingletons$ReportCommentDialogKt" +
                            ".lambda-3.<anonymous> (ReportCommentDialog.kt:299)");
        }

        c2_2.a(
                null,
                null, 0L, 0L, 0f,
                0f, null,
                ReportCommentDialogLambdas.INSTANCE.getReportStateContent(),
                composer, 12582912, 127);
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
