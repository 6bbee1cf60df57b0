/*
 * Composes ReportCommentDialog for CommentReport.REPORT_COMMENT with a remembered boolean state
 * that starts as true and with NoOpReportTypeLambda as its callback. ReportCommentContentLambda
 * reaches it through reportStateContent, key 481501516, which also tags its trace event.
 */
package comments.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import s0.SnapshotStateKt;

import report.CommentReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ReportStateLambda extends Lambda implements Function2 {

    public static final ReportStateLambda INSTANCE = new ReportStateLambda();

    ReportStateLambda() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(481501516, i, -1, "com.sylavel.comments.component.ComposableSingletons$ReportCommentDialogKt.lambda-2.<anonymous> (ReportCommentDialog.kt:300)");
            }
            // The remember logic sits in replace group -203363770. The Empty check makes
            // mutableStateOf run only on the first composition at this position, and
            // updateRememberedValue stores the result for later passes.
            composer.startReplaceGroup(-203363770);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(true, (SnapshotMutationPolicy) null, 2, (Object) null);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The remembered value is cast to s0.MutableState here, whereas ReportIssueStateLambda
            // casts its own to the androidx MutableState. The cast fails if the slot holds any
            // other type.
            ReportCommentDialogKt.ReportCommentDialog(CommentReport.REPORT_COMMENT,
                    (s0.MutableState) rememberedValue,
                    NoOpReportTypeLambda.INSTANCE,
                    s0.Composer.of(composer), 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

}
