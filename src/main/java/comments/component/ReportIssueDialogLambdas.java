/*
 * Holds the composable lambdas of the report-issue dialog in static fields. Each is wrapped by
 * composableLambdaInstance under the same key its lambda uses for tracing, such as -507807425 for
 * ReportIssueStateLambda. The continue-button and issue-state lambdas have getters, while
 * issueDividerContent is read only as a field.
 */
package comments.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReportIssueDialogLambdas {

    public static final ReportIssueDialogLambdas INSTANCE = new ReportIssueDialogLambdas();
    public static Function3 continueButtonContent = ComposableLambdaKt.composableLambdaInstance(
            1540965038, // Unique Key
            false, // not tracked
            ContinueButtonLambda.INSTANCE // A composable lambda
    );

    /**
     * ReportIssueContentLambda reaches this wrapper through getIssueStateContent, and that is how
     * the nested dialog enters composition.
     */
    public static Function2 issueStateContent = ComposableLambdaKt.composableLambdaInstance(
            -507807425, // Unique Key
            false, // not tracked
            ReportIssueStateLambda.INSTANCE // A composable lambda
    );

    public static Function2 issueDividerContent = ComposableLambdaKt.composableLambdaInstance(
            -1616929542, // Unique Key
            false, // not tracked
            ReportIssueContentLambda.INSTANCE // A composable lambda
    );

    public final Function3 getContinueButtonContent() {
        return continueButtonContent;
    }

    public final Function2 getIssueStateContent() {
        return issueStateContent;
    }

}
