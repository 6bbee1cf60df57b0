/*
 * Holds one fixed set of visual design values and hands them to UI code: font weights, font
 * resource ids, font families, many colors kept as long values, and a dark-mode switch.
 * Construction runs through a chain. The mask constructor swaps in a default for each flagged
 * argument and forwards to the marker constructor, which forwards to the private constructor that
 * stores every field. Paired light/dark colors are resolved by Composer-taking getters, which
 * return the dark field only when enableDarkMode is set and a second test on the composer passes;
 * every other getter returns a stored value directly. equals, hashCode and toString all walk the
 * same 53 fields in declaration order.
 */
package app.selritia.theme;

import com.sylavel.selritia.R;

import l1.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p2.FontFamily;
import p2.FontWeight;

import q.m_2;

import s0.Composer;
import s0.ComposerKt;

/**
 * Every field is final and assigned once in the private constructor, so an instance never changes
 * after it is built; to vary one value, build a new instance. Fields named X and XDark hold the
 * light and dark variant of one color. The pairs that have a Composer-taking getter choose between
 * the two at call time. colorPrimary and colorPrimaryDark instead have separate plain getters, so
 * the caller does the choosing for that pair.
 */
public final class SelriTiaDesignToken {
   /**
    * Defaults to FontWeight.e.e() when bit 0x1 of mask0 is set; fontWeightJoinConversation below
    * has the same default under bit 0x2.
    */
   private final FontWeight fontWeight;
   private final FontWeight fontWeightJoinConversation;
   /**
    * These four ints are Android font resource ids (R.font.* by default), not FontFamily objects.
    * equals compares them with != and hashCode feeds them through Integer.hashCode, which returns
    * the int itself.
    */
   private final int fontPrimaryBold;
   private final int fontPrimaryNormal;
   private final int fontSecondaryBold;
   private final int fontSecondaryNormal;
   private final FontFamily fontFamilyPrimary;
   private final FontFamily fontFamilySecondary;
   private final FontFamily fontFamilyShareButton;
   /**
    * Colors are held as raw long values. equals, hashCode and toString pass each one through
    * Color.q, Color.w and Color.x respectively instead of using plain long arithmetic or
    * formatting.
    */
   private final long colorPrimary;
   private final long colorPrimaryDark;
   private final long colorSecondary;
   private final long colorSecondaryDark;
   private final long surfaceColor;
   private final long surfaceColorDark;
   private final long onSurfaceColor;
   private final long onSurfaceColorDark;
   private final long textColorPrimary;
   private final long textColorPrimaryDark;
   private final long textColorSecondary;
   private final long textColorSecondaryDark;
   private final long keyHighlightedEventDateTextColor;
   private final long keyHighlightedEventDateTextColorDark;
   /**
    * Unlike the date and headline colors around it, this time color has no dark partner, so its
    * getter takes no Composer and returns the same value in both modes.
    */
   private final long keyHighlightedEventTimeTextColor;
   private final long keyHighLightedEventDashColor;
   private final long keyHighLightedEventDashColorDark;
   private final long keyHighlightedEventHeadLineTextColor;
   private final long keyHighlightedEventHeadLineTextColorDark;
   private final long timeLineVerticalLineColor;
   /**
    * By default this holds the same family as fontFamilyShareButton, because both fall back to
    * FontsKt.getTimesClassicTextFontFamily(). They are separate fields, though, and can differ
    * when passed explicitly.
    */
   private final FontFamily timesClassicTextFamily;
   /**
    * The default is SelriTiaColors.getColor1(), the same call that colorPrimary falls back to, so
    * by default the sport live-kicker background matches the primary color.
    */
   private final long liveKickerSportBackgroundColor;
   private final long liveKickerBackgroundColor;
   private final long liveKickerTextColor;
   /**
    * bylineTextColor and bylineSportTextColor both default to SelriTiaColors.getColor31(); they
    * only differ when a caller passes distinct values.
    */
   private final long bylineTextColor;
   private final long bylineSportTextColor;
   private final long bylineReadingTimeTextColor;
   private final long bylineReadingTimeTextColorDark;
   private final long bylineSourceTextColor;
   private final long bylineSourceTextColorDark;
   private final long keyHighlightedItemBackgroundColor;
   private final long keyHighlightedItemBackgroundDark;
   /**
    * The plain and sport gradient pairs default to the same two calls, getColor43 for the start
    * and getColor38 for the end. Overriding one pair leaves the other on the defaults.
    */
   private final long highLightGradientStartColor;
   private final long highLightGradientEndColor;
   private final long sportHighLightGradientStartColor;
   private final long sportHighLightGradientEndColor;
   private final long mediaPlayButtonTextColor;
   private final long genericButtonColor;
   /**
    * This font resource id sits among the colors in parameter order. Its default R.font.icomoon is
    * applied under bit 0x8000 of mask1, not mask0.
    */
   private final int fontIcomoon;
   /**
    * By default the two join-conversation backgrounds reuse the fallbacks of colorPrimary
    * (getColor1) and colorSecondary (getColor3).
    */
   private final long joinConversationSportBackgroundColor;
   private final long joinConversationBackgroundColor;
   private final long selriTiaShareIconColor;
   private final long selriTiaShareIconColorDark;
   /**
    * This flag gates every dark-aware getter and defaults to false under mask1 bit 0x100000. While
    * it is false those getters return the light field without evaluating the composer test, even
    * though the dark fields are still stored and compared in equals.
    */
   private final boolean enableDarkMode;

