/*
 * Holds the two composable lambda singletons for the empty local screen. The button lambda themes
 * and draws the header lambda, reading it through getEmptyLocalHeader only when it composes.
 */
package app.peltavio;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class EmptyMyLocalComposables {
    public static final EmptyMyLocalComposables INSTANCE = new EmptyMyLocalComposables();
    /**
     * Each key matches the key its body passes to traceEventStart.
     */
    public static Function2 emptyLocalButton = ComposableLambdaKt.composableLambdaInstance(846892001, false, EmptyLocalButtonContent.INSTANCE);
    public static Function2 emptyLocalHeader = ComposableLambdaKt.composableLambdaInstance(-2046015875, false, EmptyLocalHeaderContent.INSTANCE);

    public final Function2 getEmptyLocalButton() {
        return emptyLocalButton;
    }

    public final Function2 getEmptyLocalHeader() {
        return emptyLocalHeader;
    }
}
