/*
 * Maps each brand's credited-source label to a second string and looks that string up by label.
 * Each constant stores its first constructor argument as creditedSource and its second as
 * brandName. Companion.findBrandName scans the entries in declaration order and returns the
 * brandName of the first exact match. NewsBrandLogo keys its drawables by the same label strings.
 */
package app.player;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum NewsBrand {
    AUSTRIAL_BEST_RECIPE("bestrecipes.com.au", "publication01.example"),
    BODY_SOUL("bodyandsoul.com.au", "publication02.example"),
    CAIRN_POST("Cairns Post", "publication03.example"),
    CODE_SPORTS("Code Sports", "publication04.example"),
    DELICIOUS("delicious.com.au", "publication05.example"),
    ESCAPE("Escape", "publication06.example"),
    FOX_SPORTS("FoxSports", "publication07.example"),
    GEELONG_ADVERTISER("Geelong Advertiser", "publication08.example"),
    GOLD_COST_BULLETIN("Gold Coast Bulletin", "publication09.example"),
    GQ("Gq.com.au", "publication10.example"),
    HERALD_SUN("Herald Sun", "publication11.example"),
    KIDS_NEWS("Kids News", "publication12.example"),
    KIDSPOT("kidspot.com.au", "publication13.example"),
    MERCURY("Mercury", "publication14.example"),
    NEWS_COM_AU("news.com.au", "publication15.example"),
    NT_NEWS("NT News", "publication15.example"),
    PUNTERS("Punters", "publication16.example"),
    RACENET("Racenet", "publication17.example"),
    SKYNEWS("SkyNews", "publication18.example"),
    TASTE("taste.com.au", "publication19.example"),
    THE_ADVERTISER("adelaidenow", "publication20.example"),
    THE_AUSTRLIAN("The Australian", "publication21.example"),
    THE_CHRONICLE("The Chronicle", "publication22.example"),
    THE_COURIER_MAIL("The Courier-Mail", "publication23.example"),
    THE_DAILY_TELEGRAPH("The Daily Telegraph", "publication24.example"),
    TOWNVILLE_BULLETINE("Townsville Bulletin", "publication25.example"),
    VOGUE("vogue.com.au", "publication26.example"),
    WEEKLY_TIMES("Weekly Times Now", "publication27.example");

    /**
     * Built once from values(), so getEntries and the lookup both see the constants in declaration
     * order.
     */
    private static final EnumEntries<NewsBrand> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion2 Companion = new Companion2(null);
    private final String brandName;
    private final String creditedSource;

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive: "Herald Sun" returns HERALD_SUN's second string,
         * while "herald sun" or an unknown label returns null. If several constants shared a
         * label, the earliest one would win.
         */
        public final String findBrandName(String creditedSource) {
            Intrinsics.checkNotNullParameter(creditedSource, "creditedSource");
            Iterator<NewsBrand> it = NewsBrand.getEntries().iterator();
            NewsBrand found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                NewsBrand next = it.next();
                // areEqual also treats two nulls as equal, but the parameter check above has
                // already rejected a null label.
                if (Intrinsics.areEqual(next.getCreditedSource(), creditedSource)) {
                    found = next;
                    break;
                }
            }
            NewsBrand newsBrand = found;
            // Null here means no constant matched, and that null goes straight back to the caller.
            if (newsBrand != null) {
                return newsBrand.getBrandName();
            }
            return null;
        }
    }

    /**
     * The first argument is the label and the second is brandName; swapping them would make
     * findBrandName compare against the wrong field.
     */
    NewsBrand(String creditedSource, String brandName) {
        this.creditedSource = creditedSource;
        this.brandName = brandName;
    }

    public static EnumEntries<NewsBrand> getEntries() {
        return entries;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getCreditedSource() {
        return this.creditedSource;
    }
}
