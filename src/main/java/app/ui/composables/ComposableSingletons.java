package app.ui.composables;

import l20.p_2;
import l20.q_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each field wraps one stateless lambda once with a fixed key; the key must match the one the
     * lambda passes to o_2.Q so traces line up.
     */
    public static q_2 lambda_1 = a1.c_2.c(1086527838, false, RetryButtonLambda.INSTANCE);
    public static q_2 lambda_2 = a1.c_2.c(-1149442276, false, CancelButtonLambda.INSTANCE);
    public static q_2 lambda_3 = a1.c_2.c(-992262792, false, OkButtonLambda.INSTANCE);
    public static p_2 lambda_4 = a1.c_2.c(200808189, false, AlertTitleLambda.INSTANCE);
    public static p_2 lambda_5 = a1.c_2.c(-273217794, false, AlertTitleLambda2.INSTANCE);

    public final q_2 getRetryButtonLambda() {
        return lambda_1;
    }

    public final q_2 getCancelButtonLambda() {
        return lambda_2;
    }

    public final q_2 getOkButtonLambda() {
        return lambda_3;
    }

    public final p_2 getAlertTitleLambda() {
        return lambda_4;
    }

    public final p_2 getAlertTitleLambda2() {
        return lambda_5;
    }
}
