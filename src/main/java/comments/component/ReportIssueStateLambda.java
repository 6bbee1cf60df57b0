/*
 * Composes reportIssueDialog with a remembered boolean state that starts as true and with
 * IssueTypeClickLambda as its click handler. The state is created once per position in the
 * composition and reused on later recompositions. ReportIssueContentLambda reaches this lambda
 * through issueStateContent.
 */
package comments.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import s0.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ReportIssueStateLambda extends Lambda implements Function2 {

    public static final ReportIssueStateLambda INSTANCE = new ReportIssueStateLambda();

    ReportIssueStateLambda() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-507807425, i, -1, "com.sylavel.comments.component.ComposableSingletons$ReportIssueDialogKt.lambda-2.<anonymous> (ReportIssueDialog.kt:185)");
            }
            // The replace group keyed 1092654604 scopes the remembered slot, and startReplaceGroup
            // and endReplaceGroup must stay paired around the remember logic.
            composer.startReplaceGroup(1092654604);
            Object rememberedValue = composer.rememberedValue();
            // On the first composition the slot holds the Empty sentinel, so a new MutableState
            // set to true is created and stored. On later passes the stored state is returned, so
            // any change the dialog made to it is kept.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(true, (SnapshotMutationPolicy) null, 2, (Object) null);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ReportIssueDialogKt.reportIssueDialog((MutableState) rememberedValue, IssueTypeClickLambda.INSTANCE, composer, 54);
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
