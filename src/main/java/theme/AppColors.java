package theme;

import l1.ColorKt;

/**
 * The TV hub's colours (missing from the first commit; written from the Watch screen's rows, which draw on its
 * dark background): white text, and the feedback banner's box and content.
 */
public abstract class AppColors {
    private static final long white = ColorKt.Color(4294967295L);

    /** Text on the hub's dark page (a section row's title): white. */
    public static final long textColor() {
        return white;
    }

    /** The feedback banner's box: a dark grey that stands out from the page's black. */
    public static final long bannerBackground() {
        return ColorKt.Color(4281545523L);
    }

    /** The feedback banner's prompt and icons: white. */
    public static final long bannerContent() {
        return white;
    }

    /** The DTTV onboarding's page (WatchOnboardingScreen and its two pages): black, as the hub's pages. */
    public static final long screenBackground() {
        return ColorKt.Color(4278190080L);
    }

    /** The onboarding's swipe-up card: a dark grey on the black page. */
    public static final long cardBackground() {
        return ColorKt.Color(4280163870L);
    }

    /** The swipe-up card's border: a lighter grey that outlines it. */
    public static final long cardBorder() {
        return ColorKt.Color(4282532418L);
    }

    /** The onboarding's titles, texts and button (whose label is black): white. */
    public static final long accent() {
        return white;
    }
}