   /**
    * This is the only place fields are assigned. Arguments are stored as given, with no validation
    * or null check. The parameter order here is the declaration order, and the mask bit positions
    * in the defaulting constructor follow that same order, so reordering parameters shifts every
    * bit.
    */
   private SelriTiaDesignToken(FontWeight fontWeight, FontWeight fontWeightJoinConversation, int fontPrimaryBold, int fontPrimaryNormal, int fontSecondaryBold, int fontSecondaryNormal, FontFamily fontFamilyPrimary, FontFamily fontFamilySecondary, FontFamily fontFamilyShareButton, long colorPrimary, long colorPrimaryDark, long colorSecondary, long colorSecondaryDark, long surfaceColor, long surfaceColorDark, long onSurfaceColor, long onSurfaceColorDark, long textColorPrimary, long textColorPrimaryDark, long textColorSecondary, long textColorSecondaryDark, long keyHighlightedEventDateTextColor, long keyHighlightedEventDateTextColorDark, long keyHighlightedEventTimeTextColor, long keyHighLightedEventDashColor, long keyHighLightedEventDashColorDark, long keyHighlightedEventHeadLineTextColor, long keyHighlightedEventHeadLineTextColorDark, long timeLineVerticalLineColor, FontFamily timesClassicTextFamily, long liveKickerSportBackgroundColor, long liveKickerBackgroundColor, long liveKickerTextColor, long bylineTextColor, long bylineSportTextColor, long bylineReadingTimeTextColor, long bylineReadingTimeTextColorDark, long bylineSourceTextColor, long bylineSourceTextColorDark, long keyHighlightedItemBackgroundColor, long keyHighlightedItemBackgroundDark, long highLightGradientStartColor, long highLightGradientEndColor, long sportHighLightGradientStartColor, long sportHighLightGradientEndColor, long mediaPlayButtonTextColor, long genericButtonColor, int fontIcomoon, long joinConversationSportBackgroundColor, long joinConversationBackgroundColor, long selriTiaShareIconColor, long selriTiaShareIconColorDark, boolean enableDarkMode) {
      this.fontWeight = fontWeight;
      this.fontWeightJoinConversation = fontWeightJoinConversation;
      this.fontPrimaryBold = fontPrimaryBold;
      this.fontPrimaryNormal = fontPrimaryNormal;
      this.fontSecondaryBold = fontSecondaryBold;
      this.fontSecondaryNormal = fontSecondaryNormal;
      this.fontFamilyPrimary = fontFamilyPrimary;
      this.fontFamilySecondary = fontFamilySecondary;
      this.fontFamilyShareButton = fontFamilyShareButton;
      this.colorPrimary = colorPrimary;
      this.colorPrimaryDark = colorPrimaryDark;
      this.colorSecondary = colorSecondary;
      this.colorSecondaryDark = colorSecondaryDark;
      this.surfaceColor = surfaceColor;
      this.surfaceColorDark = surfaceColorDark;
      this.onSurfaceColor = onSurfaceColor;
      this.onSurfaceColorDark = onSurfaceColorDark;
      this.textColorPrimary = textColorPrimary;
      this.textColorPrimaryDark = textColorPrimaryDark;
      this.textColorSecondary = textColorSecondary;
      this.textColorSecondaryDark = textColorSecondaryDark;
      this.keyHighlightedEventDateTextColor = keyHighlightedEventDateTextColor;
      this.keyHighlightedEventDateTextColorDark = keyHighlightedEventDateTextColorDark;
      this.keyHighlightedEventTimeTextColor = keyHighlightedEventTimeTextColor;
      this.keyHighLightedEventDashColor = keyHighLightedEventDashColor;
      this.keyHighLightedEventDashColorDark = keyHighLightedEventDashColorDark;
      this.keyHighlightedEventHeadLineTextColor = keyHighlightedEventHeadLineTextColor;
      this.keyHighlightedEventHeadLineTextColorDark = keyHighlightedEventHeadLineTextColorDark;
      this.timeLineVerticalLineColor = timeLineVerticalLineColor;
      this.timesClassicTextFamily = timesClassicTextFamily;
      this.liveKickerSportBackgroundColor = liveKickerSportBackgroundColor;
      this.liveKickerBackgroundColor = liveKickerBackgroundColor;
      this.liveKickerTextColor = liveKickerTextColor;
      this.bylineTextColor = bylineTextColor;
      this.bylineSportTextColor = bylineSportTextColor;
      this.bylineReadingTimeTextColor = bylineReadingTimeTextColor;
      this.bylineReadingTimeTextColorDark = bylineReadingTimeTextColorDark;
      this.bylineSourceTextColor = bylineSourceTextColor;
      this.bylineSourceTextColorDark = bylineSourceTextColorDark;
      this.keyHighlightedItemBackgroundColor = keyHighlightedItemBackgroundColor;
      this.keyHighlightedItemBackgroundDark = keyHighlightedItemBackgroundDark;
      this.highLightGradientStartColor = highLightGradientStartColor;
      this.highLightGradientEndColor = highLightGradientEndColor;
      this.sportHighLightGradientStartColor = sportHighLightGradientStartColor;
      this.sportHighLightGradientEndColor = sportHighLightGradientEndColor;
      this.mediaPlayButtonTextColor = mediaPlayButtonTextColor;
      this.genericButtonColor = genericButtonColor;
      this.fontIcomoon = fontIcomoon;
      this.joinConversationSportBackgroundColor = joinConversationSportBackgroundColor;
      this.joinConversationBackgroundColor = joinConversationBackgroundColor;
      this.selriTiaShareIconColor = selriTiaShareIconColor;
      this.selriTiaShareIconColorDark = selriTiaShareIconColorDark;
      this.enableDarkMode = enableDarkMode;
   }

   /**
    * Returns the light primary color regardless of enableDarkMode; a caller that wants the dark
    * variant must choose getColorPrimaryDark itself.
    */
   public final long getColorPrimary() {
      return this.colorPrimary;
   }

   public final long getColorPrimaryDark() {
      return this.colorPrimaryDark;
   }

   /**
    * Returns the light secondary color only. The stored colorSecondaryDark is not consulted here.
    */
   public final long getColorSecondary() {
      return this.colorSecondary;
   }

   /**
    * Returns surfaceColorDark only when enableDarkMode is true and m_2.a($composer, 0) returns
    * true; otherwise it returns surfaceColor. Example: with enableDarkMode false, the &&
    * short-circuits, m_2.a is never called, and surfaceColor comes back whatever the composer
    * holds. The method needs a live Composer; getSurfaceColorDefault gives the light value without
    * one.
    */
   public final long getSurfaceColor(Composer $composer, int $changed) {
      long result;
      // The body is bracketed by this $composer.W call and the $composer.Q call just before
      // return. A second W/Q pair is nested around the dark-mode test. Keep both pairs balanced
      // and nested in this order when editing, including on any new early-return path.
      $composer.W(-1789233057);
      // ComposerKt.H() is checked again near the end, so ComposerKt.Q here and ComposerKt.P there
      // run as a pair or not at all. The integer passed matches the one given to the outer W call
      // above.
      if (ComposerKt.H()) {
         ComposerKt.Q(-1789233057, $changed, -1, "com.sylavel.selritia.ui.design.SelriTiaDesignToken.surfaceColor (SelriTiaDesignToken.kt:78)");
      }

      // This inner pair encloses only the dark-mode test, so the m_2.a call is the one
      // composer-dependent step in the method.
      $composer.W(1540804912);
      boolean isDark = false;
      // Short-circuit order matters: m_2.a runs only when enableDarkMode is true. Swapping the
      // operands would call it on every invocation, even for tokens with dark mode switched off.
      if (this.enableDarkMode && m_2.a($composer, 0)) {
         isDark = true;
      }

      // Closes the inner pair whether or not m_2.a was reached, so the call sequence on the
      // composer stays balanced in both branches.
      $composer.Q();
      long color;
      // Both conditions true gives the dark field. Any other combination (flag off, or flag on and
      // m_2.a false) gives the light field.
      if (isDark) {
         color = this.surfaceColorDark;
      } else {
         color = this.surfaceColor;
      }

      result = color;
      // Pairs with the ComposerKt.Q call made under the same H() check at the start of the method.
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      // Matches the outer $composer.W at the top; it must run after the inner Q so the pairs stay
      // nested.
      $composer.Q();
      return result;
   }

   /**
    * Same selection as getSurfaceColor, applied to onSurfaceColor and onSurfaceColorDark.
    * getOnSurfaceColorDefault returns the light value without a Composer.
    */
   public final long getOnSurfaceColor(Composer $composer, int $changed) {
      long result;
      $composer.W(-162673600);
      if (ComposerKt.H()) {
         ComposerKt.Q(-162673600, $changed, -1, "com.sylavel.selritia.ui.design.SelriTiaDesignToken.onSurfaceColor (SelriTiaDesignToken.kt:83)");
      }

      $composer.W(-863405265);
      boolean isDark = false;
      // Dark only if both the flag is set and m_2.a returns true; with the flag off, m_2.a is
      // skipped.
      if (this.enableDarkMode && m_2.a($composer, 0)) {
         isDark = true;
      }

      $composer.Q();
      long color;
      if (isDark) {
         color = this.onSurfaceColorDark;
      } else {
         color = this.onSurfaceColor;
      }

      result = color;
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      $composer.Q();
      return result;
   }

