/*
 * Creates one composable lambda around ComposableLambda1 at class load, under the same key that
 * lambda passes to traceEventStart, so every caller shares it.
 */
package comments.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(865948460, false, ComposableLambda1.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

}
