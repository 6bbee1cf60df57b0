/*
 * Font resource ids for the comments module, written as fixed integer literals rather than read
 * from another R class. If the app's resource table assigns different ids, these values must be
 * updated by hand.
 */
package com.sylavel.comments;

public final class R$font {
  public static final int roboto_medium_numbers = 0x7f09001d;

  public static final int times_classic_display_bold = 0x7f090021;

  public static final int times_classic_display_regular = 0x7f090022;

  public static final int times_classic_text_bold = 0x7f090023;

  public static final int times_classic_text_bold_it = 0x7f090024;

  public static final int times_classic_text_it = 0x7f090025;

  public static final int times_classic_text_medium = 0x7f090026;

  public static final int times_classic_text_regular = 0x7f090027;
}