   /**
    * Chooses between textColorPrimary and textColorPrimaryDark using the same two-condition test.
    * By default these come from getColor12 and getColor13.
    */
   public final long getTextColorPrimary(Composer $composer, int $changed) {
      long result;
      $composer.W(-1168103959);
      if (ComposerKt.H()) {
         ComposerKt.Q(-1168103959, $changed, -1, "com.sylavel.selritia.ui.design.SelriTiaDesignToken.textColorPrimary (SelriTiaDesignToken.kt:88)");
      }

      $composer.W(-995440346);
      boolean isDark = false;
      // m_2.a is evaluated only when enableDarkMode is true.
      if (this.enableDarkMode && m_2.a($composer, 0)) {
         isDark = true;
      }

      $composer.Q();
      long color;
      if (isDark) {
         color = this.textColorPrimaryDark;
      } else {
         color = this.textColorPrimary;
      }

      result = color;
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      $composer.Q();
      return result;
   }

   /**
    * Chooses between textColorSecondary and textColorSecondaryDark. Code without a Composer can
    * use getTextColorSecondaryDefault, which always gives the light one.
    */
   public final long getTextColorSecondary(Composer $composer, int $changed) {
      long result;
      $composer.W(2093827767);
      if (ComposerKt.H()) {
         ComposerKt.Q(2093827767, $changed, -1, "com.sylavel.selritia.ui.design.SelriTiaDesignToken.textColorSecondary (SelriTiaDesignToken.kt:93)");
      }

      $composer.W(2111342936);
      boolean isDark = false;
      // Both conditions must hold for the dark field; otherwise textColorSecondary is returned.
      if (this.enableDarkMode && m_2.a($composer, 0)) {
         isDark = true;
      }

      $composer.Q();
      long color;
      if (isDark) {
         color = this.textColorSecondaryDark;
      } else {
         color = this.textColorSecondary;
      }

      result = color;
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      $composer.Q();
      return result;
   }

   /**
    * Chooses between the light and dark date text colors of a key highlighted event. The time text
    * color beside it has no such choice.
    */
   public final long getKeyHighlightedEventDateTextColor(Composer $composer, int $changed) {
      long result;
      $composer.W(-1695764909);
      if (ComposerKt.H()) {
         ComposerKt.Q(-1695764909, $changed, -1, "com.sylavel.selritia.ui.design.SelriTiaDesignToken.keyHighlightedEventDateTextColor (SelriTiaDesignToken.kt:108)");
      }

      $composer.W(-1180582532);
      boolean isDark = false;
      // The flag check comes first, so tokens with dark mode off never evaluate m_2.a here.
      if (this.enableDarkMode && m_2.a($composer, 0)) {
         isDark = true;
      }

      $composer.Q();
      long color;
      if (isDark) {
         color = this.keyHighlightedEventDateTextColorDark;
      } else {
         color = this.keyHighlightedEventDateTextColor;
      }

      result = color;
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      $composer.Q();
      return result;
   }

   /**
    * Has no dark variant and ignores enableDarkMode, so the same value is used in both modes.
    */
   public final long getTimeLineVerticalLineColor() {
      return this.timeLineVerticalLineColor;
   }

   /**
    * Light/dark dash color for key highlighted events. The field is spelled keyHighLighted while
    * the SelriTiaColors defaults use keyHighlighted; both name the same value.
    */
   public final long getKeyHighLightedEventDashColor(Composer $composer, int $changed) {
      // Follows the same bracket-and-select pattern. Example: with enableDarkMode true and m_2.a
      // true, keyHighLightedEventDashColorDark is returned; by default that is getColor32, the
      // same fallback bylineSourceTextColor uses.
      long result;
      $composer.W(-63769910);
      if (ComposerKt.H()) {
         ComposerKt.Q(-63769910, $changed, -1, "com.sylavel.selritia.ui.design.SelriTiaDesignToken.keyHighLightedEventDashColor (SelriTiaDesignToken.kt:118)");
      }

      $composer.W(-777772571);
      boolean isDark = false;
      // Flag checked before m_2.a so the composer test is skipped when dark mode is off.
      if (this.enableDarkMode && m_2.a($composer, 0)) {
         isDark = true;
      }

      $composer.Q();
      long color;
      if (isDark) {
         color = this.keyHighLightedEventDashColorDark;
      } else {
         color = this.keyHighLightedEventDashColor;
      }

      result = color;
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      $composer.Q();
      return result;
   }

   /**
    * Chooses between the light and dark headline text colors of a key highlighted event. Their
    * defaults come from getColor16 and getColor17.
    */
   public final long getKeyHighlightedEventHeadLineTextColor(Composer $composer, int $changed) {
      long result;
      $composer.W(322039065);
      if (ComposerKt.H()) {
         ComposerKt.Q(322039065, $changed, -1, "com.sylavel.selritia.ui.design.SelriTiaDesignToken.keyHighlightedEventHeadLineTextColor (SelriTiaDesignToken.kt:123)");
      }

      $composer.W(514646582);
      boolean isDark = false;
      // Dark field only when the flag is set and m_2.a returns true.
      if (this.enableDarkMode && m_2.a($composer, 0)) {
         isDark = true;
      }

      $composer.Q();
      long color;
      if (isDark) {
         color = this.keyHighlightedEventHeadLineTextColorDark;
      } else {
         color = this.keyHighlightedEventHeadLineTextColor;
      }

      result = color;
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      $composer.Q();
      return result;
   }

   /**
    * Despite the Default suffix, there is no dark live-kicker text field, so this simply returns
    * the stored liveKickerTextColor.
    */
   public final long getLiveKickerTextColorDefault() {
      return this.liveKickerTextColor;
   }

   /**
    * Returns the light onSurfaceColor without consulting enableDarkMode or a composer. It is
    * usable where no Composer is available, or where the light value is wanted even in dark mode.
    */
   public final long getOnSurfaceColorDefault() {
      return this.onSurfaceColor;
   }

   /**
    * Light surface color, with no dark-mode check; getSurfaceColor is the mode-aware counterpart.
    */
   public final long getSurfaceColorDefault() {
      return this.surfaceColor;
   }

   /**
    * Light secondary text color, with no dark-mode check; getTextColorSecondary is the mode-aware
    * counterpart.
    */
   public final long getTextColorSecondaryDefault() {
      return this.textColorSecondary;
   }

   /**
    * Single value with no dark variant; it defaults to getColor27.
    */
   public final long getMediaPlayButtonTextColor() {
      return this.mediaPlayButtonTextColor;
   }

   /**
    * Returns the time text color, which has no dark partner, so no Composer is needed.
    */
   public final long getKeyHighlightedEventTimeTextColor() {
      return this.keyHighlightedEventTimeTextColor;
   }

   /**
    * Byline text color with no dark variant; its default getColor31 is shared with the sport
    * byline.
    */
   public final long getBylineTextColor() {
      return this.bylineTextColor;
   }

