/*
 * A one-argument click handler for a CommentReport. It only checks that its argument is non-null
 * and returns Unit. ReportIssueStateLambda passes it to reportIssueDialog, so choosing an issue
 * type in that composition has no further effect.
 */
package comments.component;

import report.CommentReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IssueTypeClickLambda extends Lambda implements Function1 {

    public static final IssueTypeClickLambda INSTANCE = new IssueTypeClickLambda();

    IssueTypeClickLambda() {
        super(1);
    }

    public final void onClick(CommentReport commentReport) {
        Intrinsics.checkNotNullParameter(commentReport, "it");
    }

    @Override
    public Object invoke(Object p1) {
        onClick( (CommentReport) p1);
        return Unit.INSTANCE;
    }

}
