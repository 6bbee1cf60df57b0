package app.ui.composables;

import l20.p_2;

public final class EditPreferenceTabRowSingletons {
    public static final EditPreferenceTabRowSingletons INSTANCE = new EditPreferenceTabRowSingletons();
    /**
     * Keyed once so the same empty lambda instance is reused by every composition.
     */
    public static p_2 lambda_1 = a1.c_2.c(946107856, false, EmptyTabRowLambda.INSTANCE);

    public final p_2 getEmptyTabRowLambda() {
        return lambda_1;
    }
}
