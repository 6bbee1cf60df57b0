/*
 * A two-argument callback taking a String and a FlagReason. It does nothing beyond rejecting null
 * arguments, then returns Unit. ReportStateLambda hands it to ReportCommentDialog, so a report
 * sent from that composition ends after these checks.
 */
package comments.component;

import report.FlagReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpReportTypeLambda extends Lambda implements Function2 {

    public static final NoOpReportTypeLambda INSTANCE = new NoOpReportTypeLambda();

    NoOpReportTypeLambda() {
        super(2);
    }

    public final void noOp(String str, FlagReason commentReportType) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(commentReportType, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        noOp((String) p1, (FlagReason) p2);
        return Unit.INSTANCE;
    }
}
