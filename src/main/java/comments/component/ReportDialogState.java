/*
 * Factory that returns a new mutable state holding false. CommentAuthorDetail uses its single
 * instance to create showReportDialog, which controls whether the first report dialog is shown.
 */
package comments.component;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import s0.MutableState;
import s0.SnapshotStateKt;

final class ReportDialogState extends Lambda implements Function0 {
    public static final ReportDialogState INSTANCE = new ReportDialogState();

    ReportDialogState() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }
}
