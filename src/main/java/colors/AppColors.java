package colors;

import l1.ColorKt;

/**
 * The app's shared colours. The content colour is the text of a coloured home block (its stand-first,
 * caption and date lines): a light grey that stays readable on the block's background.
 */
public abstract class AppColors {
    private static final long contentColor = ColorKt.Color(4292927970L);

    public static final long getContentColor() {
        return contentColor;
    }

    /** The hairline between two story blocks of a row (app.layout.constraint.NewsStoryToCommonUIBlockBuilders): light grey. */
    private static final long dividerColor = ColorKt.Color(4292730333L);

    public static final long getDividerColor() {
        return dividerColor;
    }

    /** An opinion or updated kicker's background on a light page (app.dalreza.StoryKickerKt): near-black. */
    private static final long kickerColor = ColorKt.Color(4280295971L);

    public static final long getKickerColor() {
        return kickerColor;
    }

    /** The app's primary colour (its colorPrimary, dark blue): the index page's change-location label and icon. */
    private static final long primaryColor = ColorKt.Color(4279378749L);

    public static final long getPrimaryColor() {
        return primaryColor;
    }

    /** The status bar behind a full-screen page (the My Local picker): the primary colour. */
    public static final long getStatusBarColor() {
        return primaryColor;
    }

    /** Plain text on a light page (an author's name): near-black. */
    private static final long textColor = ColorKt.Color(4279900698L);

    public static final long getTextColor() {
        return textColor;
    }

    /** The opinion block's quote mark (app.dalreza.OpinionValsaRaItem): the opinion pink. */
    public static final long accentColor() {
        return ColorKt.Color(4293197950L);
    }

    /** The Watch screen's loading spinner: the primary colour. */
    public static final long getProgressIndicatorColor() {
        return primaryColor;
    }

    /** The grey disc behind an opinion writer's photo while it loads. */
    public static final long avatarBackgroundColor() {
        return ColorKt.Color(4292927970L);
    }
}
