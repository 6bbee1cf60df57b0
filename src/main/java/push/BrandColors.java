package push;

import l1.ColorKt;

/**
 * The brand's kicker colours (app.dalreza.StoryKickerKt): the live and breaking chip's red on light and dark
 * pages, a kicker's background on a dark page, and the opinion kicker's pink.
 */
public abstract class BrandColors {
    private static final long liveBackground = ColorKt.Color(4291821595L);
    private static final long liveBackgroundDark = ColorKt.Color(4294198070L);
    private static final long darkKickerColor = ColorKt.Color(4294967295L);
    private static final long opinionKickerBackground = ColorKt.Color(4293197950L);

    public static final long getLiveBackground() {
        return liveBackground;
    }

    public static final long getLiveBackgroundDark() {
        return liveBackgroundDark;
    }

    public static final long getDarkKickerColor() {
        return darkKickerColor;
    }

    public static final long getOpinionKickerBackground() {
        return opinionKickerBackground;
    }
}
