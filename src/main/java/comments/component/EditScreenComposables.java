/*
 * Builds three shared lambda objects at class load, through a1.c_2.c, from the EditScreenLambda
 * singletons, each with the key that lambda reports to ComposerKt.Q. Only lambda1 and lambda2 have
 * getters.
 */
package comments.component;

import kotlin.jvm.functions.Function2;

public final class EditScreenComposables {
    public static final EditScreenComposables INSTANCE = new EditScreenComposables();
    public static Function2 lambda1 = a1.c_2.c(91758437, false, EditScreenLambda1.INSTANCE);
    public static Function2 lambda2 = a1.c_2.c(-1677600670, false, EditScreenLambda2.INSTANCE);
    public static Function2 lambda3 = a1.c_2.c(188936734, false, EditScreenLambda3.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
