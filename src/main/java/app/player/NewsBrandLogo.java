/*
 * Links each brand's credited-source label to a logo drawable resource and picks the drawable to
 * show for a piece of content. Companion.findBrandDrawable first finds the constant whose label
 * equals creditedSource, then checks originalSource. A DTTV source always gets the dedicated DTTV
 * drawable; otherwise the matched constant's resource is loaded through the given Context. The
 * labels repeat those in NewsBrand.
 */
package app.player;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.sylavel.videos.R;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum NewsBrandLogo {
    AUSTRIAL_BEST_RECIPE("bestrecipes.com.au", R.drawable.austrial_best_recipe),
    BODY_SOUL("bodyandsoul.com.au", R.drawable.body_soul),
    CAIRN_POST("Cairns Post", R.drawable.cairn_post),
    CODE_SPORTS("Code Sports", R.drawable.code_sports),
    DELICIOUS("delicious.com.au", R.drawable.delicious),
    ESCAPE("Escape", R.drawable.escape),
    FOX_SPORTS("FoxSports", R.drawable.fox_sports),
    GEELONG_ADVERTISER("Geelong Advertiser", R.drawable.geelong_advertiser),
    GOLD_COST_BULLETIN("Gold Coast Bulletin", R.drawable.gold_cost_bulletin),
    GQ("Gq.com.au", R.drawable.gq),
    HERALD_SUN("Herald Sun", R.drawable.herald_sun),
    KIDS_NEWS("Kids News", R.drawable.kids_news),
    KIDSPOT("kidspot.com.au", R.drawable.kidspot),
    MERCURY("Mercury", R.drawable.mercury),
    NEWS_COM_AU("news.com.au", R.drawable.news_com_au),
    NT_NEWS("NT News", R.drawable.nt_news),
    PUNTERS("Punters", R.drawable.punters),
    RACENET("Racenet", R.drawable.racenet),
    SKYNEWS("SkyNews", R.drawable.sky_news),
    TASTE("taste.com.au", R.drawable.taste),
    THE_ADVERTISER("adelaidenow", R.drawable.the_advertiser),
    THE_AUSTRLIAN("The Australian", R.drawable.the_australian),
    THE_CHRONICLE("The Chronicle", R.drawable.the_chronicle),
    THE_COURIER_MAIL("The Courier-Mail", R.drawable.the_courier_mail),
    THE_DAILY_TELEGRAPH("The Daily Telegraph", R.drawable.the_daily_telegraph_image),
    TOWNVILLE_BULLETINE("Townsville Bulletin", R.drawable.townville_bulletine),
    VOGUE("vogue.com.au", R.drawable.vogue),
    WEEKLY_TIMES("Weekly Times Now", R.drawable.weekly_times);

    private static final EnumEntries<NewsBrandLogo> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion2 Companion = new Companion2(null);
    /**
     * This is the lookup key. It is compared with equals, so spacing and case must match the
     * caller's string exactly.
     */
    private final String creditedSource;
    private final int imageDrawableRes;

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null when the source is not DTTV and no constant's label equals creditedSource.
         */
        public final Drawable findBrandDrawable(Context context, String creditedSource, String originalSource) {
            NewsBrandLogo match;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creditedSource, "creditedSource");
            Intrinsics.checkNotNullParameter(originalSource, "originalSource");
            // Scans a fresh values() array in declaration order; the label match is exact and
            // case-sensitive, and the scan stops at the first hit.
            NewsBrandLogo[] values = NewsBrandLogo.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    match = null;
                    break;
                }
                match = values[i];
                if (Intrinsics.areEqual(match.getCreditedSource(), creditedSource)) {
                    break;
                }
                i++;
            }
            NewsBrandLogo newsBrandLogo = match;
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "DTTV" and
            // "dttv" both match below.
            String lowerCase = originalSource.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // The DTTV check takes priority over the brand match: creditedSource "Escape" with
            // originalSource "DtTv" still returns the DTTV drawable, even though the scan above
            // found ESCAPE.
            if (lowerCase.equals("dttv")) {
                return context.getDrawable(R.drawable.dttv);
            }
            if (newsBrandLogo != null) {
                return context.getDrawable(newsBrandLogo.getImageDrawableRes());
            }
            return null;
        }
    }

    /**
     * creditedSource must exactly match the labels callers pass in; imageDrawableRes is the
     * drawable resource id later handed to getDrawable.
     */
    NewsBrandLogo(String creditedSource, int imageDrawableRes) {
        this.creditedSource = creditedSource;
        this.imageDrawableRes = imageDrawableRes;
    }

    public static EnumEntries<NewsBrandLogo> getEntries() {
        return entries;
    }

    public final String getCreditedSource() {
        return this.creditedSource;
    }

    public final int getImageDrawableRes() {
        return this.imageDrawableRes;
    }
}