   /**
    * Same default as getBylineTextColor unless a distinct value was passed at construction.
    */
   public final long getBylineSportTextColor() {
      return this.bylineSportTextColor;
   }

   /**
    * Chooses between bylineReadingTimeTextColor and its dark variant. The dark default,
    * getColor26, is also the dark default for the byline source color.
    */
   public final long getBylineReadingTimeTextColor(Composer $composer, int $changed) {
      long result;
      $composer.W(-1077434963);
      if (ComposerKt.H()) {
         ComposerKt.Q(-1077434963, $changed, -1, "com.sylavel.selritia.ui.design.SelriTiaDesignToken.bylineReadingTimeTextColor (SelriTiaDesignToken.kt:143)");
      }

      $composer.W(1045065890);
      boolean isDark = false;
      // Dark value only when both the flag and m_2.a agree.
      if (this.enableDarkMode && m_2.a($composer, 0)) {
         isDark = true;
      }

      $composer.Q();
      long color;
      if (isDark) {
         color = this.bylineReadingTimeTextColorDark;
      } else {
         color = this.bylineReadingTimeTextColor;
      }

      result = color;
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      $composer.Q();
      return result;
   }

   /**
    * Chooses between the light and dark byline source colors. Their defaults are getColor32 and
    * getColor26.
    */
   public final long getBylineSourceTextColor(Composer $composer, int $changed) {
      long result;
      $composer.W(-2102809055);
      if (ComposerKt.H()) {
         ComposerKt.Q(-2102809055, $changed, -1, "com.sylavel.selritia.ui.design.SelriTiaDesignToken.bylineSourceTextColor (SelriTiaDesignToken.kt:148)");
      }

      $composer.W(118919588);
      boolean isDark = false;
      // The flag is tested first, so m_2.a is skipped when dark mode is off.
      if (this.enableDarkMode && m_2.a($composer, 0)) {
         isDark = true;
      }

      $composer.Q();
      long color;
      if (isDark) {
         color = this.bylineSourceTextColorDark;
      } else {
         color = this.bylineSourceTextColor;
      }

      result = color;
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      $composer.Q();
      return result;
   }

   /**
    * Start of the plain highlight gradient; it is not switched by dark mode.
    */
   public final long getHighLightGradientStartColor() {
      return this.highLightGradientStartColor;
   }

   public final long getHighLightGradientEndColor() {
      return this.highLightGradientEndColor;
   }

   /**
    * Start of the sport highlight gradient. By default it is equal to the plain gradient start,
    * since both use getColor43.
    */
   public final long getSportHighLightGradientStartColor() {
      return this.sportHighLightGradientStartColor;
   }

   public final long getSportHighLightGradientEndColor() {
      return this.sportHighLightGradientEndColor;
   }

   /**
    * Plain live-kicker background, defaulting to getColor20; it is independent of the sport
    * variant below.
    */
   public final long getLiveKickerBackgroundColor() {
      return this.liveKickerBackgroundColor;
   }

   /**
    * Sport live-kicker background, which by default equals colorPrimary's fallback.
    */
   public final long getLiveKickerSportBackgroundColor() {
      return this.liveKickerSportBackgroundColor;
   }

   /**
    * Generic button color with no dark variant; it defaults to getColor34.
    */
   public final long getGenericButtonColor() {
      return this.genericButtonColor;
   }

   /**
    * Primary text family, defaulting to FontsKt.getCharterFontFamily(). The int resource ids in
    * fontPrimaryBold and fontPrimaryNormal are kept separately.
    */
   public final FontFamily getFontFamilyPrimary() {
      return this.fontFamilyPrimary;
   }

   /**
    * Secondary text family, defaulting to FontsKt.getSourceSansProFontFamily().
    */
   public final FontFamily getFontFamilySecondary() {
      return this.fontFamilySecondary;
   }

   /**
    * Share-button family; by default it is the same family held in timesClassicTextFamily.
    */
   public final FontFamily getFontFamilyShareButton() {
      return this.fontFamilyShareButton;
   }

   /**
    * General font weight, defaulting to FontWeight.e.e() under mask0 bit 0x1.
    */
   public final FontWeight getFontWeight() {
      return this.fontWeight;
   }

   /**
    * Returns the int resource id of the icon font, not a FontFamily.
    */
   public final int getFontIcomoon() {
      return this.fontIcomoon;
   }

   /**
    * Sport join-conversation background; it defaults to getColor1, like colorPrimary.
    */
   public final long getJoinConversationSportBackgroundColor() {
      return this.joinConversationSportBackgroundColor;
   }

   /**
    * Plain join-conversation background; it defaults to getColor3, like colorSecondary.
    */
   public final long getJoinConversationBackgroundColor() {
      return this.joinConversationBackgroundColor;
   }

   /**
    * Returns an Android font resource id (R.font.charter_bold by default), not a weight or family.
    */
   public final int getFontPrimaryBold() {
      return this.fontPrimaryBold;
   }

   /**
    * Font resource id for the normal primary face, defaulting to R.font.charter_roman.
    */
   public final int getFontPrimaryNormal() {
      return this.fontPrimaryNormal;
   }

   /**
    * Font weight used for join-conversation text; its default is the same FontWeight.e.e() call as
    * fontWeight.
    */
   public final FontWeight getFontWeightJoinConversation() {
      return this.fontWeightJoinConversation;
   }

