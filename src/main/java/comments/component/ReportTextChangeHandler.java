/*
 * Text-change callback for the report text field: each new TextFieldValue is written into the
 * shared comment state through ReportDialogContent.setCommentText, where ReportTextFieldContent
 * reads it back as the field value and SubmitReportAction reads it on submit.
 */
package comments.component;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import q2.TextFieldValue;
import s0.MutableState;
import kotlin.Unit;
final class ReportTextChangeHandler extends Lambda implements Function1 {
    final MutableState state;

    ReportTextChangeHandler(MutableState state) {
        super(1);
        this.state = state;
    }

    public final void onTextChange(TextFieldValue newText) {
        // A null value throws before anything is written to the state.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "newText");
        ReportDialogContent.setCommentText(state, newText);
    }

    @Override
    public Object invoke(Object value) {
        onTextChange((TextFieldValue) value);
        return Unit.INSTANCE;
    }
}
