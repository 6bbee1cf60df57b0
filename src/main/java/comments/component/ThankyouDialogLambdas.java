/*
 * Holds the composable lambdas of the thank-you dialog as static fields. Each is built by
 * composableLambdaInstance under the key its lambda passes to traceEventStart, for example
 * 431291174 for ThankyouTextLambda. ThankyouContentLambda reads thankyouTextContent through
 * getThankyouTextContent, while thankyouDividerContent has no getter.
 */
package comments.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThankyouDialogLambdas {

    public static final ThankyouDialogLambdas INSTANCE = new ThankyouDialogLambdas();
    /**
     * doneButtonContent is a Function3 taking a button scope, a composer and flags, while the
     * other two fields are Function2 and take only a composer and flags.
     */
    public static Function3 doneButtonContent = ComposableLambdaKt.composableLambdaInstance(
            -374128949, // Unique Key
            false, // not tracked
            DoneButtonLambda.INSTANCE // A composable lambda
    );

    public static Function2 thankyouTextContent = ComposableLambdaKt.composableLambdaInstance(
            431291174, // Unique Key
            false, // not tracked
            ThankyouTextLambda.INSTANCE // A composable lambda
    );

    public static Function2 thankyouDividerContent = ComposableLambdaKt.composableLambdaInstance(
            -1959791605, // Unique Key
            false, // not tracked
            ThankyouContentLambda.INSTANCE // A composable lambda
    );

    public final Function3 getDoneButtonContent() {
        return doneButtonContent;
    }

    public final Function2 getThankyouTextContent() {
        return thankyouTextContent;
    }

}