   /**
    * Checks identity first, then type; a null or a foreign type returns false through instanceof.
    * Fields are then compared one by one in declaration order, and the first mismatch returns
    * false. Object fields go through Intrinsics.areEqual, ints through !=, colors through Color.q,
    * and enableDarkMode is compared last. Two tokens that differ only in the dark-mode flag are
    * therefore unequal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelriTiaDesignToken)) {
         return false;
      } else {
         SelriTiaDesignToken token = (SelriTiaDesignToken)other;
         // Intrinsics.areEqual treats two nulls as equal, so this comparison tolerates null font
         // weights and families, unlike hashCode.
         if (!Intrinsics.areEqual(this.fontWeight, token.fontWeight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontWeightJoinConversation, token.fontWeightJoinConversation)) {
            return false;
         } else if (this.fontPrimaryBold != token.fontPrimaryBold) {
            return false;
         } else if (this.fontPrimaryNormal != token.fontPrimaryNormal) {
            return false;
         } else if (this.fontSecondaryBold != token.fontSecondaryBold) {
            return false;
         } else if (this.fontSecondaryNormal != token.fontSecondaryNormal) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontFamilyPrimary, token.fontFamilyPrimary)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontFamilySecondary, token.fontFamilySecondary)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontFamilyShareButton, token.fontFamilyShareButton)) {
            return false;
         } else if (!Color.q(this.colorPrimary, token.colorPrimary)) {
            return false;
         } else if (!Color.q(this.colorPrimaryDark, token.colorPrimaryDark)) {
            return false;
         } else if (!Color.q(this.colorSecondary, token.colorSecondary)) {
            return false;
         } else if (!Color.q(this.colorSecondaryDark, token.colorSecondaryDark)) {
            return false;
         } else if (!Color.q(this.surfaceColor, token.surfaceColor)) {
            return false;
         } else if (!Color.q(this.surfaceColorDark, token.surfaceColorDark)) {
            return false;
         } else if (!Color.q(this.onSurfaceColor, token.onSurfaceColor)) {
            return false;
         } else if (!Color.q(this.onSurfaceColorDark, token.onSurfaceColorDark)) {
            return false;
         } else if (!Color.q(this.textColorPrimary, token.textColorPrimary)) {
            return false;
         } else if (!Color.q(this.textColorPrimaryDark, token.textColorPrimaryDark)) {
            return false;
         } else if (!Color.q(this.textColorSecondary, token.textColorSecondary)) {
            return false;
         } else if (!Color.q(this.textColorSecondaryDark, token.textColorSecondaryDark)) {
            return false;
         } else if (!Color.q(this.keyHighlightedEventDateTextColor, token.keyHighlightedEventDateTextColor)) {
            return false;
         } else if (!Color.q(this.keyHighlightedEventDateTextColorDark, token.keyHighlightedEventDateTextColorDark)) {
            return false;
         } else if (!Color.q(this.keyHighlightedEventTimeTextColor, token.keyHighlightedEventTimeTextColor)) {
            return false;
         } else if (!Color.q(this.keyHighLightedEventDashColor, token.keyHighLightedEventDashColor)) {
            return false;
         } else if (!Color.q(this.keyHighLightedEventDashColorDark, token.keyHighLightedEventDashColorDark)) {
            return false;
         } else if (!Color.q(this.keyHighlightedEventHeadLineTextColor, token.keyHighlightedEventHeadLineTextColor)) {
            return false;
         } else if (!Color.q(this.keyHighlightedEventHeadLineTextColorDark, token.keyHighlightedEventHeadLineTextColorDark)) {
            return false;
         } else if (!Color.q(this.timeLineVerticalLineColor, token.timeLineVerticalLineColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timesClassicTextFamily, token.timesClassicTextFamily)) {
            return false;
         } else if (!Color.q(this.liveKickerSportBackgroundColor, token.liveKickerSportBackgroundColor)) {
            return false;
         } else if (!Color.q(this.liveKickerBackgroundColor, token.liveKickerBackgroundColor)) {
            return false;
         } else if (!Color.q(this.liveKickerTextColor, token.liveKickerTextColor)) {
            return false;
         } else if (!Color.q(this.bylineTextColor, token.bylineTextColor)) {
            return false;
         } else if (!Color.q(this.bylineSportTextColor, token.bylineSportTextColor)) {
            return false;
         } else if (!Color.q(this.bylineReadingTimeTextColor, token.bylineReadingTimeTextColor)) {
            return false;
         } else if (!Color.q(this.bylineReadingTimeTextColorDark, token.bylineReadingTimeTextColorDark)) {
            return false;
         } else if (!Color.q(this.bylineSourceTextColor, token.bylineSourceTextColor)) {
            return false;
         } else if (!Color.q(this.bylineSourceTextColorDark, token.bylineSourceTextColorDark)) {
            return false;
         } else if (!Color.q(this.keyHighlightedItemBackgroundColor, token.keyHighlightedItemBackgroundColor)) {
            return false;
         } else if (!Color.q(this.keyHighlightedItemBackgroundDark, token.keyHighlightedItemBackgroundDark)) {
            return false;
         } else if (!Color.q(this.highLightGradientStartColor, token.highLightGradientStartColor)) {
            return false;
         } else if (!Color.q(this.highLightGradientEndColor, token.highLightGradientEndColor)) {
            return false;
         } else if (!Color.q(this.sportHighLightGradientStartColor, token.sportHighLightGradientStartColor)) {
            return false;
         } else if (!Color.q(this.sportHighLightGradientEndColor, token.sportHighLightGradientEndColor)) {
            return false;
         } else if (!Color.q(this.mediaPlayButtonTextColor, token.mediaPlayButtonTextColor)) {
            return false;
         } else if (!Color.q(this.genericButtonColor, token.genericButtonColor)) {
            return false;
         } else if (this.fontIcomoon != token.fontIcomoon) {
            return false;
         } else if (!Color.q(this.joinConversationSportBackgroundColor, token.joinConversationSportBackgroundColor)) {
            return false;
         } else if (!Color.q(this.joinConversationBackgroundColor, token.joinConversationBackgroundColor)) {
            return false;
         } else if (!Color.q(this.selriTiaShareIconColor, token.selriTiaShareIconColor)) {
            return false;
         } else if (!Color.q(this.selriTiaShareIconColorDark, token.selriTiaShareIconColorDark)) {
            return false;
         } else {
            // Every other field has matched by this point, so the dark-mode flag alone decides the
            // result.
            return this.enableDarkMode == token.enableDarkMode;
         }
      }
   }

   /**
    * Builds the hash by the usual 31-multiplier chain over the same 53 fields that equals
    * compares, in the same order, so equal tokens get equal hashes. Example: if fontWeight hashes
    * to 5 and fontWeightJoinConversation to 7, the running value is 5*31+7=162, then 162*31 plus
    * fontPrimaryBold (Integer.hashCode returns the int itself), and so on. Int overflow wraps
    * silently under Java rules.
    */
   public int hashCode() {
      // Object fields are dereferenced directly with .hashCode(), so a null font weight or family
      // here throws NullPointerException. Adding a field means inserting it at the matching
      // position in this chain, in equals and in toString.
      return (((((((((((((((((((((((((((((((((((((((((((((((((((this.fontWeight.hashCode() * 31 + this.fontWeightJoinConversation.hashCode()) * 31 + Integer.hashCode(this.fontPrimaryBold)) * 31 + Integer.hashCode(this.fontPrimaryNormal)) * 31 + Integer.hashCode(this.fontSecondaryBold)) * 31 + Integer.hashCode(this.fontSecondaryNormal)) * 31 + this.fontFamilyPrimary.hashCode()) * 31 + this.fontFamilySecondary.hashCode()) * 31 + this.fontFamilyShareButton.hashCode()) * 31 + Color.w(this.colorPrimary)) * 31 + Color.w(this.colorPrimaryDark)) * 31 + Color.w(this.colorSecondary)) * 31 + Color.w(this.colorSecondaryDark)) * 31 + Color.w(this.surfaceColor)) * 31 + Color.w(this.surfaceColorDark)) * 31 + Color.w(this.onSurfaceColor)) * 31 + Color.w(this.onSurfaceColorDark)) * 31 + Color.w(this.textColorPrimary)) * 31 + Color.w(this.textColorPrimaryDark)) * 31 + Color.w(this.textColorSecondary)) * 31 + Color.w(this.textColorSecondaryDark)) * 31 + Color.w(this.keyHighlightedEventDateTextColor)) * 31 + Color.w(this.keyHighlightedEventDateTextColorDark)) * 31 + Color.w(this.keyHighlightedEventTimeTextColor)) * 31 + Color.w(this.keyHighLightedEventDashColor)) * 31 + Color.w(this.keyHighLightedEventDashColorDark)) * 31 + Color.w(this.keyHighlightedEventHeadLineTextColor)) * 31 + Color.w(this.keyHighlightedEventHeadLineTextColorDark)) * 31 + Color.w(this.timeLineVerticalLineColor)) * 31 + this.timesClassicTextFamily.hashCode()) * 31 + Color.w(this.liveKickerSportBackgroundColor)) * 31 + Color.w(this.liveKickerBackgroundColor)) * 31 + Color.w(this.liveKickerTextColor)) * 31 + Color.w(this.bylineTextColor)) * 31 + Color.w(this.bylineSportTextColor)) * 31 + Color.w(this.bylineReadingTimeTextColor)) * 31 + Color.w(this.bylineReadingTimeTextColorDark)) * 31 + Color.w(this.bylineSourceTextColor)) * 31 + Color.w(this.bylineSourceTextColorDark)) * 31 + Color.w(this.keyHighlightedItemBackgroundColor)) * 31 + Color.w(this.keyHighlightedItemBackgroundDark)) * 31 + Color.w(this.highLightGradientStartColor)) * 31 + Color.w(this.highLightGradientEndColor)) * 31 + Color.w(this.sportHighLightGradientStartColor)) * 31 + Color.w(this.sportHighLightGradientEndColor)) * 31 + Color.w(this.mediaPlayButtonTextColor)) * 31 + Color.w(this.genericButtonColor)) * 31 + Integer.hashCode(this.fontIcomoon)) * 31 + Color.w(this.joinConversationSportBackgroundColor)) * 31 + Color.w(this.joinConversationBackgroundColor)) * 31 + Color.w(this.selriTiaShareIconColor)) * 31 + Color.w(this.selriTiaShareIconColorDark)) * 31 + Boolean.hashCode(this.enableDarkMode);
   }

