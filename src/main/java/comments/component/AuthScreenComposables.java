/*
 * Builds four shared lambda objects once, at class load. Each one passes a numeric key, false, and
 * one AuthScreenLambda singleton to a1.c_2.c, and each key is the same one that lambda reports to
 * ComposerKt.Q.
 */
package comments.component;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AuthScreenComposables {
    public static final AuthScreenComposables INSTANCE = new AuthScreenComposables();
    public static Function2 lambda1 = a1.c_2.c(-1223316112, false, AuthScreenLambda1.INSTANCE);
    public static Function3 lambda2 = a1.c_2.c(1445750936, false, AuthScreenLambda2.INSTANCE);
    public static Function2 lambda3 = a1.c_2.c(-200388857, false, AuthScreenLambda3.INSTANCE);
    public static Function2 lambda4 = a1.c_2.c(-815535413, false, AuthScreenLambda4.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }
}
