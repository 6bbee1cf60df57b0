/*
 * Builds every text style used by the article rows once, from the fonts, sizes and colours handed
 * to the constructor, and exposes most of them through getters. Most styles are plain
 * ComponentItem objects. The section and call-to-action styles are containers created with zero
 * and null styling and then given child styles, and the link style pairs two child styles. Some
 * child objects are shared: the kicker and lead styles are also the section's first and second
 * parts, and the byline style is also the call-to-action's next part.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Holds the text styles used by the article rows.
 */
public class ArticleComponentFactory implements Serializable {
    /**
     * Built from the same summary font, size, colour and drawable as captionStyle, but as a
     * separate object.
     */
    private ComponentItem headlineStyle;
    /**
     * Created with zero and null styling values; its three parts are attached in the constructor.
     */
    private TripleLinkedComponent sectionStyle;
    private ComponentItem kickerStyle;
    private ComponentItem leadStyle;
    private ComponentItem bylineStyle;
    private ComponentItem heroStyle;
    private ComponentItem captionStyle;
    private ComponentItem creditStyle;
    private ComponentItem h3Style;
    private DoubleLinkedComponent ctaStyle;

    private LinkedTextStyle linkStyle;

    /**
     * Every style gets the same textSizeOffset. ComponentItem.applyStyle uses a positive offset
     * instead of the per-style size, so with an offset of 40 each style renders at 40 plus the
     * caller's offset, whatever its own size argument.
     */
    public ArticleComponentFactory(Context context,
                                   String kickerFont,
                                   String leadfont,
                                   String heroFont,
                                   String bylineFont,
                                   String summaryFont,
                                   String summaryBulletFont,
                                   String textFont,
                                   int textSizeOffset,
                                   int kickerSize,
                                   int leadSize,
                                   int heroSize,
                                   int bylineSize,
                                   int summarySize,
                                   int summaryBulletSize,
                                   int textSize,
                                   int kickerTextColor,
                                   int leadTextColor,
                                   int heroTextColor,
                                   int bylineTextColor,
                                   int summaryTextColor,
                                   int summaryBulletTextColor,
                                   int textTextColor,
                                   int leadBackgroundColor,
                                   int leadBoxBackgroundColor,
                                   Drawable summaryBackground,
                                   float lineSpacing,
                                   final int titleSize,
                                   final String titleFont,
                                   final int titleTextColor,
                                   final int h2Size,
                                   final String h2Font,
                                   final int h2TextColor,
                                   final int h3Size,
                                   final String h3Font,
                                   final int h3TextColor,
                                   final int ctaSize,
                                   final String ctaFont,
                                   final int ctaTextColor,
                                   final int h4Size,
                                   final String h4Font,
                                   final int toolTipSize,
                                   final String toolTipFont,
                                   final int linkColor) {
        // The summary drawable goes into the first drawable slot and the background colour is 0,
        // which applyStyle treats as unset.
        headlineStyle = new ComponentItem(context, textSizeOffset, summaryFont, summarySize, summaryTextColor, 0, summaryBackground, null);

        sectionStyle = new TripleLinkedComponent(context, 0, null, 0, 0, 0, null, null);

        kickerStyle = new ComponentItem(context, textSizeOffset, kickerFont, kickerSize, kickerTextColor, 0, null, null);
        // Only the lead style carries a background colour; this same object is also the section
        // style's second part.
        leadStyle = new ComponentItem(context, textSizeOffset, leadfont, leadSize, leadTextColor, leadBackgroundColor, null, null);

        // One byline object serves both getBylineStyle and the call-to-action style's next part.
        final ComponentItem byLine = new ComponentItem(context, textSizeOffset, bylineFont, bylineSize, bylineTextColor, 0, null, null);

        // The title style is reachable only as the section style's third part.
        sectionStyle.setThird(new ComponentItem(context, textSizeOffset, titleFont, titleSize, titleTextColor, 0, null, null));
        sectionStyle.setSecond(leadStyle);
        sectionStyle.setFirst(kickerStyle);

        bylineStyle = byLine;

        // Uses the ten-argument constructor, the only one that stores a link colour; it also
        // passes line spacing.
        heroStyle = new ComponentItem(context, textSizeOffset, heroFont, heroSize, heroTextColor, linkColor, 0, null, null , lineSpacing);

        captionStyle = new ComponentItem(context, textSizeOffset, summaryFont, summarySize, summaryTextColor, 0, summaryBackground, null);
        // The credit style reuses the h2 font, size and colour, and also sets the link colour and
        // line spacing.
        creditStyle = new ComponentItem(context, textSizeOffset, h2Font, h2Size, h2TextColor, linkColor, 0, null, null, lineSpacing);
        // Uses the overload that takes the font name before the size offset, so it has line
        // spacing but no link colour.
        h3Style = new ComponentItem(context, h3Font, textSizeOffset, h3Size, h3TextColor, 0, null, null, lineSpacing);

        // Reachable only as the call-to-action style's previous part.
        ComponentItem subCta = new ComponentItem(context, textSizeOffset, ctaFont, ctaSize, ctaTextColor, 0, null, null);

        // A container with zero and null styling, like the section style; the byline and subCta
        // styles supply its text styling.
        ctaStyle = new DoubleLinkedComponent(context, 0, null, 0, 0, 0, null, null);
        ctaStyle.setNext(bylineStyle);
        ctaStyle.setPrevious(subCta);

        linkStyle = new LinkedTextStyle(context, 0, null, 0, 0, 0, null, null);

        // Text colour 0 means applyStyle keeps whatever colour the view already has for both link
        // styles.
        ComponentItem primaryLinkStyle = new ComponentItem(context, textSizeOffset, h4Font, h4Size, 0, 0, null, null);
        ComponentItem secondaryLinkStyle = new ComponentItem(context, textSizeOffset, toolTipFont, toolTipSize, 0, 0, null, null);

        linkStyle.setPrimaryStyle(primaryLinkStyle);
        linkStyle.setSecondaryStyle(secondaryLinkStyle);
    }


    public ComponentItem getHeroStyle() {
        return heroStyle;
    }

    public ComponentItem getHeadlineStyle() {
        return headlineStyle;
    }

    public LinkedTextStyle getLinkStyle() {
        return linkStyle;
    }

    /**
     * Returns the three-part section container, typed as its ComponentItem supertype.
     */
    public ComponentItem getSectionStyle() {
        return sectionStyle;
    }

    public ComponentItem getCaptionStyle() {
        return captionStyle;
    }

    public ComponentItem getBylineStyle() {
        return bylineStyle;
    }

    public ComponentItem getCreditStyle() {
        return creditStyle;
    }

    public ComponentItem getKickerStyle() {
        return kickerStyle;
    }

    public DoubleLinkedComponent getCtaStyle() {
        return ctaStyle;
    }

    /**
     * A style container that holds a primary and a secondary child style; the code shown only
     * stores them through the setters.
     */
    public static class LinkedTextStyle extends ComponentItem {
        private ComponentItem primaryStyle;
        private ComponentItem secondaryStyle;

        public LinkedTextStyle(Context context, int textSizeOffset, String fontName, int textSize, int textColor, int backgroundColor, Drawable icon, Drawable iconEnd) {
            super(context, textSizeOffset, fontName, textSize, textColor, backgroundColor, icon, iconEnd);
        }

        public void setSecondaryStyle(ComponentItem secondaryStyle) {
            this.secondaryStyle = secondaryStyle;
        }

        public void setPrimaryStyle(ComponentItem primaryStyle) {
            this.primaryStyle = primaryStyle;
        }
    }
}
