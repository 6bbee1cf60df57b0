/*
 * Wraps EmptyTabRowLambda.INSTANCE once under key 946107856, which matches that lambda's own o_2.Q
 * key, and returns the result from getEmptyTabRowLambda.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function2;

public final class EditPreferenceTabRowSingletons {
    public static final EditPreferenceTabRowSingletons INSTANCE = new EditPreferenceTabRowSingletons();
    public static Function2 lambda_1 = a1.c_2.c(946107856, false, EmptyTabRowLambda.INSTANCE);

    public final Function2 getEmptyTabRowLambda() {
        return lambda_1;
    }
}
