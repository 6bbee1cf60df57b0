/*
 * Calls the banner click callback stored in HomeStateHolder with SectionStyle.instance. The
 * callback is read at call time, so the one set most recently is used.
 */
package app.home;

import app.home.model.SectionStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Invokes the stored banner click callback, if any, with the default section style. */
@SuppressWarnings({"all"})
final class HomeCallbackInvoker extends Lambda implements Function0 {
    public static final HomeCallbackInvoker INSTANCE = new HomeCallbackInvoker();

    HomeCallbackInvoker() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeBannerClick();
        return Unit.INSTANCE;
    }

    public final void invokeBannerClick() {
        Function1 bannerClickCallback = HomeStateHolder.INSTANCE.getOnBannerClick();
        // Nothing happens when no banner callback has been set.
        if (bannerClickCallback != null) {
            bannerClickCallback.invoke(SectionStyle.instance);
        }
    }
}