   /**
    * Copies every field into a local first, turning each color long into a String with Color.x so
    * the output shows that text instead of the raw long. Ints, the boolean, and the FontWeight and
    * FontFamily objects are concatenated as they are, which calls their own toString.
    */
   public String toString() {
      FontWeight fontWeight = this.fontWeight;
      FontWeight fontWeightJoinConversation = this.fontWeightJoinConversation;
      int fontPrimaryBold = this.fontPrimaryBold;
      int fontPrimaryNormal = this.fontPrimaryNormal;
      int fontSecondaryBold = this.fontSecondaryBold;
      int fontSecondaryNormal = this.fontSecondaryNormal;
      FontFamily fontFamilyPrimary = this.fontFamilyPrimary;
      FontFamily fontFamilySecondary = this.fontFamilySecondary;
      FontFamily fontFamilyShareButton = this.fontFamilyShareButton;
      // Each color is converted through Color.x; font ids and the flag are left as primitives.
      String colorPrimary = Color.x(this.colorPrimary);
      String colorPrimaryDark = Color.x(this.colorPrimaryDark);
      String colorSecondary = Color.x(this.colorSecondary);
      String colorSecondaryDark = Color.x(this.colorSecondaryDark);
      String surfaceColor = Color.x(this.surfaceColor);
      String surfaceColorDark = Color.x(this.surfaceColorDark);
      String onSurfaceColor = Color.x(this.onSurfaceColor);
      String onSurfaceColorDark = Color.x(this.onSurfaceColorDark);
      String textColorPrimary = Color.x(this.textColorPrimary);
      String textColorPrimaryDark = Color.x(this.textColorPrimaryDark);
      String textColorSecondary = Color.x(this.textColorSecondary);
      String textColorSecondaryDark = Color.x(this.textColorSecondaryDark);
      String keyHighlightedEventDateTextColor = Color.x(this.keyHighlightedEventDateTextColor);
      String keyHighlightedEventDateTextColorDark = Color.x(this.keyHighlightedEventDateTextColorDark);
      String keyHighlightedEventTimeTextColor = Color.x(this.keyHighlightedEventTimeTextColor);
      String keyHighLightedEventDashColor = Color.x(this.keyHighLightedEventDashColor);
      String keyHighLightedEventDashColorDark = Color.x(this.keyHighLightedEventDashColorDark);
      String keyHighlightedEventHeadLineTextColor = Color.x(this.keyHighlightedEventHeadLineTextColor);
      String keyHighlightedEventHeadLineTextColorDark = Color.x(this.keyHighlightedEventHeadLineTextColorDark);
      String timeLineVerticalLineColor = Color.x(this.timeLineVerticalLineColor);
      FontFamily timesClassicTextFamily = this.timesClassicTextFamily;
      String liveKickerSportBackgroundColor = Color.x(this.liveKickerSportBackgroundColor);
      String liveKickerBackgroundColor = Color.x(this.liveKickerBackgroundColor);
      String liveKickerTextColor = Color.x(this.liveKickerTextColor);
      String bylineTextColor = Color.x(this.bylineTextColor);
      String bylineSportTextColor = Color.x(this.bylineSportTextColor);
      String bylineReadingTimeTextColor = Color.x(this.bylineReadingTimeTextColor);
      String bylineReadingTimeTextColorDark = Color.x(this.bylineReadingTimeTextColorDark);
      String bylineSourceTextColor = Color.x(this.bylineSourceTextColor);
      String bylineSourceTextColorDark = Color.x(this.bylineSourceTextColorDark);
      String keyHighlightedItemBackgroundColor = Color.x(this.keyHighlightedItemBackgroundColor);
      String keyHighlightedItemBackgroundDark = Color.x(this.keyHighlightedItemBackgroundDark);
      String highLightGradientStartColor = Color.x(this.highLightGradientStartColor);
      String highLightGradientEndColor = Color.x(this.highLightGradientEndColor);
      String sportHighLightGradientStartColor = Color.x(this.sportHighLightGradientStartColor);
      String sportHighLightGradientEndColor = Color.x(this.sportHighLightGradientEndColor);
      String mediaPlayButtonTextColor = Color.x(this.mediaPlayButtonTextColor);
      String genericButtonColor = Color.x(this.genericButtonColor);
      int fontIcomoon = this.fontIcomoon;
      String joinConversationSportBackgroundColor = Color.x(this.joinConversationSportBackgroundColor);
      String joinConversationBackgroundColor = Color.x(this.joinConversationBackgroundColor);
      String selriTiaShareIconColor = Color.x(this.selriTiaShareIconColor);
      String selriTiaShareIconColorDark = Color.x(this.selriTiaShareIconColorDark);
      boolean enableDarkMode = this.enableDarkMode;
      // Fields appear in declaration order, each as name=value, wrapped in
      // SelriTiaDesignToken(...).
      return "SelriTiaDesignToken(fontWeight=" + fontWeight + ", fontWeightJoinConversation=" + fontWeightJoinConversation + ", fontPrimaryBold=" + fontPrimaryBold + ", fontPrimaryNormal=" + fontPrimaryNormal + ", fontSecondaryBold=" + fontSecondaryBold + ", fontSecondaryNormal=" + fontSecondaryNormal + ", fontFamilyPrimary=" + fontFamilyPrimary + ", fontFamilySecondary=" + fontFamilySecondary + ", fontFamilyShareButton=" + fontFamilyShareButton + ", colorPrimary=" + colorPrimary + ", colorPrimaryDark=" + colorPrimaryDark + ", colorSecondary=" + colorSecondary + ", colorSecondaryDark=" + colorSecondaryDark + ", surfaceColor=" + surfaceColor + ", surfaceColorDark=" + surfaceColorDark + ", onSurfaceColor=" + onSurfaceColor + ", onSurfaceColorDark=" + onSurfaceColorDark + ", textColorPrimary=" + textColorPrimary + ", textColorPrimaryDark=" + textColorPrimaryDark + ", textColorSecondary=" + textColorSecondary + ", textColorSecondaryDark=" + textColorSecondaryDark + ", keyHighlightedEventDateTextColor=" + keyHighlightedEventDateTextColor + ", keyHighlightedEventDateTextColorDark=" + keyHighlightedEventDateTextColorDark + ", keyHighlightedEventTimeTextColor=" + keyHighlightedEventTimeTextColor + ", keyHighLightedEventDashColor=" + keyHighLightedEventDashColor + ", keyHighLightedEventDashColorDark=" + keyHighLightedEventDashColorDark + ", keyHighlightedEventHeadLineTextColor=" + keyHighlightedEventHeadLineTextColor + ", keyHighlightedEventHeadLineTextColorDark=" + keyHighlightedEventHeadLineTextColorDark + ", timeLineVerticalLineColor=" + timeLineVerticalLineColor + ", timesClassicTextFamily=" + timesClassicTextFamily + ", liveKickerSportBackgroundColor=" + liveKickerSportBackgroundColor + ", liveKickerBackgroundColor=" + liveKickerBackgroundColor + ", liveKickerTextColor=" + liveKickerTextColor + ", bylineTextColor=" + bylineTextColor + ", bylineSportTextColor=" + bylineSportTextColor + ", bylineReadingTimeTextColor=" + bylineReadingTimeTextColor + ", bylineReadingTimeTextColorDark=" + bylineReadingTimeTextColorDark + ", bylineSourceTextColor=" + bylineSourceTextColor + ", bylineSourceTextColorDark=" + bylineSourceTextColorDark + ", keyHighlightedItemBackgroundColor=" + keyHighlightedItemBackgroundColor + ", keyHighlightedItemBackgroundDark=" + keyHighlightedItemBackgroundDark + ", highLightGradientStartColor=" + highLightGradientStartColor + ", highLightGradientEndColor=" + highLightGradientEndColor + ", sportHighLightGradientStartColor=" + sportHighLightGradientStartColor + ", sportHighLightGradientEndColor=" + sportHighLightGradientEndColor + ", mediaPlayButtonTextColor=" + mediaPlayButtonTextColor + ", genericButtonColor=" + genericButtonColor + ", fontIcomoon=" + fontIcomoon + ", joinConversationSportBackgroundColor=" + joinConversationSportBackgroundColor + ", joinConversationBackgroundColor=" + joinConversationBackgroundColor + ", selriTiaShareIconColor=" + selriTiaShareIconColor + ", selriTiaShareIconColorDark=" + selriTiaShareIconColorDark + ", enableDarkMode=" + enableDarkMode + ")";
   }

