/*
 * Holds the composable lambdas of the report-comment dialog as static fields. Each is created by
 * composableLambdaInstance with the same key its wrapped lambda passes to traceEventStart, for
 * example 481501516 for ReportStateLambda. ReportCommentContentLambda reads reportStateContent
 * through its getter, while reportDividerContent has no getter here.
 */
package comments.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReportCommentDialogLambdas {

    public static final ReportCommentDialogLambdas INSTANCE = new ReportCommentDialogLambdas();
    /**
     * Static initialisers run in declaration order after INSTANCE, so all three wrappers exist
     * before either getter can return one.
     */
    public static Function3 reportButtonContent = ComposableLambdaKt.composableLambdaInstance(
            1376077619, // Unique Key
            false, // not tracked
            ReportButtonLambda.INSTANCE // A composable lambda
    );

    public static Function2 reportStateContent = ComposableLambdaKt.composableLambdaInstance(
            481501516, // Unique Key
            false, // not tracked
            ReportStateLambda.INSTANCE // A composable lambda
    );

    public static Function2 reportDividerContent = ComposableLambdaKt.composableLambdaInstance(
            996933617, // Unique Key
            false, // not tracked
            ReportCommentContentLambda.INSTANCE // A composable lambda
    );

    public final Function3 getReportButtonContent() {
        return reportButtonContent;
    }

    public final Function2 getReportStateContent() {
        return reportStateContent;
    }

}
