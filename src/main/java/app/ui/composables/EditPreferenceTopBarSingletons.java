package app.ui.composables;

import kotlin.jvm.functions.Function2;

/**
 * The top bar's composable singletons: the heading block (EditPreferenceTopBarHeading), keyed once so every
 * composition reuses the same lambda.
 */
public final class EditPreferenceTopBarSingletons {
    public static final EditPreferenceTopBarSingletons INSTANCE = new EditPreferenceTopBarSingletons();
    public static Function2 lambda_1 = a1.c_2.c(-1338579816, false, EditPreferenceTopBarHeading.INSTANCE);

    public final Function2 getDefaultContent() {
        return lambda_1;
    }
}