   // Each set bit in mask0/mask1 replaces the matching argument with its default value.
   public SelriTiaDesignToken(FontWeight fontWeight, FontWeight fontWeightJoinConversation, int fontPrimaryBold, int fontPrimaryNormal, int fontSecondaryBold, int fontSecondaryNormal, FontFamily fontFamilyPrimary, FontFamily fontFamilySecondary, FontFamily fontFamilyShareButton, long colorPrimary, long colorPrimaryDark, long colorSecondary, long colorSecondaryDark, long surfaceColor, long surfaceColorDark, long onSurfaceColor, long onSurfaceColorDark, long textColorPrimary, long textColorPrimaryDark, long textColorSecondary, long textColorSecondaryDark, long keyHighlightedEventDateTextColor, long keyHighlightedEventDateTextColorDark, long keyHighlightedEventTimeTextColor, long keyHighLightedEventDashColor, long keyHighLightedEventDashColorDark, long keyHighlightedEventHeadLineTextColor, long keyHighlightedEventHeadLineTextColorDark, long timeLineVerticalLineColor, FontFamily timesClassicTextFamily, long liveKickerSportBackgroundColor, long liveKickerBackgroundColor, long liveKickerTextColor, long bylineTextColor, long bylineSportTextColor, long bylineReadingTimeTextColor, long bylineReadingTimeTextColorDark, long bylineSourceTextColor, long bylineSourceTextColorDark, long keyHighlightedItemBackgroundColor, long keyHighlightedItemBackgroundDark, long highLightGradientStartColor, long highLightGradientEndColor, long sportHighLightGradientStartColor, long sportHighLightGradientEndColor, long mediaPlayButtonTextColor, long genericButtonColor, int fontIcomoon, long joinConversationSportBackgroundColor, long joinConversationBackgroundColor, long selriTiaShareIconColor, long selriTiaShareIconColorDark, boolean enableDarkMode, int mask0, int mask1, DefaultConstructorMarker marker) {
      // mask0 covers the first 32 parameters: bit 0x1 is fontWeight, through bit 0x80000000 for
      // liveKickerBackgroundColor. That last literal is a negative int, but & still tests bit 31.
      // mask1 covers the remaining 21 parameters, from 0x1 for liveKickerTextColor to 0x100000 for
      // enableDarkMode. Example: mask0=0x6000 with mask1=0 replaces surfaceColor with getColor5()
      // and surfaceColorDark with getColor7(), and passes every other argument through. A default
      // getter runs only when its bit is set. The trailing null selects the marker constructor.
      this((mask0 & 1) != 0 ? FontWeight.e.e() : fontWeight, (mask0 & 2) != 0 ? FontWeight.e.e() : fontWeightJoinConversation, (mask0 & 4) != 0 ? R.font.charter_bold : fontPrimaryBold, (mask0 & 8) != 0 ? R.font.charter_roman : fontPrimaryNormal, (mask0 & 0x10) != 0 ? R.font.source_sans_pro_semi_bold : fontSecondaryBold, (mask0 & 0x20) != 0 ? R.font.source_sans_pro_regular : fontSecondaryNormal, (mask0 & 0x40) != 0 ? FontsKt.getCharterFontFamily() : fontFamilyPrimary, (mask0 & 0x80) != 0 ? FontsKt.getSourceSansProFontFamily() : fontFamilySecondary, (mask0 & 0x100) != 0 ? FontsKt.getTimesClassicTextFontFamily() : fontFamilyShareButton, (mask0 & 0x200) != 0 ? SelriTiaColors.getColor1() : colorPrimary, (mask0 & 0x400) != 0 ? SelriTiaColors.getColor2() : colorPrimaryDark, (mask0 & 0x800) != 0 ? SelriTiaColors.getColor3() : colorSecondary, (mask0 & 0x1000) != 0 ? SelriTiaColors.getColor4() : colorSecondaryDark, (mask0 & 0x2000) != 0 ? SelriTiaColors.getColor5() : surfaceColor, (mask0 & 0x4000) != 0 ? SelriTiaColors.getColor7() : surfaceColorDark, (mask0 & 0x8000) != 0 ? SelriTiaColors.getColor8() : onSurfaceColor, (mask0 & 0x10000) != 0 ? SelriTiaColors.getColor9() : onSurfaceColorDark, (mask0 & 0x20000) != 0 ? SelriTiaColors.getColor12() : textColorPrimary, (mask0 & 0x40000) != 0 ? SelriTiaColors.getColor13() : textColorPrimaryDark, (mask0 & 0x80000) != 0 ? SelriTiaColors.getColor10() : textColorSecondary, (mask0 & 0x100000) != 0 ? SelriTiaColors.getColor11() : textColorSecondaryDark, (mask0 & 0x200000) != 0 ? SelriTiaColors.getColor23() : keyHighlightedEventDateTextColor, (mask0 & 0x400000) != 0 ? SelriTiaColors.getColor24() : keyHighlightedEventDateTextColorDark, (mask0 & 0x800000) != 0 ? SelriTiaColors.getColor14() : keyHighlightedEventTimeTextColor, (mask0 & 0x1000000) != 0 ? SelriTiaColors.getColor15() : keyHighLightedEventDashColor, (mask0 & 0x2000000) != 0 ? SelriTiaColors.getColor32() : keyHighLightedEventDashColorDark, (mask0 & 0x4000000) != 0 ? SelriTiaColors.getColor16() : keyHighlightedEventHeadLineTextColor, (mask0 & 0x8000000) != 0 ? SelriTiaColors.getColor17() : keyHighlightedEventHeadLineTextColorDark, (mask0 & 0x10000000) != 0 ? SelriTiaColors.getColor41() : timeLineVerticalLineColor, (mask0 & 0x20000000) != 0 ? FontsKt.getTimesClassicTextFontFamily() : timesClassicTextFamily, (mask0 & 0x40000000) != 0 ? SelriTiaColors.getColor1() : liveKickerSportBackgroundColor, (mask0 & 0x80000000) != 0 ? SelriTiaColors.getColor20() : liveKickerBackgroundColor, (mask1 & 1) != 0 ? SelriTiaColors.getColor21() : liveKickerTextColor, (mask1 & 2) != 0 ? SelriTiaColors.getColor31() : bylineTextColor, (mask1 & 4) != 0 ? SelriTiaColors.getColor31() : bylineSportTextColor, (mask1 & 8) != 0 ? SelriTiaColors.getColor25() : bylineReadingTimeTextColor, (mask1 & 0x10) != 0 ? SelriTiaColors.getColor26() : bylineReadingTimeTextColorDark, (mask1 & 0x20) != 0 ? SelriTiaColors.getColor32() : bylineSourceTextColor, (mask1 & 0x40) != 0 ? SelriTiaColors.getColor26() : bylineSourceTextColorDark, (mask1 & 0x80) != 0 ? SelriTiaColors.getColor30() : keyHighlightedItemBackgroundColor, (mask1 & 0x100) != 0 ? SelriTiaColors.getColor39() : keyHighlightedItemBackgroundDark, (mask1 & 0x200) != 0 ? SelriTiaColors.getColor43() : highLightGradientStartColor, (mask1 & 0x400) != 0 ? SelriTiaColors.getColor38() : highLightGradientEndColor, (mask1 & 0x800) != 0 ? SelriTiaColors.getColor43() : sportHighLightGradientStartColor, (mask1 & 0x1000) != 0 ? SelriTiaColors.getColor38() : sportHighLightGradientEndColor, (mask1 & 0x2000) != 0 ? SelriTiaColors.getColor27() : mediaPlayButtonTextColor, (mask1 & 0x4000) != 0 ? SelriTiaColors.getColor34() : genericButtonColor, (mask1 & 0x8000) != 0 ? R.font.icomoon : fontIcomoon, (mask1 & 0x10000) != 0 ? SelriTiaColors.getColor1() : joinConversationSportBackgroundColor, (mask1 & 0x20000) != 0 ? SelriTiaColors.getColor3() : joinConversationBackgroundColor, (mask1 & 0x40000) != 0 ? SelriTiaColors.getColor35() : selriTiaShareIconColor, (mask1 & 0x80000) != 0 ? SelriTiaColors.getColor36() : selriTiaShareIconColorDark, (mask1 & 0x100000) != 0 ? false : enableDarkMode, null);
   }

