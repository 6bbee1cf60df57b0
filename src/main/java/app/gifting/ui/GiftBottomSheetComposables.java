/*
 * Holds five shared lambdas for the gift bottom sheet. The static initializer builds each one once
 * by passing a key, false and a singleton lambda to c_2.c. Callers read them through the getters
 * on instance, which return the static fields. The fields are public and not final, so an
 * assignment anywhere changes what every getter returns from then on.
 */
package app.gifting.ui;

import a1.c_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GiftBottomSheetComposables {
    public static Function2 closeIconLambda;
    public static Function3 indicatorLambda;
    public static Function3 okButtonLambda;
    public static Function3 okButtonTextColorLambda;
    public static Function3 shareButtonLambda;

    public static final GiftBottomSheetComposables instance = new GiftBottomSheetComposables();

    static {
        // Each key here equals the key the wrapped lambda passes to o_2.Q, so the two must be
        // changed together. For example, CloseIconLambda uses -1950051055 in both places.
        closeIconLambda = c_2.c(-1950051055, false, CloseIconLambda.INSTANCE);
        shareButtonLambda = c_2.c(921689681, false, ShareButtonLambda.INSTANCE);
        indicatorLambda = c_2.c(-227091142, false, IndicatorLambda.INSTANCE);
        okButtonLambda = c_2.c(1993855352, false, OkButtonLambda.INSTANCE);
        okButtonTextColorLambda = c_2.c(-80165450, false, OkButtonTextColorLambda.INSTANCE);
    }

    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }

    public final Function3 getIndicatorLambda() {
        return indicatorLambda;
    }

    public final Function3 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final Function3 getOkButtonTextColorLambda() {
        return okButtonTextColorLambda;
    }

    public final Function3 getShareButtonLambda() {
        return shareButtonLambda;
    }
}
