/*
 * Carries template-frame layout settings in private fields behind plain getters and setters, with
 * no validation or derived values. Most settings come in four variants keyed by orientation
 * (portrait or landscape) and device (phone or tablet), so the caller must pick the field that
 * matches the current screen. Two nested enums give the value sets for the grow and shrink
 * switches and for section placement. Unlike the sibling config holders, this class does not
 * implement Serializable, so Java object streams reject an instance of it.
 */
package com.sollario.reader_sdk.component.object.config;

public class PSConfigTemplateFrame {

    /**
     * Article spacing and frame size are primitive floats, so each reads 0 until its setter runs.
     * No unit or sign is enforced here.
     */
    private float articleBottomSpacing;
    private float articleTopSpacing;
    private float frameHeight;
    private float frameWidth;
    /**
     * Eight padding fields cover bottom and top, each in four variants. A tablet in landscape, for
     * example, reads sectionTopPaddingLandscapeTablet and sectionBottomPaddingLandscapeTablet, and
     * a portrait phone reads the two PortraitPhone fields. A variant that was never set stays 0
     * rather than falling back to another one.
     */
    private float sectionBottomPaddingLandscapePhone;
    private float sectionBottomPaddingLandscapeTablet;
    private float sectionBottomPaddingPortraitPhone;
    private float sectionBottomPaddingPortraitTablet;
    private float sectionTopPaddingLandscapePhone;
    private float sectionTopPaddingLandscapeTablet;
    private float sectionTopPaddingPortraitPhone;
    private float sectionTopPaddingPortraitTablet;
    /**
     * The grow limits are stored apart from the matching Option switches below. A limit therefore
     * keeps its value when its switch is Disabled or null, and nothing here ties the two together.
     */
    private float sectionAutoGrowMaximumPortraitPhone;
    private float sectionAutoGrowMaximumPortraitTablet;
    private float sectionAutoGrowMaximumLandscapePhone;
    private float sectionAutoGrowMaximumLandscapeTablet;
    /**
     * Held as a double, unlike the float sizes, and 0.0 until set.
     */
    private double sectionDoubleTapSeconds;
    /**
     * The three visibility flags default to false, so a scroller or pager stays off unless set to
     * true.
     */
    private boolean showArticlePager;
    private boolean showArticleScroller;
    private boolean showSectionScroller;
    /**
     * These switches are references and start as null, which acts as a third state beside Enabled
     * and Disabled. For example, getSectionAutoGrowPortraitPhone() == Option.Enabled is false both
     * when the switch is Disabled and when it was never set.
     */
    private Option sectionAutoGrowPortraitPhone;
    private Option sectionAutoGrowPortraitTablet;
    private Option sectionAutoGrowLandscapePhone;
    private Option sectionAutoGrowLandscapeTablet;
    private Option sectionAutoShrinkPortraitPhone;
    private Option sectionAutoShrinkPortraitTablet;
    private Option sectionAutoShrinkLandscapePhone;
    private Option sectionAutoShrinkLandscapeTablet;
    /**
     * The placements also start as null until a setter runs, so a switch over them needs a null
     * check first.
     */
    private SectionPlacement sectionPlacementPortraitPhone;
    private SectionPlacement sectionPlacementPortraitTablet;
    private SectionPlacement sectionPlacementLandscapePhone;
    private SectionPlacement sectionPlacementLandscapeTablet;

    /**
     * Every accessor from here on reads or writes its field directly. A negative padding or a null
     * enum is stored exactly as given.
     */
    public float getArticleBottomSpacing() {
        return articleBottomSpacing;
    }

    public void setArticleBottomSpacing(float articleBottomSpacing) {
        this.articleBottomSpacing = articleBottomSpacing;
    }

    public float getArticleTopSpacing() {
        return articleTopSpacing;
    }

    public void setArticleTopSpacing(float articleTopSpacing) {
        this.articleTopSpacing = articleTopSpacing;
    }

    public float getFrameHeight() {
        return frameHeight;
    }

    public void setFrameHeight(float frameHeight) {
        this.frameHeight = frameHeight;
    }

    public float getFrameWidth() {
        return frameWidth;
    }

    public void setFrameWidth(float frameWidth) {
        this.frameWidth = frameWidth;
    }

    public float getSectionBottomPaddingLandscapePhone() {
        return sectionBottomPaddingLandscapePhone;
    }

    public void setSectionBottomPaddingLandscapePhone(float sectionBottomPaddingLandscapePhone) {
        this.sectionBottomPaddingLandscapePhone = sectionBottomPaddingLandscapePhone;
    }

    public float getSectionBottomPaddingLandscapeTablet() {
        return sectionBottomPaddingLandscapeTablet;
    }

