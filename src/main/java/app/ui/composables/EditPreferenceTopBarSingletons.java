package app.ui.composables;

import l20.p_2;

/**
 * The top bar's composable singletons: the heading block (EditPreferenceTopBarHeading), keyed once so every
 * composition reuses the same lambda.
 */
public final class EditPreferenceTopBarSingletons {
    public static final EditPreferenceTopBarSingletons INSTANCE = new EditPreferenceTopBarSingletons();
    public static p_2 lambda_1 = a1.c_2.c(-1338579816, false, EditPreferenceTopBarHeading.INSTANCE);

    public final p_2 getDefaultContent() {
        return lambda_1;
    }
}
