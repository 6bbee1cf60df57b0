/*
 * Holds five composable lambdas, each built once during static initialization by passing a key,
 * false and a Lambda INSTANCE to a1.c_2.c, and returns them through getters. Each key equals the
 * key that lambda passes to o_2.Q, so the two values must change together.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * These fields are public and not final, so each getter returns whatever the field holds when
     * it is called.
     */
    public static Function3 lambda_1 = a1.c_2.c(1086527838, false, RetryButtonLambda.INSTANCE);
    public static Function3 lambda_2 = a1.c_2.c(-1149442276, false, CancelButtonLambda.INSTANCE);
    public static Function3 lambda_3 = a1.c_2.c(-992262792, false, OkButtonLambda.INSTANCE);
    public static Function2 lambda_4 = a1.c_2.c(200808189, false, AlertTitleLambda.INSTANCE);
    public static Function2 lambda_5 = a1.c_2.c(-273217794, false, AlertTitleLambda2.INSTANCE);

    public final Function3 getRetryButtonLambda() {
        return lambda_1;
    }

    public final Function3 getCancelButtonLambda() {
        return lambda_2;
    }

    public final Function3 getOkButtonLambda() {
        return lambda_3;
    }

    public final Function2 getAlertTitleLambda() {
        return lambda_4;
    }

    public final Function2 getAlertTitleLambda2() {
        return lambda_5;
    }
}