    public void setSectionBottomPaddingLandscapeTablet(float sectionBottomPaddingLandscapeTablet) {
        this.sectionBottomPaddingLandscapeTablet = sectionBottomPaddingLandscapeTablet;
    }

    public float getSectionBottomPaddingPortraitPhone() {
        return sectionBottomPaddingPortraitPhone;
    }

    public void setSectionBottomPaddingPortraitPhone(float sectionBottomPaddingPortraitPhone) {
        this.sectionBottomPaddingPortraitPhone = sectionBottomPaddingPortraitPhone;
    }

    public float getSectionBottomPaddingPortraitTablet() {
        return sectionBottomPaddingPortraitTablet;
    }

    public void setSectionBottomPaddingPortraitTablet(float sectionBottomPaddingPortraitTablet) {
        this.sectionBottomPaddingPortraitTablet = sectionBottomPaddingPortraitTablet;
    }

    public float getSectionTopPaddingLandscapePhone() {
        return sectionTopPaddingLandscapePhone;
    }

    public void setSectionTopPaddingLandscapePhone(float sectionTopPaddingLandscapePhone) {
        this.sectionTopPaddingLandscapePhone = sectionTopPaddingLandscapePhone;
    }

    public float getSectionTopPaddingLandscapeTablet() {
        return sectionTopPaddingLandscapeTablet;
    }

    public void setSectionTopPaddingLandscapeTablet(float sectionTopPaddingLandscapeTablet) {
        this.sectionTopPaddingLandscapeTablet = sectionTopPaddingLandscapeTablet;
    }

    public float getSectionTopPaddingPortraitPhone() {
        return sectionTopPaddingPortraitPhone;
    }

    public void setSectionTopPaddingPortraitPhone(float sectionTopPaddingPortraitPhone) {
        this.sectionTopPaddingPortraitPhone = sectionTopPaddingPortraitPhone;
    }

    public float getSectionTopPaddingPortraitTablet() {
        return sectionTopPaddingPortraitTablet;
    }

    public void setSectionTopPaddingPortraitTablet(float sectionTopPaddingPortraitTablet) {
        this.sectionTopPaddingPortraitTablet = sectionTopPaddingPortraitTablet;
    }

    /**
     * The maximum getters return the stored float unchanged. The class never compares a maximum
     * with the paddings or the frame height.
     */
    public float getSectionAutoGrowMaximumPortraitPhone() {
        return sectionAutoGrowMaximumPortraitPhone;
    }

    public void setSectionAutoGrowMaximumPortraitPhone(float sectionAutoGrowMaximumPortraitPhone) {
        this.sectionAutoGrowMaximumPortraitPhone = sectionAutoGrowMaximumPortraitPhone;
    }

    public float getSectionAutoGrowMaximumPortraitTablet() {
        return sectionAutoGrowMaximumPortraitTablet;
    }

    public void setSectionAutoGrowMaximumPortraitTablet(float sectionAutoGrowMaximumPortraitTablet) {
        this.sectionAutoGrowMaximumPortraitTablet = sectionAutoGrowMaximumPortraitTablet;
    }

    public float getSectionAutoGrowMaximumLandscapePhone() {
        return sectionAutoGrowMaximumLandscapePhone;
    }

    public void setSectionAutoGrowMaximumLandscapePhone(float sectionAutoGrowMaximumLandscapePhone) {
        this.sectionAutoGrowMaximumLandscapePhone = sectionAutoGrowMaximumLandscapePhone;
    }

    public float getSectionAutoGrowMaximumLandscapeTablet() {
        return sectionAutoGrowMaximumLandscapeTablet;
    }

    public void setSectionAutoGrowMaximumLandscapeTablet(float sectionAutoGrowMaximumLandscapeTablet) {
        this.sectionAutoGrowMaximumLandscapeTablet = sectionAutoGrowMaximumLandscapeTablet;
    }

    /**
     * Returns the stored double with no conversion to milliseconds.
     */
    public double getSectionDoubleTapSeconds() {
        return sectionDoubleTapSeconds;
    }

    public void setSectionDoubleTapSeconds(double sectionDoubleTapSeconds) {
        this.sectionDoubleTapSeconds = sectionDoubleTapSeconds;
    }

    public boolean isShowArticlePager() {
        return showArticlePager;
    }

    public void setShowArticlePager(boolean showArticlePager) {
        this.showArticlePager = showArticlePager;
    }

    public boolean isShowArticleScroller() {
        return showArticleScroller;
    }

    public void setShowArticleScroller(boolean showArticleScroller) {
        this.showArticleScroller = showArticleScroller;
    }

    public boolean isShowSectionScroller() {
        return showSectionScroller;
    }

    public void setShowSectionScroller(boolean showSectionScroller) {
        this.showSectionScroller = showSectionScroller;
    }

