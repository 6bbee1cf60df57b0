/*
 * Holds one shared two-argument function, created once at class load by passing
 * ComposableSingletonsLambda1's singleton to a1.c_2.c.
 */
package whatsnew;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 lambda1 = a1.c_2.c(-796302406, false, ComposableSingletonsLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
