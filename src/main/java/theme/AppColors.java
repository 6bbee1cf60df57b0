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
}