    /**
     * May return null, as explained at the field declarations. Compare with == against Option
     * constants, not by calling a method on the result.
     */
    public Option getSectionAutoGrowPortraitPhone() {
        return sectionAutoGrowPortraitPhone;
    }

    public void setSectionAutoGrowPortraitPhone(Option sectionAutoGrowPortraitPhone) {
        this.sectionAutoGrowPortraitPhone = sectionAutoGrowPortraitPhone;
    }

    public Option getSectionAutoGrowPortraitTablet() {
        return sectionAutoGrowPortraitTablet;
    }

    public void setSectionAutoGrowPortraitTablet(Option sectionAutoGrowPortraitTablet) {
        this.sectionAutoGrowPortraitTablet = sectionAutoGrowPortraitTablet;
    }

    public Option getSectionAutoGrowLandscapePhone() {
        return sectionAutoGrowLandscapePhone;
    }

    public void setSectionAutoGrowLandscapePhone(Option sectionAutoGrowLandscapePhone) {
        this.sectionAutoGrowLandscapePhone = sectionAutoGrowLandscapePhone;
    }

    public Option getSectionAutoGrowLandscapeTablet() {
        return sectionAutoGrowLandscapeTablet;
    }

    public void setSectionAutoGrowLandscapeTablet(Option sectionAutoGrowLandscapeTablet) {
        this.sectionAutoGrowLandscapeTablet = sectionAutoGrowLandscapeTablet;
    }

    /**
     * The shrink switches follow the same null rule as the grow switches, and nothing here stops
     * grow and shrink from both being Enabled for one variant.
     */
    public Option getSectionAutoShrinkPortraitPhone() {
        return sectionAutoShrinkPortraitPhone;
    }

    public void setSectionAutoShrinkPortraitPhone(Option sectionAutoShrinkPortraitPhone) {
        this.sectionAutoShrinkPortraitPhone = sectionAutoShrinkPortraitPhone;
    }

    public Option getSectionAutoShrinkPortraitTablet() {
        return sectionAutoShrinkPortraitTablet;
    }

    public void setSectionAutoShrinkPortraitTablet(Option sectionAutoShrinkPortraitTablet) {
        this.sectionAutoShrinkPortraitTablet = sectionAutoShrinkPortraitTablet;
    }

    public Option getSectionAutoShrinkLandscapePhone() {
        return sectionAutoShrinkLandscapePhone;
    }

    public void setSectionAutoShrinkLandscapePhone(Option sectionAutoShrinkLandscapePhone) {
        this.sectionAutoShrinkLandscapePhone = sectionAutoShrinkLandscapePhone;
    }

    public Option getSectionAutoShrinkLandscapeTablet() {
        return sectionAutoShrinkLandscapeTablet;
    }

    public void setSectionAutoShrinkLandscapeTablet(Option sectionAutoShrinkLandscapeTablet) {
        this.sectionAutoShrinkLandscapeTablet = sectionAutoShrinkLandscapeTablet;
    }

    /**
     * May return null when the placement was never set.
     */
    public SectionPlacement getSectionPlacementPortraitPhone() {
        return sectionPlacementPortraitPhone;
    }

    public void setSectionPlacementPortraitPhone(SectionPlacement sectionPlacementPortraitPhone) {
        this.sectionPlacementPortraitPhone = sectionPlacementPortraitPhone;
    }

    public SectionPlacement getSectionPlacementPortraitTablet() {
        return sectionPlacementPortraitTablet;
    }

    public void setSectionPlacementPortraitTablet(SectionPlacement sectionPlacementPortraitTablet) {
        this.sectionPlacementPortraitTablet = sectionPlacementPortraitTablet;
    }

    public SectionPlacement getSectionPlacementLandscapePhone() {
        return sectionPlacementLandscapePhone;
    }

    public void setSectionPlacementLandscapePhone(SectionPlacement sectionPlacementLandscapePhone) {
        this.sectionPlacementLandscapePhone = sectionPlacementLandscapePhone;
    }

    public SectionPlacement getSectionPlacementLandscapeTablet() {
        return sectionPlacementLandscapeTablet;
    }

    public void setSectionPlacementLandscapeTablet(SectionPlacement sectionPlacementLandscapeTablet) {
        this.sectionPlacementLandscapeTablet = sectionPlacementLandscapeTablet;
    }

    /**
     * Enum constants compare with ==. Option.valueOf accepts only the exact spellings Enabled and
     * Disabled and throws IllegalArgumentException for any other text, including lowercase.
     */
    public enum Option {Enabled, Disabled}
    /**
     * Only two placements exist, so a switch over this enum has two cases plus handling for null.
     */
    public enum SectionPlacement {Top, Middle }

}
