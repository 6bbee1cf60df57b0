/*
 * Renders a banner ad slot. It is a stateless Function2 whose body calls AdvertiserView with a
 * PaddingKt.m modifier built from Dp.h(32) and an ad unit id read through g2.i_2.a from
 * R.string.banner_ad_unit_id. GenericBuildersSingletons wraps the shared INSTANCE under the same
 * key, -783212563, that appears in the trace call.
 */
package app.home;

import compose.foundation.layout.PaddingKt;
import s0.Composer;
import s0.ComposerKt;
import androidx.compose.ui.Modifier;
import x2.Dp;

import carousel.news.AdvertiserViewKt;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class BannerAdSlot extends Lambda implements Function2 {

    public static final BannerAdSlot INSTANCE=new BannerAdSlot();

    BannerAdSlot() {
        super(2);
    }


    public final void renderBannerAd(Composer composer, int changed) {
        // The body is replaced by composer.M() only when changed & 11 equals 2 and composer.k()
        // returns true. For example, changed 3 gives 3 & 11 = 3, so the ad is rendered.
        if((changed&11)!=2||!composer.k()) {
            if(ComposerKt.H()) {
                ComposerKt.Q(-783212563,changed,-1,"com.sylavel.handset.ui.screens.home.ComposableSingletons$GenericBuildersKt.lambda-1.<anonymous> (GenericBuilders.kt:94)");
            }
            AdvertiserViewKt.AdvertiserView(PaddingKt.m(Modifier.Companion,0f,0f,0f,Dp.h(32),7,
                    null),null,g2.i_2.a(R.string.banner_ad_unit_id,composer,6),null,0L,
                    0L,false,null,false,composer,6,506);
            if(ComposerKt.H()) {
                ComposerKt.P();
            }

        }else {
            composer.M();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderBannerAd((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


}
