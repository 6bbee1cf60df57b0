/*
 * Keeps the save bar's button lambda, created at class load from SaveAndExitButtonContent.INSTANCE
 * through a1.c_2.c and returned by the getter.
 */
package app.ui.composables;

public final class SaveBarSingletons {
    public static final SaveBarSingletons INSTANCE = new SaveBarSingletons();
    public static kotlin.jvm.functions.Function3 saveBarButtonLambda = a1.c_2.c(1077288864, false, SaveAndExitButtonContent.INSTANCE);

    public final kotlin.jvm.functions.Function3 getSaveBarButtonLambda() {
        return saveBarButtonLambda;
    }
}
