package app.gifting.ui;

import a1.c_2;

import l20.p_2;
import l20.q_2;

public final class GiftBottomSheetComposables {
    /**
     * These fields are assigned once in the static initializer. Being public and non-final, they
     * can still be reassigned.
     */
    public static p_2 closeIconLambda;
    public static q_2 indicatorLambda;
    public static q_2 okButtonLambda;
    public static q_2 okButtonTextColorLambda;
    public static q_2 shareButtonLambda;

    public static final GiftBottomSheetComposables instance = new GiftBottomSheetComposables();

    static {
        // Each wrapper pairs a fixed key with a stateless singleton. The false flag marks it as
        // not tracked.
        closeIconLambda = c_2.c(-1950051055, false, CloseIconLambda.INSTANCE);
        shareButtonLambda = c_2.c(921689681, false, ShareButtonLambda.INSTANCE);
        indicatorLambda = c_2.c(-227091142, false, IndicatorLambda.INSTANCE);
        okButtonLambda = c_2.c(1993855352, false, OkButtonLambda.INSTANCE);
        okButtonTextColorLambda = c_2.c(-80165450, false, OkButtonTextColorLambda.INSTANCE);
    }

    public final p_2 getCloseIconLambda() {
        return closeIconLambda;
    }

    public final q_2 getIndicatorLambda() {
        return indicatorLambda;
    }

    public final q_2 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final q_2 getOkButtonTextColorLambda() {
        return okButtonTextColorLambda;
    }

    public final q_2 getShareButtonLambda() {
        return shareButtonLambda;
    }
}
