/*
 * Holds a single wrapped form of SwipeUpButtonContent.INSTANCE, built once under key -1748437905
 * and returned by its getter.
 */
package app.ui.composables;

public final class SwipeUpScreenComposables {
    public static final SwipeUpScreenComposables INSTANCE = new SwipeUpScreenComposables();

    public static kotlin.jvm.functions.Function3 swipeUpButtonLambda = a1.ComposableLambdaKt.c(-1748437905, false, SwipeUpButtonContent.INSTANCE);

    public final kotlin.jvm.functions.Function3 getSwipeUpButtonLambda() {
        return swipeUpButtonLambda;
    }
}