   /**
    * Forwards all 53 values unchanged and ignores the marker. The extra DefaultConstructorMarker
    * parameter gives this public signature a shape distinct from the private constructor's.
    */
   public SelriTiaDesignToken(FontWeight fontWeight, FontWeight fontWeightJoinConversation, int fontPrimaryBold, int fontPrimaryNormal, int fontSecondaryBold, int fontSecondaryNormal, FontFamily fontFamilyPrimary, FontFamily fontFamilySecondary, FontFamily fontFamilyShareButton, long colorPrimary, long colorPrimaryDark, long colorSecondary, long colorSecondaryDark, long surfaceColor, long surfaceColorDark, long onSurfaceColor, long onSurfaceColorDark, long textColorPrimary, long textColorPrimaryDark, long textColorSecondary, long textColorSecondaryDark, long keyHighlightedEventDateTextColor, long keyHighlightedEventDateTextColorDark, long keyHighlightedEventTimeTextColor, long keyHighLightedEventDashColor, long keyHighLightedEventDashColorDark, long keyHighlightedEventHeadLineTextColor, long keyHighlightedEventHeadLineTextColorDark, long timeLineVerticalLineColor, FontFamily timesClassicTextFamily, long liveKickerSportBackgroundColor, long liveKickerBackgroundColor, long liveKickerTextColor, long bylineTextColor, long bylineSportTextColor, long bylineReadingTimeTextColor, long bylineReadingTimeTextColorDark, long bylineSourceTextColor, long bylineSourceTextColorDark, long keyHighlightedItemBackgroundColor, long keyHighlightedItemBackgroundDark, long highLightGradientStartColor, long highLightGradientEndColor, long sportHighLightGradientStartColor, long sportHighLightGradientEndColor, long mediaPlayButtonTextColor, long genericButtonColor, int fontIcomoon, long joinConversationSportBackgroundColor, long joinConversationBackgroundColor, long selriTiaShareIconColor, long selriTiaShareIconColorDark, boolean enableDarkMode, DefaultConstructorMarker marker) {
      // The argument order must match the private constructor exactly, because the longs and ints
      // are positionally interchangeable and a swap would still compile.
      this(fontWeight, fontWeightJoinConversation, fontPrimaryBold, fontPrimaryNormal, fontSecondaryBold, fontSecondaryNormal, fontFamilyPrimary, fontFamilySecondary, fontFamilyShareButton, colorPrimary, colorPrimaryDark, colorSecondary, colorSecondaryDark, surfaceColor, surfaceColorDark, onSurfaceColor, onSurfaceColorDark, textColorPrimary, textColorPrimaryDark, textColorSecondary, textColorSecondaryDark, keyHighlightedEventDateTextColor, keyHighlightedEventDateTextColorDark, keyHighlightedEventTimeTextColor, keyHighLightedEventDashColor, keyHighLightedEventDashColorDark, keyHighlightedEventHeadLineTextColor, keyHighlightedEventHeadLineTextColorDark, timeLineVerticalLineColor, timesClassicTextFamily, liveKickerSportBackgroundColor, liveKickerBackgroundColor, liveKickerTextColor, bylineTextColor, bylineSportTextColor, bylineReadingTimeTextColor, bylineReadingTimeTextColorDark, bylineSourceTextColor, bylineSourceTextColorDark, keyHighlightedItemBackgroundColor, keyHighlightedItemBackgroundDark, highLightGradientStartColor, highLightGradientEndColor, sportHighLightGradientStartColor, sportHighLightGradientEndColor, mediaPlayButtonTextColor, genericButtonColor, fontIcomoon, joinConversationSportBackgroundColor, joinConversationBackgroundColor, selriTiaShareIconColor, selriTiaShareIconColorDark, enableDarkMode);
   }
}
