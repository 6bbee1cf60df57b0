package app.recipe.ui;

import a1.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * Singleton object to hold Compose lambda functions
 */
public final class ComposeLambdas {
    /**
     * Created before the static field composable is set, so only read composable through
     * getComposable after class setup, not from this constructor.
     */
    public static final ComposeLambdas INSTANCE = new ComposeLambdas();

    /**
     * Returns the composable lambda function
     */
    public final Function2 getComposable() {
        // Returns the shared static field, so every caller gets the same lambda instance, keyed
        // -763784348.
        return composable;
    }

    /**
     * The composable lambda wrapping the content lambda
     */
    public static Function2 composable = ComposableLambdaKt.composableLambdaInstance(
        -763784348, false, ContentLambda.instance
    );
}
