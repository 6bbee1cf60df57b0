/*
 * Exposes TooltipBoxLambda as a composable lambda created by composableLambdaInstance under key
 * 562710805, the key its trace event uses. Callers read it through getTooltipBoxContent.
 */
package comments.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class TooltipBoxLambdas {

    public static final TooltipBoxLambdas INSTANCE = new TooltipBoxLambdas();
    public static Function3 tooltipBoxContent = ComposableLambdaKt.composableLambdaInstance(
            562710805, // Unique Key
            false, // not tracked
            TooltipBoxLambda.INSTANCE // A composable lambda
    );

    public final Function3 getTooltipBoxContent() {
        return tooltipBoxContent;
    }

}
