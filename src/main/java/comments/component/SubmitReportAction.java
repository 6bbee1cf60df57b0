/*
 * Click action for the report button: it does nothing unless the checked flag is true. When it is
 * true, it sets the outer dialog state to false and then calls onSubmit with the comment text's
 * h() value and the current flag reason. ReportDialogContent builds it from the states it created
 * and rebuilds it when the dialog state or onSubmit changes.
 */
package comments.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.MutableState;

import kotlin.Unit;
final class SubmitReportAction extends Lambda implements Function0 {
    /**
     * The state object is kept rather than its value, so the flag as it stands at click time
     * decides.
     */
    final MutableState isChecked;
    final MutableState dialogState;
    final Function2 onSubmit;
    final MutableState flagReason;
    final MutableState commentText;

    SubmitReportAction(MutableState isChecked, MutableState dialogState, Function2 onSubmit, MutableState flagReason, MutableState commentText) {
        super(0);
        this.isChecked = isChecked;
        this.dialogState = dialogState;
        this.onSubmit = onSubmit;
        this.flagReason = flagReason;
        this.commentText = commentText;
    }

    @Override
    public Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        // Only closes and submits while the checked state is set
        if ((Boolean) isChecked.getValue()) {
            dialogState.setValue(Boolean.FALSE);
            // The dialog state is already false when onSubmit runs; the reason passed is still
            // UNKNOWN if it was never changed.
            onSubmit.invoke(ReportDialogContent.getCommentText(commentText).h(), flagReason.getValue());
        }
    }
}
